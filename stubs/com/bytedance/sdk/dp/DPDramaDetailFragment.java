// Plain stand-in of the drama SDK (com.bytedance.sdk.dp) for this build: the detail player. It "plays" an
// episode by showing 《title》第N集; tapping "下一集" (or setCurrentDramaIndex) enters another episode, and
// every entered episode goes through the listener's isNeedBlock / showAdIfNeeded protocol first.
package com.bytedance.sdk.dp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import java.util.HashMap;
import java.util.Map;

public class DPDramaDetailFragment extends Fragment implements IDPWidget {
    DPWidgetDramaDetailParams params;
    int current = 1;
    private DPDrama drama;
    private TextView screen;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(android.view.Gravity.CENTER); // white on the screens' black player area
        screen = new TextView(inflater.getContext());
        TextView next = new TextView(inflater.getContext());
        next.setText("下一集");
        next.setOnClickListener(v -> {
            if (drama != null && current < drama.total) enter(current + 1);
            else if (drama != null && listener() != null) listener().onDPVideoOver(info(current));
        });
        for (TextView t : new TextView[]{screen, next}) t.setTextColor(android.graphics.Color.WHITE);
        root.addView(screen);
        root.addView(next);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle state) {
        if (params == null) return;
        try {
            drama = DramaFactory.find(params.id);
        } catch (Exception e) {
            drama = null;
        }
        if (drama == null) {
            screen.setText("短剧不存在");
            if (listener() != null) listener().onDPRequestFail(-1, "no drama with id " + params.id, null);
            return;
        }
        if (listener() != null) listener().onDramaSwitch(info(current));
        enter(current);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (listener() != null) listener().onDPClose();
    }

    private IDPDramaListener listener() {
        return params == null || params.config == null ? null : params.config.listener;
    }

    private Map<String, Object> info(int index) {
        return info(drama, index);
    }

    /** The info map that the SDK's listeners get for episode `index` of drama `d` (the feed uses it too). */
    static Map<String, Object> info(DPDrama d, int index) {
        Map<String, Object> m = new HashMap<>();
        m.put("drama_id", d.id);
        m.put("index", index);
        m.put("title", d.title);
        m.put("total", d.total);
        return m;
    }

    /** Enters episode `index` (kept within 1..total): blocked episodes wait for the reward callback. */
    private void enter(int index) {
        int episode = Math.max(1, Math.min(index, drama.total));
        current = episode;
        IDPDramaListener l = listener();
        DPDrama shown = drama.copy();
        shown.index = episode;
        if (l != null && l.isNeedBlock(shown, episode, info(episode))) {
            screen.setText("《" + drama.title + "》第" + episode + "集（未解锁）");
            l.showAdIfNeeded(shown, () -> {
                if (current == episode && isAdded()) play(episode);
            }, info(episode));
        } else {
            play(episode);
        }
    }

    private void play(int episode) {
        screen.setText("《" + drama.title + "》第" + episode + "集");
        DramaFactory.record(drama.id, episode);
        if (listener() != null) listener().onDPVideoPlay(info(episode));
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public int getCurrentDramaIndex() {
        return current;
    }

    @Override
    public void setCurrentDramaIndex(int index) {
        if (drama != null && getView() != null) enter(index);
        else current = Math.max(index, 1);
    }
}
