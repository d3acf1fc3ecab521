/*
 * Wraps the dialog_vip_coupon2 layout: a LinearLayout root with a Guideline, three ImageViews and
 * three TextViews named for hour, minute and second. inflate loads the layout and passes its root
 * to bind. bind resolves all seven children by id in declaration order and returns a binding only
 * when every one exists; otherwise it throws, naming the first absent id. The fields are final, so
 * a binding keeps pointing at the views of the root it was built from.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentenia.baishanguo.R;

public final class DialogVipCoupon2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The Guideline is a required lookup as well, so removing it from the layout makes bind throw
   * even if no code reads this field.
   */
  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView ivAc;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGrab;

  /**
   * Three separate TextViews hold the timer parts; nothing in this class formats or updates them.
   */
  @NonNull
  public final TextView tvTimerHour;

  @NonNull
  public final TextView tvTimerMinute;

  @NonNull
  public final TextView tvTimerSecond;

  private DialogVipCoupon2Binding(@NonNull LinearLayout rootView, @NonNull Guideline guideline3,
      @NonNull ImageView ivAc, @NonNull ImageView ivClose, @NonNull ImageView ivGrab,
      @NonNull TextView tvTimerHour, @NonNull TextView tvTimerMinute,
      @NonNull TextView tvTimerSecond) {
    this.rootView = rootView;
    this.guideline3 = guideline3;
    this.ivAc = ivAc;
    this.ivClose = ivClose;
    this.ivGrab = ivGrab;
    this.tvTimerHour = tvTimerHour;
    this.tvTimerMinute = tvTimerMinute;
    this.tvTimerSecond = tvTimerSecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipCoupon2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipCoupon2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_vip_coupon2, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipCoupon2Binding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // id is reassigned before each lookup so that on a break it still holds the id that failed;
      // e.g. if only tv_timer_minute is absent, the first five lookups succeed and the message
      // names tv_timer_minute.
      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.iv_ac;
      ImageView ivAc = ViewBindings.findChildViewById(rootView, id);
      if (ivAc == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_grab;
      ImageView ivGrab = ViewBindings.findChildViewById(rootView, id);
      if (ivGrab == null) {
        break missingId;
      }

      id = R.id.tv_timer_hour;
      TextView tvTimerHour = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerHour == null) {
        break missingId;
      }

      id = R.id.tv_timer_minute;
      TextView tvTimerMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerMinute == null) {
        break missingId;
      }

      id = R.id.tv_timer_second;
      TextView tvTimerSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerSecond == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null, so every @NonNull field is
      // actually set.
      return new DialogVipCoupon2Binding((LinearLayout) rootView, guideline3, ivAc, ivClose, ivGrab,
          tvTimerHour, tvTimerMinute, tvTimerSecond);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
