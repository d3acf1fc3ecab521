/*
 * Binds the theater fragment layout to typed references: its FrameLayout root and ten child views
 * found by ID, so callers can reach them without repeated lookups. Either inflate overload builds
 * the view tree from R.layout.fragment_theater and passes its root to bind. bind looks up each
 * child in turn, then either builds the binding or throws an exception naming the first ID it
 * could not find. Every reference is final and is set once in the private constructor, which only
 * bind calls, so one binding always describes one inflated tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fentenia.baishanguo.R;
import com.talredex.baselib.custom.EnableScrollView;

public final class FragmentTheaterBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to FrameLayout, so the layout's top element
   * has to be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flService;

  @NonNull
  public final ImageView ivOpenVip;

  @NonNull
  public final LinearLayout llTabs;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlMoreHistory;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final EnableScrollView scrollView;

  @NonNull
  public final TextView tvExpand;

  /**
   * Reached only from bind after every lookup has succeeded, so none of these arguments is null.
   */
  private FragmentTheaterBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flService,
      @NonNull ImageView ivOpenVip, @NonNull LinearLayout llTabs,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlMoreHistory, @NonNull RecyclerView rvCategory,
      @NonNull RecyclerView rvHistory, @NonNull EnableScrollView scrollView,
      @NonNull TextView tvExpand) {
    this.rootView = rootView;
    this.flService = flService;
    this.ivOpenVip = ivOpenVip;
    this.llTabs = llTabs;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlMoreHistory = rlMoreHistory;
    this.rvCategory = rvCategory;
    this.rvHistory = rvHistory;
    this.scrollView = scrollView;
    this.tvExpand = tvExpand;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTheaterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTheaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned view the layout's own root rather than
    // parent. A non-null parent still supplies layout params. Attaching is done by hand below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_theater, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so a missing child fails here in both cases.
    return bind(root);
  }

  @NonNull
  public static FragmentTheaterBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // id is set before each search, so after a break it still holds the ID that was not found. If
    // several children are missing, the first one in this order is reported.
    missingId: {
      id = R.id.fl_service;
      FrameLayout flService = ViewBindings.findChildViewById(rootView, id);
      if (flService == null) {
        break missingId;
      }

      id = R.id.iv_open_vip;
      ImageView ivOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenVip == null) {
        break missingId;
      }

      id = R.id.ll_tabs;
      LinearLayout llTabs = ViewBindings.findChildViewById(rootView, id);
      if (llTabs == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_more_history;
      RelativeLayout rlMoreHistory = ViewBindings.findChildViewById(rootView, id);
      if (rlMoreHistory == null) {
        break missingId;
      }

      id = R.id.rvCategory;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.rvHistory;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.scrollView;
      EnableScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      TextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a FrameLayout.
      return new FragmentTheaterBinding((FrameLayout) rootView, flService, ivOpenVip, llTabs,
          recyclerView, refreshLayout, rlMoreHistory, rvCategory, rvHistory, scrollView, tvExpand);
    }
    // getResourceName turns the numeric ID into a package:type/entry name. For example, a missing
    // tv_expand gives a message ending in ":id/tv_expand".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
