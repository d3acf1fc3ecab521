/*
 * Wraps the view tree inflated from R.layout.fragment_lock in one object whose public final fields
 * point at its sub-views, so callers reach each view without doing their own lookups. The static
 * inflate methods build the tree from a LayoutInflater and pass its root to bind. bind looks up
 * every required id under that root in a fixed order. It either returns a fully filled binding or
 * throws NullPointerException naming the first id it could not find. The constructor is private,
 * so every instance comes out of bind with all fields non-null, and getRoot returns the outer
 * FrameLayout that bind received.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.fentenia.baishanguo.R;

/**
 * 锁定页面 Fragment Binding 类
 */
public final class FragmentLockBinding implements ViewBinding {
    /**
     * Root of the inflated layout: the same View object passed to bind, cast to FrameLayout. It is
     * exposed only through getRoot.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Holds the view with id fl_service. Like every public field here it is set once in the
     * constructor and never changes, so callers may keep the reference for as long as they keep
     * this binding.
     */
    @NonNull
    public final FrameLayout flService;

    /**
     * First of ten ShapeableImageView fields, ivDrama1 to ivDrama10, each bound to the iv_dramaN
     * id with the same number.
     */
    @NonNull
    public final ShapeableImageView ivDrama1;

    /**
     * Declared right after ivDrama1 rather than after ivDrama9, following the text order of the
     * names, in which "10" sorts before "2". The same order runs through the constructor
     * parameters and the lookups in bind, so a new numbered view has to be placed consistently in
     * all three.
     */
    @NonNull
    public final ShapeableImageView ivDrama10;

    @NonNull
    public final ShapeableImageView ivDrama2;

    @NonNull
    public final ShapeableImageView ivDrama3;

    @NonNull
    public final ShapeableImageView ivDrama4;

    @NonNull
    public final ShapeableImageView ivDrama5;

    @NonNull
    public final ShapeableImageView ivDrama6;

    @NonNull
    public final ShapeableImageView ivDrama7;

    @NonNull
    public final ShapeableImageView ivDrama8;

    @NonNull
    public final ShapeableImageView ivDrama9;

    /**
     * Typed as plain ImageView, unlike the numbered ShapeableImageView fields. Because
     * ShapeableImageView extends ImageView, the lookup in bind accepts either kind of view under
     * iv_go_vip.
     */
    @NonNull
    public final ImageView ivGoVip;

    /**
     * First of five LinearLayout fields, layoutDrama1 to layoutDrama5. There are five of these but
     * ten of the numbered image, lock and title views, and nothing in this class ties one group to
     * the other.
     */
    @NonNull
    public final LinearLayout layoutDrama1;

    @NonNull
    public final LinearLayout layoutDrama2;

    @NonNull
    public final LinearLayout layoutDrama3;

    @NonNull
    public final LinearLayout layoutDrama4;

    @NonNull
    public final LinearLayout layoutDrama5;

    /**
     * Paired by name with layoutVip below. The class only stores both views, so which one is
     * visible at any time is decided by the code that uses the binding.
     */
    @NonNull
    public final LinearLayout layoutNoVip;

    @NonNull
    public final LinearLayout layoutVip;

    /**
     * rl_open_vip is the only RelativeLayout in this binding. If the layout declares that id on
     * another view type, bind fails with ClassCastException instead of the missing-view
     * NullPointerException.
     */
    @NonNull
    public final RelativeLayout rlOpenVip;

    /**
     * First of five TextView fields, tvAdTip1 to tvAdTip5. Their ids put an underscore before the
     * digit (tv_ad_tip_1), unlike the iv_dramaN ids.
     */
    @NonNull
    public final TextView tvAdTip1;

    @NonNull
    public final TextView tvAdTip2;

    @NonNull
    public final TextView tvAdTip3;

    @NonNull
    public final TextView tvAdTip4;

    @NonNull
    public final TextView tvAdTip5;

