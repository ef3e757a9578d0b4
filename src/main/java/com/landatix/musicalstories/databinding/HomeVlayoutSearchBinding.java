/*
 * Wraps the home search layout, whose root view is itself a ToolbarView, so binding needs no child
 * lookups. Both inflate overloads end in bind, which rejects null and casts the root. getRoot and
 * the public toolbarView field return the same object.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.ui.home.delegate.ToolbarView;

public final class HomeVlayoutSearchBinding implements ViewBinding {
  @NonNull
  private final ToolbarView rootView;

  @NonNull
  public final ToolbarView toolbarView;

  private HomeVlayoutSearchBinding(@NonNull ToolbarView rootView,
      @NonNull ToolbarView toolbarView) {
    this.rootView = rootView;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public ToolbarView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeVlayoutSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeVlayoutSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params without adding the view.
    // The explicit addView then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.home_vlayout_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeVlayoutSearchBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view that is not a ToolbarView throws ClassCastException here, so callers of bind must
    // pass the toolbar itself, not a container holding it.
    ToolbarView toolbarView = (ToolbarView) rootView;

    return new HomeVlayoutSearchBinding((ToolbarView) rootView, toolbarView);
  }
}
