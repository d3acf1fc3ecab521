/*
 * Binds the drama category item layout, whose root is itself a single TextView. Both getRoot and
 * textView therefore return the same object, and bind needs no child lookups.
 */
package com.fentenia.baishanguo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentenia.baishanguo.R;

public final class ItemRvDramaCategoryBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textView;

  private ItemRvDramaCategoryBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvDramaCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvDramaCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rv_drama_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvDramaCategoryBinding bind(@NonNull View rootView) {
    // This check makes a null root fail with a NullPointerException carrying the message
    // "rootView", not a bare one from the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view doubles as textView, so a root of another type fails here with
    // ClassCastException.
    TextView textView = (TextView) rootView;

    return new ItemRvDramaCategoryBinding((TextView) rootView, textView);
  }
}
