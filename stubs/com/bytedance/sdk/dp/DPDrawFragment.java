// Plain stand-in of the drama SDK (com.bytedance.sdk.dp) for this build: the drama feed. It shows one drama
// of the data file at a time; a tap moves to the next one (wrapping), a long press or "进入" hands the drama
// to the detail config's enter delegate.
package com.bytedance.sdk.dp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import java.util.List;
import java.util.Map;

/**
 * Shows each drama's title and description as white text instead of playing video, taking the list
 * from the bundled file rather than the SDK's servers; a tap steps to the next drama, wrapping
 * after the last, and a long press or 进入 hands a copy to the enter delegate.
 */
public class DPDrawFragment extends Fragment implements IDPWidget {
    DPWidgetDrawParams params;
    private List<DPDrama> feed;
    private int position;
    private TextView screen, info;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(android.view.Gravity.CENTER); // white on the screens' black player area
        screen = new TextView(inflater.getContext());
        info = new TextView(inflater.getContext());
        TextView enter = new TextView(inflater.getContext());
        enter.setText("进入");
        enter.setOnClickListener(v -> enterDrama());
        root.setOnClickListener(v -> show(position + 1));
        root.setOnLongClickListener(v -> enterDrama());
        for (TextView t : new TextView[]{screen, info, enter}) t.setTextColor(android.graphics.Color.WHITE);
        root.addView(screen);
        root.addView(info);
        root.addView(enter);
        if (params != null) {
            info.setVisibility(params.hideDramaInfo ? View.GONE : View.VISIBLE);
            enter.setVisibility(params.hideDramaEnter ? View.GONE : View.VISIBLE);
        }
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle state) {
        if (params == null) return;
        try {
            feed = DramaFactory.dramas();
        } catch (Exception e) {
            if (params.listener != null) params.listener.onDPRequestFail(-1, String.valueOf(e.getMessage()), null);
            return;
        }
        show(0);
    }

    private void show(int pos) {
        if (feed == null || feed.isEmpty()) return;
        position = pos % feed.size();
        DPDrama d = feed.get(position);
        screen.setText("《" + d.title + "》");
        info.setText(d.desc + " · 共" + d.total + "集");
        if (params.listener == null) return;
        Map<String, Object> m = DPDramaDetailFragment.info(d, 1);
        m.put("status", d.status);
        params.listener.onDPPageChange(position);
        params.listener.onDPVideoPlay(m);
    }

    private boolean enterDrama() {
        if (feed == null || feed.isEmpty() || params.detailConfig == null || params.detailConfig.enterDelegate == null) return false;
        DPDrama d = feed.get(position).copy();
        params.detailConfig.enterDelegate.onEnter(requireContext(), d, d.index);
        return true;
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public int getCurrentDramaIndex() {
        return 1;
    }

    @Override
    public void setCurrentDramaIndex(int index) {
    }
}
