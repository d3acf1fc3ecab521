/*
 * Binds the drama history item layout to its ConstraintLayout root, a ShapeableImageView cover and
 * four text views. The inflate overloads inflate R.layout.item_rv_drama_history and pass the root
 * to bind. bind resolves each child by ID in a fixed order and stops at the first one missing,
 * naming it in the exception. The final fields are filled once by the private constructor.
 */
package com.fentenia.baishanguo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.fentenia.baishanguo.R;

public final class ItemRvDramaHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalAnthology;

  @NonNull
  public final TextView tvWatchNum;

  /**
   * Called only from bind once all five lookups have returned non-null views.
   */
  private ItemRvDramaHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivCover, @NonNull TextView tvProgress, @NonNull TextView tvTitle,
      @NonNull TextView tvTotalAnthology, @NonNull TextView tvWatchNum) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
    this.tvTotalAnthology = tvTotalAnthology;
    this.tvWatchNum = tvWatchNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvDramaHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvDramaHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the layout root, not parent, is what bind receives. parent
    // only contributes layout params here.
    View root = inflater.inflate(R.layout.item_rv_drama_history, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvDramaHistoryBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // The order is iv_cover, tv_progress, tv_title, tv_total_anthology, tv_watch_num. For example,
    // if only tv_title and tv_watch_num are missing, tv_title is reported.
    missingId: {
      id = R.id.iv_cover;
      ShapeableImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_anthology;
      TextView tvTotalAnthology = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAnthology == null) {
        break missingId;
      }

      id = R.id.tv_watch_num;
      TextView tvWatchNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchNum == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemRvDramaHistoryBinding((ConstraintLayout) rootView, ivCover, tvProgress,
          tvTitle, tvTotalAnthology, tvWatchNum);
    }
    // Converts the integer ID into its resource name for the message, such as one ending in
    // ":id/tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
