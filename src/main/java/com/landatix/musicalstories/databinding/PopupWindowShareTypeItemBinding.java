/*
 * Binds the popup_window_share_type_item layout, a ConstraintLayout root containing one TextView
 * found by id. Each inflate call builds a fresh tree and returns a new binding over it. bind
 * throws a NullPointerException naming tv_name when that view is absent.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;

public final class PopupWindowShareTypeItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast in bind requires a ConstraintLayout at the layout's top level.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvName;

  private PopupWindowShareTypeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowShareTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no layout params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowShareTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only shapes layout params. If attachToParent is true, parent must not be
    // null, or addView below throws.
    View root = inflater.inflate(R.layout.popup_window_share_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowShareTypeItemBinding bind(@NonNull View rootView) {
    // Leaves the block when the view is missing and reports its id below.
    int id;
    missingId: {
      id = R.id.tv_name;
      // findViewById covers rootView and its descendants, and a null result exits to the
      // exception.
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new PopupWindowShareTypeItemBinding((ConstraintLayout) rootView, tvName);
    }
    // The only id that can reach this line is tv_name, turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
