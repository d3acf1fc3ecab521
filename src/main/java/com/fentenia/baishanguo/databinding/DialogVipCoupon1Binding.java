/*
 * Wraps the dialog_vip_coupon1 layout, a LinearLayout root holding three ImageViews, so callers
 * reach those views through typed fields instead of repeated lookups. Either inflate overload
 * loads the layout and hands its root to bind. bind looks up each child by id and builds the
 * binding only when all of them are found. bind can also wrap a view that was inflated elsewhere.
 */
package com.fentenia.baishanguo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentenia.baishanguo.R;

public final class DialogVipCoupon1Binding implements ViewBinding {
  /**
   * The inflated layout root, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAc;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivNowUse;

  private DialogVipCoupon1Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivAc,
      @NonNull ImageView ivClose, @NonNull ImageView ivNowUse) {
    this.rootView = rootView;
    this.ivAc = ivAc;
    this.ivClose = ivClose;
    this.ivNowUse = ivNowUse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static DialogVipCoupon1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipCoupon1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // left to the explicit addView below, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.dialog_vip_coupon1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipCoupon1Binding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_ac;
      ImageView ivAc = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in field order, so if several ids are absent the message names the first one,
      // here iv_ac before iv_close.
      if (ivAc == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_now_use;
      ImageView ivNowUse = ViewBindings.findChildViewById(rootView, id);
      if (ivNowUse == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new DialogVipCoupon1Binding((LinearLayout) rootView, ivAc, ivClose, ivNowUse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
