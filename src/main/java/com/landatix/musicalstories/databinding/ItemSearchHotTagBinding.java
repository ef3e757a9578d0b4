/*
 * Binds a layout whose root is itself an AppCompatTextView and has no child lookups, so the
 * binding only holds and returns that single view.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;

public final class ItemSearchHotTagBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private ItemSearchHotTagBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHotTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHotTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_hot_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHotTagBinding bind(@NonNull View rootView) {
    // The only check is for a null argument; no ids are searched.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not an AppCompatTextView.
    return new ItemSearchHotTagBinding((AppCompatTextView) rootView);
  }
}
