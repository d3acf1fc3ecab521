/*
 * View binding for the activity_drama_detail layout: inflate builds the tree and passes it to
 * bind, which looks up twelve required views by id and keeps them in public final fields. Lookups
 * stop at the first absent view and bind then throws, so a returned object always has every field
 * non-null. The root view must be a FrameLayout, which getRoot returns unchanged.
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

public final class ActivityDramaDetailBinding implements ViewBinding {
  /**
   * The layout root, reachable only through getRoot; unlike the child fields it is not looked up
   * but cast from the view handed to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout blockView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivCloseLock;

  @NonNull
  public final ShapeableImageView ivDramaCover;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final ImageView ivVipLogo;

  @NonNull
  public final ImageView ivWatchAd;

  @NonNull
  public final RelativeLayout rlOpenVip;

  @NonNull
  public final TextView tvAnthology;

  @NonNull
  public final TextView tvDramaName;

  @NonNull
  public final TextView tvDramaNumber;

  @NonNull
  public final TextView tvInfo;

  /**
   * Only bind calls this, after all twelve lookups succeed; it just stores the references.
   */
  private ActivityDramaDetailBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout blockView, @NonNull FrameLayout flContainer,
      @NonNull ImageView ivCloseLock, @NonNull ShapeableImageView ivDramaCover,
      @NonNull ImageView ivOpen, @NonNull ImageView ivVipLogo, @NonNull ImageView ivWatchAd,
      @NonNull RelativeLayout rlOpenVip, @NonNull TextView tvAnthology,
      @NonNull TextView tvDramaName, @NonNull TextView tvDramaNumber, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.blockView = blockView;
    this.flContainer = flContainer;
    this.ivCloseLock = ivCloseLock;
    this.ivDramaCover = ivDramaCover;
    this.ivOpen = ivOpen;
    this.ivVipLogo = ivVipLogo;
    this.ivWatchAd = ivWatchAd;
    this.rlOpenVip = rlOpenVip;
    this.tvAnthology = tvAnthology;
    this.tvDramaName = tvDramaName;
    this.tvDramaNumber = tvDramaNumber;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDramaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the view is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDramaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so the returned view is the layout root itself; when
    // attachToParent is true the root is added to parent afterwards, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_drama_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDramaDetailBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved; when a lookup returns null, this value survives the break and
    // picks the name used in the exception.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw below.
    missingId: {
      id = R.id.block_view;
      LinearLayout blockView = ViewBindings.findChildViewById(rootView, id);
      if (blockView == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_close_lock;
      ImageView ivCloseLock = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseLock == null) {
        break missingId;
      }

      id = R.id.iv_drama_cover;
      // findChildViewById is generic, so the type on the left decides the cast: a view with this
      // id that is not a ShapeableImageView throws ClassCastException here instead of reaching the
      // null check.
      ShapeableImageView ivDramaCover = ViewBindings.findChildViewById(rootView, id);
      if (ivDramaCover == null) {
        break missingId;
      }

      id = R.id.iv_open;
      ImageView ivOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.iv_vip_logo;
      ImageView ivVipLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivVipLogo == null) {
        break missingId;
      }

      id = R.id.iv_watch_ad;
      ImageView ivWatchAd = ViewBindings.findChildViewById(rootView, id);
      if (ivWatchAd == null) {
        break missingId;
      }

      id = R.id.rl_open_vip;
      RelativeLayout rlOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (rlOpenVip == null) {
        break missingId;
      }

      id = R.id.tv_anthology;
      TextView tvAnthology = ViewBindings.findChildViewById(rootView, id);
      if (tvAnthology == null) {
        break missingId;
      }

      id = R.id.tv_drama_name;
      TextView tvDramaName = ViewBindings.findChildViewById(rootView, id);
      if (tvDramaName == null) {
        break missingId;
      }

      id = R.id.tv_drama_number;
      TextView tvDramaNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDramaNumber == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // Only reached when none of the twelve lookups broke out of the block.
      return new ActivityDramaDetailBinding((FrameLayout) rootView, blockView, flContainer,
          ivCloseLock, ivDramaCover, ivOpen, ivVipLogo, ivWatchAd, rlOpenVip, tvAnthology,
          tvDramaName, tvDramaNumber, tvInfo);
    }
    // Resolves the id into a name like com.fentenia.baishanguo:id/tv_info for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
