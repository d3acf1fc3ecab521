/*
 * FrameLayout that gives every child the same WindowInsets it received, whatever an earlier child
 * returns. Both onApplyWindowInsets and dispatchApplyWindowInsets loop over the children in index
 * order, and adding a child requests a new insets pass so children added later get them too.
 */
package com.fentenia.baishanguo.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

public class WindowInsetsFrameLayout extends FrameLayout {

    public WindowInsetsFrameLayout(@NonNull Context context) {
        this(context, null);
    }

    public WindowInsetsFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WindowInsetsFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Each added child triggers a fresh insets pass on this layout; removing a child does
        // nothing.
        setOnHierarchyChangeListener(new OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                requestApplyInsets();
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {

            }
        });
    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        // 将 insets 下发给 Child
        final int childCount = getChildCount();
        // Passes the original insets, not a child's return value, so one child consuming them
        // cannot keep them from its siblings.
        for (int index = 0; index < childCount; index++) {
            getChildAt(index).dispatchApplyWindowInsets(insets);
        }
        return insets;
    }

    @Override
    public WindowInsets dispatchApplyWindowInsets(WindowInsets insets) {
        WindowInsets windowInsets = super.dispatchApplyWindowInsets(insets);
        // Tests the incoming insets, not super's result, before forwarding them again; the caller
        // still gets super's result.
        if (!insets.isConsumed()) {
            final int childCount = getChildCount();
            for (int index = 0; index < childCount; index++) {
                getChildAt(index).dispatchApplyWindowInsets(insets);
            }
        }
        return windowInsets;
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        ViewCompat.requestApplyInsets(child);
    }
}
