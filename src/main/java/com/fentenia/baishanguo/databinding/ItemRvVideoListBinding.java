/*
 * Binds the video list item layout to its ConstraintLayout root, a ShapeableImageView and two text
 * views found by ID. inflate builds the tree from R.layout.item_rv_video_list and hands it to
 * bind. bind either returns a binding with all three children or throws an exception naming the
 * first missing ID.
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

public final class ItemRvVideoListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivVideo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWatchNum;

  private ItemRvVideoListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivVideo, @NonNull TextView tvTitle, @NonNull TextView tvWatchNum) {
    this.rootView = rootView;
    this.ivVideo = ivVideo;
    this.tvTitle = tvTitle;
    this.tvWatchNum = tvWatchNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout root as the result, while parent still provides
    // layout params. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_rv_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvVideoListBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // Searches run iv_video, tv_title, tv_watch_num. The ID reported is the first absent one in
    // that sequence.
    missingId: {
      id = R.id.iv_video;
      ShapeableImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_watch_num;
      TextView tvWatchNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchNum == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new ItemRvVideoListBinding((ConstraintLayout) rootView, ivVideo, tvTitle, tvWatchNum);
    }
    // The exception text uses the resource name, such as one ending in ":id/iv_video", rather than
    // the numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
