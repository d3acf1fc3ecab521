/*
 * Binds dialog_drama_lock: a LinearLayout root with eight required descendants, among them two
 * ShapeableImageViews, three ImageViews, a nested LinearLayout and two TextViews. inflate loads
 * the layout resource and passes the root to bind. bind looks each id up in turn and builds the
 * binding only when all eight are present; the first absent id is reported by name in a
 * NullPointerException. Because the fields are final, a binding always refers to the views found
 * when it was built.
 */
package com.fentenia.baishanguo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.fentenia.baishanguo.R;

public final class DialogDramaLockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * ShapeableImageView comes from the Material Components library; the view under iv_drama_1 must
   * be that class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final ShapeableImageView ivDrama1;

  @NonNull
  public final ShapeableImageView ivDrama2;

  @NonNull
  public final ImageView ivOpenVip;

  @NonNull
  public final ImageView ivWatchAd;

  /**
   * A nested LinearLayout inside the root; it is a separate view from getRoot even though both are
   * LinearLayouts.
   */
  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView tvAdProgress;

  @NonNull
  public final TextView tvDialogTitle;

  private DialogDramaLockBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ShapeableImageView ivDrama1, @NonNull ShapeableImageView ivDrama2,
      @NonNull ImageView ivOpenVip, @NonNull ImageView ivWatchAd,
      @NonNull LinearLayout layoutContent, @NonNull TextView tvAdProgress,
      @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivDrama1 = ivDrama1;
    this.ivDrama2 = ivDrama2;
    this.ivOpenVip = ivOpenVip;
    this.ivWatchAd = ivWatchAd;
    this.layoutContent = layoutContent;
    this.tvAdProgress = tvAdProgress;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a detached tree; without a parent, the inflater ignores the root's layout_width and
   * layout_height attributes.
   */
  @NonNull
  public static DialogDramaLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDramaLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching is done by the explicit addView, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_drama_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDramaLockBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // If iv_drama_1 exists but holds a plain ImageView, this line fails with ClassCastException
      // rather than reporting an absent id.
      id = R.id.iv_drama_1;
      ShapeableImageView ivDrama1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDrama1 == null) {
        break missingId;
      }

      id = R.id.iv_drama_2;
      ShapeableImageView ivDrama2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDrama2 == null) {
        break missingId;
      }

      id = R.id.iv_open_vip;
      ImageView ivOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenVip == null) {
        break missingId;
      }

      id = R.id.iv_watch_ad;
      ImageView ivWatchAd = ViewBindings.findChildViewById(rootView, id);
      if (ivWatchAd == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tv_ad_progress;
      TextView tvAdProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvAdProgress == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // Every local is non-null at this point, which is what lets the constructor's NonNull
      // parameters hold.
      return new DialogDramaLockBinding((LinearLayout) rootView, ivClose, ivDrama1, ivDrama2,
          ivOpenVip, ivWatchAd, layoutContent, tvAdProgress, tvDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
