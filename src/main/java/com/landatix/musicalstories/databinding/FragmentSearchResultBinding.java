/*
 * Binds the fragment_search_result layout, whose root view is itself the RecyclerView. The binding
 * therefore holds one view under two names and needs no child lookup.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;

import java.util.Objects;

public final class FragmentSearchResultBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentSearchResultBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchResultBinding bind(@NonNull View rootView) {
    // Rejects null with a NullPointerException whose message is rootView; the cast alone would let
    // null through and leave both fields null.
    Objects.requireNonNull(rootView, "rootView");
    // The root is the list itself, so this cast throws ClassCastException if the root is not a
    // RecyclerView, and getRoot and recyclerView return the same object.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new FragmentSearchResultBinding((RecyclerView) rootView, recyclerView);
  }
}
