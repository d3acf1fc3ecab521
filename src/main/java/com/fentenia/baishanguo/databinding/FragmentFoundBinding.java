/*
 * Wraps the fragment_found layout: a FrameLayout root holding an inner FrameLayout, a LinearLayout
 * and a TextView. inflate loads the layout, adds it to a parent only when asked, and passes the
 * root to bind. bind resolves fl_container, layout_enter and tv_info in that order and builds the
 * binding only when all three exist; otherwise it throws, naming the first missing id.
 */
package com.fentenia.baishanguo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentenia.baishanguo.R;

public final class FragmentFoundBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A FrameLayout distinct from the root; findChildViewById searches only the root's children and
   * their descendants, so this id must sit below the root rather than on it.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final LinearLayout layoutEnter;

  @NonNull
  public final TextView tvInfo;

  private FragmentFoundBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContainer,
      @NonNull LinearLayout layoutEnter, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.layoutEnter = layoutEnter;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent does not reach the inflater; the root is added through addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFoundBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.layout_enter;
      LinearLayout layoutEnter = ViewBindings.findChildViewById(rootView, id);
      if (layoutEnter == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      return new FragmentFoundBinding((FrameLayout) rootView, flContainer, layoutEnter, tvInfo);
    }
    // The message joins the fixed prefix with the resource name of the failed id; e.g. when only
    // tv_info is missing, the name ends in id/tv_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
