/*
 * Wraps the view tree inflated from R.layout.fragment_mine in an object whose public final fields
 * hold fourteen required sub-views. inflate builds the tree and passes its root to bind, which
 * looks up each id in turn. bind either returns a complete binding or throws NullPointerException
 * naming the first missing id, and the private constructor leaves bind as the only way to create
 * one. Several ids, such as fl_service, iv_go_vip and tv_vip_expire, are the same R.id constants
 * FragmentLockBinding looks up, each resolved within its own layout.
 */
package com.fentenia.baishanguo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentenia.baishanguo.R;

/**
 * Mine 页面 Fragment Binding 类
 */
public final class FragmentMineBinding implements ViewBinding {
    /**
     * The FrameLayout that bind received, returned by getRoot.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout flService;

    @NonNull
    public final ImageView ivGoVip;

    @NonNull
    public final LinearLayout layoutNoVip;

    @NonNull
    public final LinearLayout layoutVip;

    /**
     * One of five RelativeLayout fields, with rlOpenVip, rlPrivacy, rlUserProtocol and
     * rlWatchHistory. A view under one of these ids that is not a RelativeLayout makes bind throw
     * ClassCastException.
     */
    @NonNull
    public final RelativeLayout rlContactService;

    @NonNull
    public final RelativeLayout rlOpenVip;

    @NonNull
    public final RelativeLayout rlPrivacy;

    @NonNull
    public final RelativeLayout rlUserProtocol;

    @NonNull
    public final RelativeLayout rlWatchHistory;

    @NonNull
    public final TextView tvExit;

    @NonNull
    public final TextView tvService;

    @NonNull
    public final TextView tvServiceDesc;

    @NonNull
    public final TextView tvVipExpire;

    @NonNull
    public final TextView tvVipNumber;

