/*
 * Turns activity_vip into a binding over its RelativeLayout root and nine descendant views. The
 * static inflate overloads create the view tree and pass it to bind. bind looks up each id in turn
 * and stops at the first one not found, throwing with its resource name. Otherwise it returns a
 * binding whose fields all point at the views it found.
 */
package com.fentenia.baishanguo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentenia.baishanguo.R;

public final class ActivityVipBinding implements ViewBinding {
  /**
   * The root stays private; getRoot returns it typed as RelativeLayout rather than View.
   */
  @NonNull
  private final RelativeLayout rootView;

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
  public final TextView tvPay;

  @NonNull
  public final TextView tvProtocol;

  /**
   * Only bind calls this, after every argument has been checked for null, so the NonNull
   * annotations hold for each field.
   */
  private ActivityVipBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbAgree,
      @NonNull ImageView ivStart, @NonNull RadioGroup radioGroup, @NonNull RadioButton rbAlipay,
      @NonNull RadioButton rbWxpay, @NonNull RecyclerView recyclerView, @NonNull Toolbar toolBar,
      @NonNull TextView tvPay, @NonNull TextView tvProtocol) {
    this.rootView = rootView;
    this.cbAgree = cbAgree;
    this.ivStart = ivStart;
    this.radioGroup = radioGroup;
    this.rbAlipay = rbAlipay;
    this.rbWxpay = rbWxpay;
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
    this.tvPay = tvPay;
    this.tvProtocol = tvProtocol;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes from the XML are dropped and the returned tree
   * is not attached to anything.
   */
  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed here only to generate matching layout params; attaching is left to the
    // explicit addView, so it happens only when attachToParent is true, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes any view whose root is a RelativeLayout containing all nine ids; a different root type
   * throws ClassCastException at the constructor call, not before.
   */
  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order, so if both cb_agree and tv_pay are absent, the exception names
      // cb_agree.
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

      return new ActivityVipBinding((RelativeLayout) rootView, cbAgree, ivStart, radioGroup,
          rbAlipay, rbWxpay, recyclerView, toolBar, tvPay, tvProtocol);
    }
    // getResourceName gives the package:type/entry form, so an absent tv_protocol produces a
    // message ending in package:id/tv_protocol.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
