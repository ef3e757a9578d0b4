/*
 * Wraps the view_mine_auth_item layout, whose root is a single TextView. The inflate methods build
 * the view and pass it to bind; bind can also wrap an existing view.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;

public final class ViewMineAuthItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvName;

  private ViewMineAuthItemBinding(@NonNull TextView rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMineAuthItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMineAuthItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_mine_auth_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMineAuthItemBinding bind(@NonNull View rootView) {
    // bind makes no findViewById call here, so a null root is rejected by this explicit check.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the name label, so the cast fails unless the root is a TextView.
    TextView tvName = (TextView) rootView;

    // The same TextView is passed twice, so getRoot and tvName return the same object.
    return new ViewMineAuthItemBinding(tvName, tvName);
  }
}
