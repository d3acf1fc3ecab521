/*
 * View binding for the activity_main layout, with a RelativeLayout root and two required children:
 * fragments_container, typed as WindowInsetsFrameLayout, and navigationView. bind finds them in
 * that order and throws if either is absent, so the fields are never null.
 */
package com.fentenia.baishanguo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.fentenia.baishanguo.R;
import com.fentenia.baishanguo.custom.WindowInsetsFrameLayout;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as the custom layout, so views added to it get its per-child insets forwarding.
     */
    @NonNull
    public final WindowInsetsFrameLayout fragmentsContainer;

    @NonNull
    public final BottomNavigationView navigationView;

    private ActivityMainBinding(@NonNull RelativeLayout rootView,
            @NonNull WindowInsetsFrameLayout fragmentsContainer,
            @NonNull BottomNavigationView navigationView) {
        this.rootView = rootView;
        this.fragmentsContainer = fragmentsContainer;
        this.navigationView = navigationView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation, keeping the layout root as the result; when attaching,
        // parent must be non-null.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Holds the id tried last; if fragments_container is found and navigationView is not, it
        // equals R.id.navigationView at the throw.
        int id;
        missingId: {
            id = R.id.fragments_container;
            WindowInsetsFrameLayout fragmentsContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentsContainer == null) {
                break missingId;
            }

            id = R.id.navigationView;
            BottomNavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
            if (navigationView == null) {
                break missingId;
            }

            // Reached only when both views exist; the cast fails if the root is not a
            // RelativeLayout.
            return new ActivityMainBinding((RelativeLayout) rootView, fragmentsContainer,
                    navigationView);
        }
        // getResourceName turns the numeric id into a readable package:id/name string for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
