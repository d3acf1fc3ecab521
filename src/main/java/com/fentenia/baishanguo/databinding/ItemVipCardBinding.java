/*
 * Binds the VIP card item layout to its FrameLayout root and six children found by ID: a corner
 * image, a LinearLayout and four text views. The inflate overloads inflate R.layout.item_vip_card
 * and pass the root to bind. bind looks up each child in order and builds the binding once all are
 * found, otherwise it throws an exception naming the first missing ID. The fields are final and
 * set once in the private constructor.
 */
package com.fentenia.baishanguo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentenia.baishanguo.R;

public final class ItemVipCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCorner;

  /**
   * Found by ID beneath the FrameLayout root, so it is a separate view from what getRoot returns.
   */
  @NonNull
  public final LinearLayout rootParent;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOrigin;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after all six lookups have returned non-null views.
   */
  private ItemVipCardBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivCorner,
      @NonNull LinearLayout rootParent, @NonNull TextView tvMoney, @NonNull TextView tvOrigin,
      @NonNull TextView tvTimer, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCorner = ivCorner;
    this.rootParent = rootParent;
    this.tvMoney = tvMoney;
    this.tvOrigin = tvOrigin;
    this.tvTimer = tvTimer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false returns the card's own root, with layout params taken from parent
    // when one is given. attachToParent true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.item_vip_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipCardBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // The order is iv_corner, rootParent, tv_money, tv_origin, tv_timer, tv_title. With both
    // tv_money and tv_title missing, tv_money is reported.
    missingId: {
      id = R.id.iv_corner;
      ImageView ivCorner = ViewBindings.findChildViewById(rootView, id);
      if (ivCorner == null) {
        break missingId;
      }

      id = R.id.rootParent;
      LinearLayout rootParent = ViewBindings.findChildViewById(rootView, id);
      if (rootParent == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_origin;
      TextView tvOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvOrigin == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new ItemVipCardBinding((FrameLayout) rootView, ivCorner, rootParent, tvMoney, tvOrigin,
          tvTimer, tvTitle);
    }
    // getResourceName yields the ID's name for the message, such as one ending in
    // ":id/rootParent".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
