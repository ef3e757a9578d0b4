/*
 * Holds the tpauth_recycler_district_item layout, a lone TextView that serves both as root and as
 * tvName. Inflation and binding share one path: each inflate call ends in bind, which checks the
 * view and builds the holder.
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

public final class TpauthRecyclerDistrictItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvName;

  private TpauthRecyclerDistrictItemBinding(@NonNull TextView rootView,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TpauthRecyclerDistrictItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TpauthRecyclerDistrictItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the inflated layout params here; addView runs only when
    // attachToParent is true, and then the parent must not be null or the call throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.tpauth_recycler_district_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TpauthRecyclerDistrictItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same object fills both fields, so a root that is not a TextView throws
    // ClassCastException here rather than a missing-view error.
    TextView tvName = (TextView) rootView;

    return new TpauthRecyclerDistrictItemBinding((TextView) rootView, tvName);
  }
}
