/*
 * View binding for base_view_default_error. errorView is not looked up: it is the root itself cast
 * to LinearLayout, so errorView and getRoot() return the same object. Only tv_error is searched
 * for.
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

public final class BaseViewDefaultErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout errorView;

  @NonNull
  public final TextView tvError;

  private BaseViewDefaultErrorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout errorView, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseViewDefaultErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseViewDefaultErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true a null parent throws at addView, and with false the view is
    // returned unattached.
    View root = inflater.inflate(R.layout.base_view_default_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseViewDefaultErrorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This cast comes before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before tv_error is checked.
      LinearLayout errorView = (LinearLayout) rootView;

      id = R.id.tv_error;
      // If tv_error is missing, id still holds its value when the block is left, so the thrown
      // message names tv_error.
      TextView tvError = rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      return new BaseViewDefaultErrorBinding((LinearLayout) rootView, errorView, tvError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
