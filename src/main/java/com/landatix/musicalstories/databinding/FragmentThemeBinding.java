/*
 * Wraps a fragment_theme layout whose root view is itself the SmartRefreshLayout, so no child
 * lookups are needed. inflate creates the tree and passes it to bind, which casts the root and
 * stores it in both fields.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.Objects;

/**
 * A ViewBinding implementation for the fragment_theme layout file.
 */
public final class FragmentThemeBinding implements ViewBinding {
  /**
   * Refers to the same object as refreshLayout, since bind passes the one root view to both
   * parameters.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentThemeBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching to the parent is done by addView below, which throws if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.fragment_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThemeBinding bind(@NonNull View rootView) {
    // Fails with a NullPointerException whose message is "rootView" before any cast is tried.
    Objects.requireNonNull(rootView, "rootView");

    // The cast throws ClassCastException if the layout's root element is not a SmartRefreshLayout.
    SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

    return new FragmentThemeBinding((SmartRefreshLayout) rootView, refreshLayout);
  }
}
