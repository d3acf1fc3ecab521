/*
 * Binds the VIP drama banner item layout, whose root is a MaterialCardView, to its image, number
 * text and FullScreenVideoView children. The inflate overloads build the tree and hand the root to
 * bind. bind resolves the three children by ID and either returns a binding or throws an exception
 * naming the first missing ID.
 */
package com.fentenia.baishanguo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.fentenia.baishanguo.R;
import com.fentenia.baishanguo.custom.FullScreenVideoView;

public final class ItemDramaVipBannerBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final FullScreenVideoView videoView;

  private ItemDramaVipBannerBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView imageView, @NonNull TextView tvNumber,
      @NonNull FullScreenVideoView videoView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.tvNumber = tvNumber;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDramaVipBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDramaVipBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply layout params while keeping the
    // card as the returned root. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_drama_vip_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDramaVipBannerBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // Lookups run imageView, tv_number, videoView. When more than one is absent, the earliest of
    // these is the one named in the exception.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.videoView;
      FullScreenVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Casting to MaterialCardView fails with ClassCastException if the layout's root is a
      // different view type.
      return new ItemDramaVipBannerBinding((MaterialCardView) rootView, imageView, tvNumber,
          videoView);
    }
    // The message carries the resource name, such as one ending in ":id/videoView", rather than
    // the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
