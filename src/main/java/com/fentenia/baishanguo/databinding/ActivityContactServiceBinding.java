/*
 * View binding for the activity_contact_service layout. inflate builds the view tree from that
 * layout and hands it to bind, which resolves seven required child views by id in a fixed order
 * and stores them in public final fields. If any is absent, bind throws instead of returning a
 * partial object, and the root must be a FrameLayout.
 */
package com.fentenia.baishanguo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentenia.baishanguo.R;
import com.talredex.baselib.custom.MyToolBar;

public final class ActivityContactServiceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout rlWeixin;

  @NonNull
  public final MyToolBar toolBar;

  @NonNull
  public final TextView tvAfterSaleMobile;

  @NonNull
  public final TextView tvComplainMobile;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvServiceMobile;

  @NonNull
  public final TextView tvWeixin;

  /**
   * Private, so instances come only from bind after every lookup has returned non-null.
   */
  private ActivityContactServiceBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout rlWeixin, @NonNull MyToolBar toolBar,
      @NonNull TextView tvAfterSaleMobile, @NonNull TextView tvComplainMobile,
      @NonNull TextView tvEmail, @NonNull TextView tvServiceMobile, @NonNull TextView tvWeixin) {
    this.rootView = rootView;
    this.rlWeixin = rlWeixin;
    this.toolBar = toolBar;
    this.tvAfterSaleMobile = tvAfterSaleMobile;
    this.tvComplainMobile = tvComplainMobile;
    this.tvEmail = tvEmail;
    this.tvServiceMobile = tvServiceMobile;
    this.tvWeixin = tvWeixin;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's XML layout params are ignored and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the returned view is the layout root, not the parent,
    // then attaches by hand; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_contact_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactServiceBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the first view that was
    // not found.
    int id;
    // Every null lookup breaks out of this block, skipping the return below; with rl_weixin found
    // but toolBar absent, control leaves here with id equal to R.id.toolBar.
    missingId: {
      id = R.id.rl_weixin;
      RelativeLayout rlWeixin = ViewBindings.findChildViewById(rootView, id);
      if (rlWeixin == null) {
        break missingId;
      }

      id = R.id.toolBar;
      MyToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_after_sale_mobile;
      TextView tvAfterSaleMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterSaleMobile == null) {
        break missingId;
      }

      id = R.id.tv_complain_mobile;
      TextView tvComplainMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvComplainMobile == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_service_mobile;
      TextView tvServiceMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceMobile == null) {
        break missingId;
      }

      id = R.id.tv_weixin;
      TextView tvWeixin = ViewBindings.findChildViewById(rootView, id);
      if (tvWeixin == null) {
        break missingId;
      }

      // Reached only when all seven views exist; the cast fails with ClassCastException if the
      // root is not a FrameLayout.
      return new ActivityContactServiceBinding((FrameLayout) rootView, rlWeixin, toolBar,
          tvAfterSaleMobile, tvComplainMobile, tvEmail, tvServiceMobile, tvWeixin);
    }
    // getResourceName turns the numeric id into a readable name, e.g.
    // com.fentenia.baishanguo:id/tv_email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