    /**
     * First of ten TextView fields, tvLock1 to tvLock10, bound to tv_lock_1 through tv_lock_10. As
     * with ivDrama, tvLock10 sits second in every listing.
     */
    @NonNull
    public final TextView tvLock1;

    @NonNull
    public final TextView tvLock10;

    @NonNull
    public final TextView tvLock2;

    @NonNull
    public final TextView tvLock3;

    @NonNull
    public final TextView tvLock4;

    @NonNull
    public final TextView tvLock5;

    @NonNull
    public final TextView tvLock6;

    @NonNull
    public final TextView tvLock7;

    @NonNull
    public final TextView tvLock8;

    @NonNull
    public final TextView tvLock9;

    /**
     * tvTitle1 to tvTitle10 follow the same numbering and ordering as tvLock, bound to tv_title_1
     * through tv_title_10.
     */
    @NonNull
    public final TextView tvTitle1;

    @NonNull
    public final TextView tvTitle10;

    @NonNull
    public final TextView tvTitle2;

    @NonNull
    public final TextView tvTitle3;

    @NonNull
    public final TextView tvTitle4;

    @NonNull
    public final TextView tvTitle5;

    @NonNull
    public final TextView tvTitle6;

    @NonNull
    public final TextView tvTitle7;

    @NonNull
    public final TextView tvTitle8;

    @NonNull
    public final TextView tvTitle9;

    /**
     * Bound to tv_vip_expire, the last id bind checks, so its lookup runs only after all 45 other
     * required views have been found.
     */
    @NonNull
    public final TextView tvVipExpire;

