/*
 * View binding for the activity_login layout, whose root is a RelativeLayout. inflate builds the
 * tree and calls bind, which finds seven required views by id, stopping at the first absent one to
 * throw with its resource name; on success the views are kept in public final fields for the
 * caller.
 */
package com.fentenia.baishanguo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentenia.baishanguo.R;

public final class ActivityLoginBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CheckBox cbProtocol;

    @NonNull
    public final LinearLayout layoutInit;

    @NonNull
    public final LinearLayout layoutLoading;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView tvPermissionDesc;

    @NonNull
    public final TextView tvProtocol;

    @NonNull
    public final FrameLayout wxLogin;

    /**
     * Private constructor: an instance exists only once bind has found all seven views.
     */
    private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbProtocol,
            @NonNull LinearLayout layoutInit, @NonNull LinearLayout layoutLoading,
            @NonNull ProgressBar progressBar, @NonNull TextView tvPermissionDesc,
            @NonNull TextView tvProtocol, @NonNull FrameLayout wxLogin) {
        this.rootView = rootView;
        this.cbProtocol = cbProtocol;
        this.layoutInit = layoutInit;
        this.layoutLoading = layoutLoading;
        this.progressBar = progressBar;
        this.tvPermissionDesc = tvPermissionDesc;
        this.tvProtocol = tvProtocol;
        this.wxLogin = wxLogin;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is left detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, which keeps the layout root as the return value; attaching is
        // done separately and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        // Keeps the id of the current lookup so that, after a break, the exception names that
        // view; for a layout lacking only tv_protocol it holds R.id.tv_protocol.
        int id;
        // A null result from any lookup breaks out here and skips straight past the return to the
        // throw.
        missingId: {
            id = R.id.cb_protocol;
            // The generic lookup is cast to the declared type, so a view with this id that is not
            // a CheckBox throws ClassCastException.
            CheckBox cbProtocol = ViewBindings.findChildViewById(rootView, id);
            if (cbProtocol == null) {
                break missingId;
            }

            id = R.id.layout_init;
            LinearLayout layoutInit = ViewBindings.findChildViewById(rootView, id);
            if (layoutInit == null) {
                break missingId;
            }

            id = R.id.layout_loading;
            LinearLayout layoutLoading = ViewBindings.findChildViewById(rootView, id);
            if (layoutLoading == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.tv_permission_desc;
            TextView tvPermissionDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvPermissionDesc == null) {
                break missingId;
            }

            id = R.id.tv_protocol;
            TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
            if (tvProtocol == null) {
                break missingId;
            }

            id = R.id.wx_login;
            FrameLayout wxLogin = ViewBindings.findChildViewById(rootView, id);
            if (wxLogin == null) {
                break missingId;
            }

            // The cast requires the layout root to be a RelativeLayout; any other root type throws
            // ClassCastException here.
            return new ActivityLoginBinding((RelativeLayout) rootView, cbProtocol, layoutInit,
                    layoutLoading, progressBar, tvPermissionDesc, tvProtocol, wxLogin);
        }
        // For example, a missing wx_login yields a message ending in
        // com.fentenia.baishanguo:id/wx_login.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
