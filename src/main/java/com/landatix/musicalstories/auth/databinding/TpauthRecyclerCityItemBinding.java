/*
 * Wraps the tpauth_recycler_city_item layout, whose root is itself the one TextView, so getRoot
 * and tvName hand back the same object. Both inflate overloads end in bind, which is also the
 * entry point for a view that was inflated elsewhere.
 */
package com.landatix.musicalstories.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.auth.R;

public final class TpauthRecyclerCityItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvName;

  private TpauthRecyclerCityItemBinding(@NonNull TextView rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TpauthRecyclerCityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TpauthRecyclerCityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, with attaching left to the caller's flag;
    // asking to attach with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.tpauth_recycler_city_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TpauthRecyclerCityItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Nothing is looked up: the root is the name view, and a root of any other type fails this
    // cast with ClassCastException.
    TextView tvName = (TextView) rootView;

    return new TpauthRecyclerCityItemBinding((TextView) rootView, tvName);
  }
}