    /**
     * Private, so the only way in is bind, which passes a non-null view for every parameter. The
     * 47 arguments are matched by position only and many share a type. Swapping two TextView
     * arguments, say tvLock2 and tvTitle2, would still compile but leave each field pointing at
     * the other's view. This list, the field list and the call in bind must therefore stay in the
     * same order.
     */
    private FragmentLockBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flService,
            @NonNull ShapeableImageView ivDrama1, @NonNull ShapeableImageView ivDrama10,
            @NonNull ShapeableImageView ivDrama2, @NonNull ShapeableImageView ivDrama3,
            @NonNull ShapeableImageView ivDrama4, @NonNull ShapeableImageView ivDrama5,
            @NonNull ShapeableImageView ivDrama6, @NonNull ShapeableImageView ivDrama7,
            @NonNull ShapeableImageView ivDrama8, @NonNull ShapeableImageView ivDrama9,
            @NonNull ImageView ivGoVip, @NonNull LinearLayout layoutDrama1,
            @NonNull LinearLayout layoutDrama2, @NonNull LinearLayout layoutDrama3,
            @NonNull LinearLayout layoutDrama4, @NonNull LinearLayout layoutDrama5,
            @NonNull LinearLayout layoutNoVip, @NonNull LinearLayout layoutVip,
            @NonNull RelativeLayout rlOpenVip, @NonNull TextView tvAdTip1, @NonNull TextView tvAdTip2,
            @NonNull TextView tvAdTip3, @NonNull TextView tvAdTip4, @NonNull TextView tvAdTip5,
            @NonNull TextView tvLock1, @NonNull TextView tvLock10, @NonNull TextView tvLock2,
            @NonNull TextView tvLock3, @NonNull TextView tvLock4, @NonNull TextView tvLock5,
            @NonNull TextView tvLock6, @NonNull TextView tvLock7, @NonNull TextView tvLock8,
            @NonNull TextView tvLock9, @NonNull TextView tvTitle1, @NonNull TextView tvTitle10,
            @NonNull TextView tvTitle2, @NonNull TextView tvTitle3, @NonNull TextView tvTitle4,
            @NonNull TextView tvTitle5, @NonNull TextView tvTitle6, @NonNull TextView tvTitle7,
            @NonNull TextView tvTitle8, @NonNull TextView tvTitle9, @NonNull TextView tvVipExpire) {
        // Kept private so the root is read through getRoot, which returns it typed as FrameLayout.
        this.rootView = rootView;
        // Each assignment stores the reference exactly as given. Nothing is checked again here,
        // since bind has already ruled out nulls.
        this.flService = flService;
        this.ivDrama1 = ivDrama1;
        this.ivDrama10 = ivDrama10;
        this.ivDrama2 = ivDrama2;
        this.ivDrama3 = ivDrama3;
        this.ivDrama4 = ivDrama4;
        this.ivDrama5 = ivDrama5;
        this.ivDrama6 = ivDrama6;
        this.ivDrama7 = ivDrama7;
        this.ivDrama8 = ivDrama8;
        this.ivDrama9 = ivDrama9;
        this.ivGoVip = ivGoVip;
        this.layoutDrama1 = layoutDrama1;
        this.layoutDrama2 = layoutDrama2;
        this.layoutDrama3 = layoutDrama3;
        this.layoutDrama4 = layoutDrama4;
        this.layoutDrama5 = layoutDrama5;
        this.layoutNoVip = layoutNoVip;
        this.layoutVip = layoutVip;
        this.rlOpenVip = rlOpenVip;
        this.tvAdTip1 = tvAdTip1;
        this.tvAdTip2 = tvAdTip2;
        this.tvAdTip3 = tvAdTip3;
        this.tvAdTip4 = tvAdTip4;
        this.tvAdTip5 = tvAdTip5;
        this.tvLock1 = tvLock1;
        this.tvLock10 = tvLock10;
        this.tvLock2 = tvLock2;
        this.tvLock3 = tvLock3;
        this.tvLock4 = tvLock4;
        this.tvLock5 = tvLock5;
        this.tvLock6 = tvLock6;
        this.tvLock7 = tvLock7;
        this.tvLock8 = tvLock8;
        this.tvLock9 = tvLock9;
        this.tvTitle1 = tvTitle1;
        this.tvTitle10 = tvTitle10;
        this.tvTitle2 = tvTitle2;
        this.tvTitle3 = tvTitle3;
        this.tvTitle4 = tvTitle4;
        this.tvTitle5 = tvTitle5;
        this.tvTitle6 = tvTitle6;
        this.tvTitle7 = tvTitle7;
        this.tvTitle8 = tvTitle8;
        this.tvTitle9 = tvTitle9;
        // tvVipExpire is the last of the 46 view parameters; rootView is the only one not looked
        // up by id.
        this.tvVipExpire = tvVipExpire;
    }

    /**
     * Overrides ViewBinding.getRoot with the narrower FrameLayout return type, so callers get the
     * root without a cast. It returns the same object on every call.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates fragment_lock with no parent. Without a parent the inflater has no container to
     * build LayoutParams from, so the layout_ attributes on the layout's root element are not
     * turned into LayoutParams for the returned view.
     */
    @NonNull
    public static FragmentLockBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing null together with attachToParent false keeps the three-argument version away
        // from its addView branch, which needs a parent.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates fragment_lock and binds it. When parent is given, it supplies LayoutParams for the
     * new root, and attachToParent decides whether the root is also added to it. If attachToParent
     * is true, parent must be non-null, or the addView call throws NullPointerException.
     */
    @NonNull
    public static FragmentLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false is passed even when the caller wants the view attached. With attachToRoot true,
        // LayoutInflater returns the parent instead of the new root, and bind would then search
        // the parent. Inflating detached and adding by hand keeps root pointing at the layout's
        // own top view.
        View root = inflater.inflate(R.layout.fragment_lock, parent, false);
        if (attachToParent) {
            // Happens before bind, so if bind then throws for a missing view, root stays attached
            // to parent.
            parent.addView(root);
        }
        // Returns the binding for the new root; bind throws if the layout lacks any required id.
        return bind(root);
    }

    /**
     * Looks up all 46 required views under rootView and returns a binding holding them. Lookups
     * run in field order inside a nest of if/else blocks. The first id that comes back null is
     * stored in id and control drops to the throw at the end, so no later ids are looked up.
     * rootView itself must be a FrameLayout, or the cast in the return throws ClassCastException
     * after every lookup has succeeded.
     */
    @NonNull
    public static FragmentLockBinding bind(@NonNull View rootView) {
        // Left unassigned at declaration. Every path that reaches the final throw sets it in a
        // null branch, and the only other exit from the nest is the return, so the compiler
        // accepts its use in getResourceName.
        int id;
        // ViewBindings.findChildViewById returns null when no view with this id exists below
        // rootView. This is the only lookup with an explicit cast; the others assign the generic
        // result straight to a typed local, which performs the same type check.
        FrameLayout flService = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.fl_service);
        // A missing fl_service is reported here at once, with the same message the shared throw at
        // the end of bind builds, instead of going through id.
        if (flService == null) {
            id = R.id.fl_service;
            String resourceName = rootView.getResources().getResourceName(id);
            // For example, if fl_service is absent, the message is "Missing required view with ID:
            // " followed by the full name from getResourceName, in package:type/entry form ending
            // in id/fl_service.
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Start of the nested chain. Each level looks up one id and, when it is null, records that
        // id instead of going deeper.
        ShapeableImageView ivDrama1 = ViewBindings.findChildViewById(rootView, R.id.iv_drama1);
        if (ivDrama1 == null) {
            // Records the missing id and skips every lookup below; control falls out through the
            // closing braces to the throw after the nest.
            id = R.id.iv_drama1;
        } else {
            // Checked second, right after ivDrama1, in the same text order as the fields. So if
            // both iv_drama10 and iv_drama2 are missing, the exception names iv_drama10.
            ShapeableImageView ivDrama10 = ViewBindings.findChildViewById(rootView, R.id.iv_drama10);
            if (ivDrama10 == null) {
                id = R.id.iv_drama10;
            } else {
                ShapeableImageView ivDrama2 = ViewBindings.findChildViewById(rootView, R.id.iv_drama2);
                if (ivDrama2 == null) {
                    id = R.id.iv_drama2;
                } else {
                    ShapeableImageView ivDrama3 = ViewBindings.findChildViewById(rootView, R.id.iv_drama3);
                    if (ivDrama3 == null) {
                        id = R.id.iv_drama3;
                    } else {
                        ShapeableImageView ivDrama4 = ViewBindings.findChildViewById(rootView, R.id.iv_drama4);
                        if (ivDrama4 == null) {
                            id = R.id.iv_drama4;
                        } else {
                            ShapeableImageView ivDrama5 = ViewBindings.findChildViewById(rootView, R.id.iv_drama5);
                            if (ivDrama5 == null) {
                                id = R.id.iv_drama5;
                            } else {
                                ShapeableImageView ivDrama6 = ViewBindings.findChildViewById(rootView, R.id.iv_drama6);
                                if (ivDrama6 == null) {
                                    id = R.id.iv_drama6;
                                } else {
                                    ShapeableImageView ivDrama7 = ViewBindings.findChildViewById(rootView, R.id.iv_drama7);
                                    if (ivDrama7 == null) {
                                        id = R.id.iv_drama7;
                                    } else {
                                        ShapeableImageView ivDrama8 = ViewBindings.findChildViewById(rootView, R.id.iv_drama8);
                                        if (ivDrama8 == null) {
                                            id = R.id.iv_drama8;
                                        } else {
                                            ShapeableImageView ivDrama9 = ViewBindings.findChildViewById(rootView, R.id.iv_drama9);
                                            if (ivDrama9 == null) {
                                                id = R.id.iv_drama9;
                                            } else {
                                                // The target type comes from the local's declared
                                                // type. A view with id iv_go_vip that is not an
                                                // ImageView makes this assignment throw
                                                // ClassCastException before the null check is
                                                // reached.
                                                ImageView ivGoVip = ViewBindings.findChildViewById(rootView, R.id.iv_go_vip);
                                                if (ivGoVip == null) {
                                                    id = R.id.iv_go_vip;
                                                } else {
                                                    // The five layout_dramaN lookups run in plain 1-to-5
                                                    // order, since no number in this group has two
                                                    // digits.
                                                    LinearLayout layoutDrama1 = ViewBindings.findChildViewById(rootView, R.id.layout_drama1);
                                                    if (layoutDrama1 == null) {
                                                        id = R.id.layout_drama1;
                                                    } else {
                                                        LinearLayout layoutDrama2 = ViewBindings.findChildViewById(rootView, R.id.layout_drama2);
                                                        if (layoutDrama2 == null) {
                                                            id = R.id.layout_drama2;
                                                        } else {
                                                            LinearLayout layoutDrama3 = ViewBindings.findChildViewById(rootView, R.id.layout_drama3);
                                                            if (layoutDrama3 == null) {
                                                                id = R.id.layout_drama3;
                                                            } else {
                                                                LinearLayout layoutDrama4 = ViewBindings.findChildViewById(rootView, R.id.layout_drama4);
                                                                if (layoutDrama4 == null) {
                                                                    id = R.id.layout_drama4;
                                                                } else {
                                                                    LinearLayout layoutDrama5 = ViewBindings.findChildViewById(rootView, R.id.layout_drama5);
                                                                    if (layoutDrama5 == null) {
                                                                        id = R.id.layout_drama5;
                                                                    } else {
                                                                        // layout_no_vip and layout_vip are both required, so
                                                                        // a layout that keeps only one of them fails to
                                                                        // bind.
                                                                        LinearLayout layoutNoVip = ViewBindings.findChildViewById(rootView, R.id.layout_no_vip);
                                                                        if (layoutNoVip == null) {
                                                                            id = R.id.layout_no_vip;
                                                                        } else {
                                                                            LinearLayout layoutVip = ViewBindings.findChildViewById(rootView, R.id.layout_vip);
                                                                            if (layoutVip == null) {
                                                                                id = R.id.layout_vip;
                                                                            } else {
                                                                                RelativeLayout rlOpenVip = ViewBindings.findChildViewById(rootView, R.id.rl_open_vip);
                                                                                if (rlOpenVip == null) {
                                                                                    id = R.id.rl_open_vip;
                                                                                } else {
                                                                                    // tv_ad_tip_1 through tv_ad_tip_5 are looked up in
                                                                                    // numeric order, each as a TextView.
                                                                                    TextView tvAdTip1 = ViewBindings.findChildViewById(rootView, R.id.tv_ad_tip_1);
                                                                                    if (tvAdTip1 == null) {
                                                                                        id = R.id.tv_ad_tip_1;
                                                                                    } else {
                                                                                        TextView tvAdTip2 = ViewBindings.findChildViewById(rootView, R.id.tv_ad_tip_2);
                                                                                        if (tvAdTip2 == null) {
                                                                                            id = R.id.tv_ad_tip_2;
                                                                                        } else {
                                                                                            TextView tvAdTip3 = ViewBindings.findChildViewById(rootView, R.id.tv_ad_tip_3);
                                                                                            if (tvAdTip3 == null) {
                                                                                                id = R.id.tv_ad_tip_3;
                                                                                            } else {
                                                                                                TextView tvAdTip4 = ViewBindings.findChildViewById(rootView, R.id.tv_ad_tip_4);
                                                                                                if (tvAdTip4 == null) {
                                                                                                    id = R.id.tv_ad_tip_4;
                                                                                                } else {
                                                                                                    TextView tvAdTip5 = ViewBindings.findChildViewById(rootView, R.id.tv_ad_tip_5);
                                                                                                    if (tvAdTip5 == null) {
                                                                                                        id = R.id.tv_ad_tip_5;
                                                                                                    } else {
                                                                                                        // The tv_lock_N block follows the ivDrama pattern:
                                                                                                        // tv_lock_1, then tv_lock_10, then tv_lock_2 through
                                                                                                        // tv_lock_9.
                                                                                                        TextView tvLock1 = ViewBindings.findChildViewById(rootView, R.id.tv_lock_1);
                                                                                                        if (tvLock1 == null) {
                                                                                                            id = R.id.tv_lock_1;
                                                                                                        } else {
                                                                                                            TextView tvLock10 = ViewBindings.findChildViewById(rootView, R.id.tv_lock_10);
                                                                                                            if (tvLock10 == null) {
                                                                                                                id = R.id.tv_lock_10;
                                                                                                            } else {
                                                                                                                TextView tvLock2 = ViewBindings.findChildViewById(rootView, R.id.tv_lock_2);
                                                                                                                if (tvLock2 == null) {
                                                                                                                    id = R.id.tv_lock_2;
                                                                                                                } else {
                                                                                                                    TextView tvLock3 = ViewBindings.findChildViewById(rootView, R.id.tv_lock_3);
                                                                                                                    if (tvLock3 == null) {
                                                                                                                        id = R.id.tv_lock_3;
                                                                                                                    } else {
                                                                                                                        TextView tvLock4 = ViewBindings.findChildViewById(rootView, R.id.tv_lock_4);
                                                                                                                        if (tvLock4 == null) {
                                                                                                                            id = R.id.tv_lock_4;
                                                                                                                        } else {
                                                                                                                            TextView tvLock5 = ViewBindings.findChildViewById(rootView, R.id.tv_lock_5);
                                                                                                                            if (tvLock5 == null) {
                                                                                                                                id = R.id.tv_lock_5;
                                                                                                                            } else {
                                                                                                                                TextView tvLock6 = ViewBindings.findChildViewById(rootView, R.id.tv_lock_6);
                                                                                                                                if (tvLock6 == null) {
                                                                                                                                    id = R.id.tv_lock_6;
                                                                                                                                } else {
                                                                                                                                    TextView tvLock7 = ViewBindings.findChildViewById(rootView, R.id.tv_lock_7);
                                                                                                                                    if (tvLock7 == null) {
                                                                                                                                        id = R.id.tv_lock_7;
                                                                                                                                    } else {
                                                                                                                                        TextView tvLock8 = ViewBindings.findChildViewById(rootView, R.id.tv_lock_8);
                                                                                                                                        if (tvLock8 == null) {
                                                                                                                                            id = R.id.tv_lock_8;
                                                                                                                                        } else {
                                                                                                                                            TextView tvLock9 = ViewBindings.findChildViewById(rootView, R.id.tv_lock_9);
                                                                                                                                            if (tvLock9 == null) {
                                                                                                                                                id = R.id.tv_lock_9;
                                                                                                                                            } else {
                                                                                                                                                // tv_title_N repeats that order. For example, with a
                                                                                                                                                // layout missing only tv_title_3, bind finds the 38
                                                                                                                                                // views before it, stores tv_title_3 in id, and
                                                                                                                                                // never looks up tv_title_4 or anything after it.
                                                                                                                                                TextView tvTitle1 = ViewBindings.findChildViewById(rootView, R.id.tv_title_1);
                                                                                                                                                if (tvTitle1 == null) {
                                                                                                                                                    id = R.id.tv_title_1;
                                                                                                                                                } else {
                                                                                                                                                    TextView tvTitle10 = ViewBindings.findChildViewById(rootView, R.id.tv_title_10);
                                                                                                                                                    if (tvTitle10 == null) {
                                                                                                                                                        id = R.id.tv_title_10;
                                                                                                                                                    } else {
                                                                                                                                                        TextView tvTitle2 = ViewBindings.findChildViewById(rootView, R.id.tv_title_2);
                                                                                                                                                        if (tvTitle2 == null) {
                                                                                                                                                            id = R.id.tv_title_2;
                                                                                                                                                        } else {
                                                                                                                                                            TextView tvTitle3 = ViewBindings.findChildViewById(rootView, R.id.tv_title_3);
                                                                                                                                                            if (tvTitle3 == null) {
                                                                                                                                                                id = R.id.tv_title_3;
                                                                                                                                                            } else {
                                                                                                                                                                TextView tvTitle4 = ViewBindings.findChildViewById(rootView, R.id.tv_title_4);
                                                                                                                                                                if (tvTitle4 == null) {
                                                                                                                                                                    id = R.id.tv_title_4;
                                                                                                                                                                } else {
                                                                                                                                                                    TextView tvTitle5 = ViewBindings.findChildViewById(rootView, R.id.tv_title_5);
                                                                                                                                                                    if (tvTitle5 == null) {
                                                                                                                                                                        id = R.id.tv_title_5;
                                                                                                                                                                    } else {
                                                                                                                                                                        TextView tvTitle6 = ViewBindings.findChildViewById(rootView, R.id.tv_title_6);
                                                                                                                                                                        if (tvTitle6 == null) {
                                                                                                                                                                            id = R.id.tv_title_6;
                                                                                                                                                                        } else {
                                                                                                                                                                            TextView tvTitle7 = ViewBindings.findChildViewById(rootView, R.id.tv_title_7);
                                                                                                                                                                            if (tvTitle7 == null) {
                                                                                                                                                                                id = R.id.tv_title_7;
                                                                                                                                                                            } else {
                                                                                                                                                                                TextView tvTitle8 = ViewBindings.findChildViewById(rootView, R.id.tv_title_8);
                                                                                                                                                                                if (tvTitle8 == null) {
                                                                                                                                                                                    id = R.id.tv_title_8;
                                                                                                                                                                                } else {
                                                                                                                                                                                    TextView tvTitle9 = ViewBindings.findChildViewById(rootView, R.id.tv_title_9);
                                                                                                                                                                                    if (tvTitle9 == null) {
                                                                                                                                                                                        id = R.id.tv_title_9;
                                                                                                                                                                                    } else {
                                                                                                                                                                                        // Final lookup; reaching this level means the 45 ids
                                                                                                                                                                                        // above were all found.
                                                                                                                                                                                        TextView tvVipExpire = ViewBindings.findChildViewById(rootView, R.id.tv_vip_expire);
                                                                                                                                                                                        if (tvVipExpire == null) {
                                                                                                                                                                                            // The only missing-id case that still performs all
                                                                                                                                                                                            // 46 lookups before failing.
                                                                                                                                                                                            id = R.id.tv_vip_expire;
                                                                                                                                                                                        } else {
                                                                                                                                                                                            // The only success path out of bind. The cast of
                                                                                                                                                                                            // rootView to FrameLayout happens here, and the
                                                                                                                                                                                            // arguments follow the constructor's positional
                                                                                                                                                                                            // order exactly.
                                                                                                                                                                                            return new FragmentLockBinding((FrameLayout) rootView,
                                                                                                                                                                                                    flService, ivDrama1, ivDrama10, ivDrama2, ivDrama3,
                                                                                                                                                                                                    ivDrama4, ivDrama5, ivDrama6, ivDrama7, ivDrama8,
                                                                                                                                                                                                    ivDrama9, ivGoVip, layoutDrama1, layoutDrama2,
                                                                                                                                                                                                    layoutDrama3, layoutDrama4, layoutDrama5,
                                                                                                                                                                                                    layoutNoVip, layoutVip, rlOpenVip,
                                                                                                                                                                                                    tvAdTip1, tvAdTip2, tvAdTip3, tvAdTip4,
                                                                                                                                                                                                    tvAdTip5, tvLock1, tvLock10, tvLock2,
                                                                                                                                                                                                    tvLock3, tvLock4, tvLock5, tvLock6,
                                                                                                                                                                                                    tvLock7, tvLock8, tvLock9, tvTitle1,
                                                                                                                                                                                                    tvTitle10, tvTitle2, tvTitle3, tvTitle4,
                                                                                                                                                                                                    tvTitle5, tvTitle6, tvTitle7, tvTitle8,
                                                                                                                                                                                                    tvTitle9, tvVipExpire);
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
                            }
                        }
                    }
                }
            }
        }
        // Reached only from a null branch in the nest. getResourceName turns the int id back into
        // its full resource name for the message, and throws Resources.NotFoundException if the id
        // is unknown to rootView's resources.
        String resourceName = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means a caller never holds a binding with a missing
        // field. The message names only the first missing view, even if several are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
