/*
 * View binding for base_view_default_empty, giving the root LinearLayout and the tv_empty_msg text
 * view.
 */
package com.landatix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landatix.base.R;

public final class BaseViewDefaultEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvEmptyMsg;

  private BaseViewDefaultEmptyBinding(@NonNull LinearLayout rootView, @NonNull TextView tvEmptyMsg) {
    this.rootView = rootView;
    this.tvEmptyMsg = tvEmptyMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseViewDefaultEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes get no parent layout params and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseViewDefaultEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_view_default_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseViewDefaultEmptyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // findViewById searches the whole tree below the root, and if tv_empty_msg is absent the
      // block is left and the exception names it.
      id = R.id.tv_empty_msg;
      TextView tvEmptyMsg = rootView.findViewById(id);
      if (tvEmptyMsg == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new BaseViewDefaultEmptyBinding((LinearLayout) rootView, tvEmptyMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
