/*
 * Wraps the fragment_message_list layout, whose root is itself a SimpleMultiStateView, and finds a
 * RecyclerView and a SmartRefreshLayout under it. inflate builds the tree and hands the root to
 * bind. bind looks up the two inner ids and only then calls the private constructor.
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
import com.landatix.musicalstories.widget.MultiStateView.SimpleMultiStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentMessageListBinding implements ViewBinding {
  /**
   * rootView and multiStateView refer to the same object, because bind fills both from the root.
   */
  @NonNull
  private final SimpleMultiStateView rootView;

  @NonNull
  public final SimpleMultiStateView multiStateView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentMessageListBinding(@NonNull SimpleMultiStateView rootView,
      @NonNull SimpleMultiStateView multiStateView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.multiStateView = multiStateView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SimpleMultiStateView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters are not resolved and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent while attaching is left to addView; attachToParent true
    // with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and its id is reported.
    int id;
    missingId: {
      // The root is cast before any lookup and never looked up by id, so a root of another class
      // fails with ClassCastException before any missing-id check.
      SimpleMultiStateView multiStateView = (SimpleMultiStateView) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as multiStateView.
      return new FragmentMessageListBinding((SimpleMultiStateView) rootView, multiStateView,
          recyclerView, refreshLayout);
    }
    // With recyclerView found and refreshLayout absent, id still holds R.id.refreshLayout, so that
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
