/*
 * Binds the popup_window_share_type layout, a ConstraintLayout root around a single RecyclerView
 * found by id. Both inflate overloads inflate the tree and pass it to bind. bind either returns a
 * binding holding both views or throws a NullPointerException naming recycler_view when the layout
 * lacks it.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;

public final class PopupWindowShareTypeBinding implements ViewBinding {
  /**
   * The view getRoot returns. bind casts it to ConstraintLayout, so the layout's top-level element
   * must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private PopupWindowShareTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowShareTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so container-specific layout attributes on the root are
    // not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowShareTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater. parent only supplies layout params, and a
    // true attachToParent needs it non-null for addView below.
    View root = inflater.inflate(R.layout.popup_window_share_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowShareTypeBinding bind(@NonNull View rootView) {
    // Leaves the block when the view is missing and reports its id below.
    int id;
    missingId: {
      id = R.id.recycler_view;
      // Returns null if neither rootView nor any descendant has this id, which leads to the
      // exception after the block.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new PopupWindowShareTypeBinding((ConstraintLayout) rootView, recyclerView);
    }
    // With only one lookup, id here is always recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
