/*
 * Binds the fragment_resource_list layout, whose SimpleMultiStateView root contains a
 * SmartRefreshLayout and a RecyclerView. The root is cast once and exposed both through getRoot
 * and the multiStateView field. bind then finds the recycler view and the refresh layout by id, in
 * that order. It builds the holder only if both exist, and otherwise throws a NullPointerException
 * naming the first missing id.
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

/**
 * ViewBinding for fragment_resource_list.xml
 */
public final class FragmentResourceListBinding implements ViewBinding {

  @NonNull
  private final SimpleMultiStateView rootView;

  @NonNull
  public final SimpleMultiStateView multiStateView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Found by R.id.refreshLayout. The cast in bind requires the layout to declare that id on a
   * SmartRefreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentResourceListBinding(@NonNull SimpleMultiStateView rootView,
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
  public static FragmentResourceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResourceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so layout params come from the parent, and it is added below
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_resource_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResourceListBinding bind(@NonNull View rootView) {
    // The root view is itself the multi-state view.
    SimpleMultiStateView multiStateView = (SimpleMultiStateView) rootView;

    // recyclerView is checked first, so a layout lacking both views reports only recyclerView.
    // refreshLayout is looked up only after the recycler view is found.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new FragmentResourceListBinding((SimpleMultiStateView) rootView, multiStateView,
          recyclerView, refreshLayout);
    }
    // The resource name in the message shows which of the two ids failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
