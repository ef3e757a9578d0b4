/*
 * Holds typed references to the views of the fragment_purchased_type layout: a multi-state view, a
 * recycler view, a centered-title toolbar and a divider view, all under a ConstraintLayout root.
 * Both inflate overloads lead into bind, which looks each view up by id and builds the holder only
 * when all four are present. A missing view ends binding with a NullPointerException that names
 * its id.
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
import com.landatix.musicalstories.widget.MultiStateView.SimpleMultiStateView;
import com.fenmenix.common.widget.toolbar.CenterTitleToolbar;

/**
 * ViewBinding for fragment_purchased_type.xml
 */
public final class FragmentPurchasedTypeBinding implements ViewBinding {

  /**
   * Returned by getRoot. bind casts the view it is given to ConstraintLayout, so a layout with any
   * other top view type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleMultiStateView multiStateView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CenterTitleToolbar toolbar;

  @NonNull
  public final View toolbarLine;

  private FragmentPurchasedTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleMultiStateView multiStateView, @NonNull RecyclerView recyclerView,
      @NonNull CenterTitleToolbar toolbar, @NonNull View toolbarLine) {
    this.rootView = rootView;
    this.multiStateView = multiStateView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.toolbarLine = toolbarLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPurchasedTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchasedTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false, so the parent only supplies layout params,
    // and attaching is done explicitly below. For that reason parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_purchased_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPurchasedTypeBinding bind(@NonNull View rootView) {
    // id always holds the id of the most recent lookup, so after a break it names the view that
    // was not found. For example, if the toolbar is absent the message names R.id.toolbar, and the
    // multi-state and recycler views already found are dropped.
    int id;
    missingId: {
      id = R.id.multiState_view;
      SimpleMultiStateView multiStateView = (SimpleMultiStateView) rootView.findViewById(id);
      if (multiStateView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CenterTitleToolbar toolbar = (CenterTitleToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_line;
      View toolbarLine = rootView.findViewById(id);
      if (toolbarLine == null) {
        break missingId;
      }

      return new FragmentPurchasedTypeBinding((ConstraintLayout) rootView, multiStateView,
          recyclerView, toolbar, toolbarLine);
    }
    // getResourceName turns the numeric id into its readable package:type/entry form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