    /**
     * Private and positional, taking rootView plus the fourteen views in field order. Five
     * TextView and five RelativeLayout parameters share types, so a swap among them would compile
     * unnoticed.
     */
    private FragmentMineBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flService,
            @NonNull ImageView ivGoVip, @NonNull LinearLayout layoutNoVip, @NonNull LinearLayout layoutVip,
            @NonNull RelativeLayout rlContactService, @NonNull RelativeLayout rlOpenVip,
            @NonNull RelativeLayout rlPrivacy, @NonNull RelativeLayout rlUserProtocol,
            @NonNull RelativeLayout rlWatchHistory, @NonNull TextView tvExit, @NonNull TextView tvService,
            @NonNull TextView tvServiceDesc, @NonNull TextView tvVipExpire, @NonNull TextView tvVipNumber) {
        this.rootView = rootView;
        this.flService = flService;
        this.ivGoVip = ivGoVip;
        this.layoutNoVip = layoutNoVip;
        this.layoutVip = layoutVip;
        this.rlContactService = rlContactService;
        this.rlOpenVip = rlOpenVip;
        this.rlPrivacy = rlPrivacy;
        this.rlUserProtocol = rlUserProtocol;
        this.rlWatchHistory = rlWatchHistory;
        this.tvExit = tvExit;
        this.tvService = tvService;
        this.tvServiceDesc = tvServiceDesc;
        this.tvVipExpire = tvVipExpire;
        this.tvVipNumber = tvVipNumber;
    }

    /**
     * Narrows ViewBinding.getRoot to FrameLayout and returns the same object on each call.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the layout_ attributes on fragment_mine's root element do not
     * become LayoutParams for the returned view.
     */
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, since the root is then added with
     * parent.addView.
     */
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached so that LayoutInflater returns the layout's own root rather than
        // parent, which is the view bind must search.
        View root = inflater.inflate(R.layout.fragment_mine, parent, false);
        if (attachToParent) {
            // Done before bind, so the root stays in parent even if bind then throws.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the fourteen ids in field order. The first one that comes back null ends the
     * search; its id is kept, and the method throws with that resource name.
     */
    @NonNull
    public static FragmentMineBinding bind(@NonNull View rootView) {
        int id;
        // fl_service gets its own immediate throw; every later miss goes through id.
        FrameLayout flService = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.fl_service);
        if (flService == null) {
            id = R.id.fl_service;
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Start of the nest. The typed locals make a wrong view type fail with ClassCastException
        // at the assignment rather than at the null check.
        ImageView ivGoVip = ViewBindings.findChildViewById(rootView, R.id.iv_go_vip);
        if (ivGoVip == null) {
            id = R.id.iv_go_vip;
        } else {
            LinearLayout layoutNoVip = ViewBindings.findChildViewById(rootView, R.id.layout_no_vip);
            if (layoutNoVip == null) {
                id = R.id.layout_no_vip;
            } else {
                LinearLayout layoutVip = ViewBindings.findChildViewById(rootView, R.id.layout_vip);
                if (layoutVip == null) {
                    id = R.id.layout_vip;
                } else {
                    RelativeLayout rlContactService = ViewBindings.findChildViewById(rootView, R.id.rl_contact_service);
                    if (rlContactService == null) {
                        id = R.id.rl_contact_service;
                    } else {
                        RelativeLayout rlOpenVip = ViewBindings.findChildViewById(rootView, R.id.rl_open_vip);
                        if (rlOpenVip == null) {
                            id = R.id.rl_open_vip;
                        } else {
                            RelativeLayout rlPrivacy = ViewBindings.findChildViewById(rootView, R.id.rl_privacy);
                            if (rlPrivacy == null) {
                                id = R.id.rl_privacy;
                            } else {
                                RelativeLayout rlUserProtocol = ViewBindings.findChildViewById(rootView, R.id.rl_user_protocol);
                                if (rlUserProtocol == null) {
                                    id = R.id.rl_user_protocol;
                                } else {
                                    RelativeLayout rlWatchHistory = ViewBindings.findChildViewById(rootView, R.id.rl_watch_history);
                                    if (rlWatchHistory == null) {
                                        id = R.id.rl_watch_history;
                                    } else {
                                        TextView tvExit = ViewBindings.findChildViewById(rootView, R.id.tv_exit);
                                        if (tvExit == null) {
                                            id = R.id.tv_exit;
                                        } else {
                                            TextView tvService = ViewBindings.findChildViewById(rootView, R.id.tv_service);
                                            if (tvService == null) {
                                                id = R.id.tv_service;
                                            } else {
                                                TextView tvServiceDesc = ViewBindings.findChildViewById(rootView, R.id.tv_service_desc);
                                                if (tvServiceDesc == null) {
                                                    id = R.id.tv_service_desc;
                                                } else {
                                                    TextView tvVipExpire = ViewBindings.findChildViewById(rootView, R.id.tv_vip_expire);
                                                    if (tvVipExpire == null) {
                                                        id = R.id.tv_vip_expire;
                                                    } else {
                                                        // Last lookup. For example, a layout lacking only
                                                        // tv_vip_number runs all fourteen lookups, and the
                                                        // message names tv_vip_number.
                                                        TextView tvVipNumber = ViewBindings.findChildViewById(rootView, R.id.tv_vip_number);
                                                        if (tvVipNumber == null) {
                                                            id = R.id.tv_vip_number;
                                                        } else {
                                                            // The only success path; rootView must be a
                                                            // FrameLayout for this cast.
                                                            return new FragmentMineBinding((FrameLayout) rootView,
                                                                    flService, ivGoVip, layoutNoVip, layoutVip,
                                                                    rlContactService, rlOpenVip, rlPrivacy,
                                                                    rlUserProtocol, rlWatchHistory, tvExit, tvService,
                                                                    tvServiceDesc, tvVipExpire, tvVipNumber);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id was set in whichever null branch ended the nest. getResourceName supplies the full
        // name for the message and throws Resources.NotFoundException for an unknown id.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
