/*
 * Turns the activity_period_pay layout into a typed holder of its root LinearLayout and fourteen
 * descendant views. The inflate overloads build the view tree from that layout and hand it to
 * bind. bind finds each child by id in a fixed order and either returns a binding with every field
 * set or throws on the first id it cannot find. bind can also be called directly on a tree
 * inflated elsewhere, as long as its root is a LinearLayout holding all these ids. Because every
 * field is final, a binding keeps pointing at the views found when it was built.
 */
package com.fentenia.baishanguo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentenia.baishanguo.R;
import com.talredex.baselib.custom.banner.Banner;

public final class ActivityPeriodPayBinding implements ViewBinding {
  /**
   * The layout's outermost view, kept private and exposed only through getRoot, which narrows the
   * ViewBinding return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbAlipay;

  @NonNull
  public final RadioButton rbWxpay;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvDramaDesc;

  @NonNull
  public final TextView tvDramaTitle;

  @NonNull
  public final TextView tvOneTip;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvProtocol;

  /**
   * Typed as Banner, a custom view class; the view under this id must be of that class, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Banner viewPager;

  /**
   * Private, so an instance can only come from inflate or bind, and bind calls this only after
   * checking that every view is present.
   */
  private ActivityPeriodPayBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull CheckBox cbAgree, @NonNull ImageView ivStart,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton rbAlipay, @NonNull RadioButton rbWxpay,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar toolBar, @NonNull TextView tvDramaDesc,
      @NonNull TextView tvDramaTitle, @NonNull TextView tvOneTip, @NonNull TextView tvPay,
      @NonNull TextView tvProtocol, @NonNull Banner viewPager) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.cbAgree = cbAgree;
    this.ivStart = ivStart;
    this.radioGroup = radioGroup;
    this.rbAlipay = rbAlipay;
    this.rbWxpay = rbWxpay;
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
    this.tvDramaDesc = tvDramaDesc;
    this.tvDramaTitle = tvDramaTitle;
    this.tvOneTip = tvOneTip;
    this.tvPay = tvPay;
    this.tvProtocol = tvProtocol;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes from the XML are not applied and the
   * returned tree is attached to nothing.
   */
  @NonNull
  public static ActivityPeriodPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPeriodPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params of the
    // parent's type without adding the view; the add happens below only when asked.
    View root = inflater.inflate(R.layout.activity_period_pay, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView itself to be a LinearLayout; a wrong root type causes a ClassCastException
   * only after all fourteen lookups have succeeded.
   */
  @NonNull
  public static ActivityPeriodPayBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Leaving this block through break means id holds the lookup that returned null; when every
    // view is found, the block ends in the return instead, so the throw below is reached only
    // through a break.
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cb_agree;
      CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.iv_start;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb_alipay;
      RadioButton rbAlipay = ViewBindings.findChildViewById(rootView, id);
      if (rbAlipay == null) {
        break missingId;
      }

      id = R.id.rb_wxpay;
      RadioButton rbWxpay = ViewBindings.findChildViewById(rootView, id);
      if (rbWxpay == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_drama_desc;
      TextView tvDramaDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDramaDesc == null) {
        break missingId;
      }

      id = R.id.tv_drama_title;
      TextView tvDramaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDramaTitle == null) {
        break missingId;
      }

      id = R.id.tv_one_tip;
      TextView tvOneTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOneTip == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.viewPager;
      Banner viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast of rootView happens here, after the lookups, so a layout with a non-LinearLayout
      // root still reports absent ids first.
      return new ActivityPeriodPayBinding((LinearLayout) rootView, bottomLayout, cbAgree, ivStart,
          radioGroup, rbAlipay, rbWxpay, recyclerView, toolBar, tvDramaDesc, tvDramaTitle,
          tvOneTip, tvPay, tvProtocol, viewPager);
    }
    // Converts the numeric id into its full resource name for the message; for example, an absent
    // cb_agree gives a name of the form package:id/cb_agree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
