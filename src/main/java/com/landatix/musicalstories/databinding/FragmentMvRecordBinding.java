/*
 * Wraps the fragment_mv_record layout: a ConstraintLayout root under which bind finds a
 * SimpleMultiStateView, a RecyclerView and a toolbar. inflate builds the tree and hands its root
 * to bind. bind checks each id in order and creates the instance through the private constructor
 * only when all three are present.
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

public final class FragmentMvRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Here multiStateView is a separate view found by its id under the ConstraintLayout root, not
   * the root itself.
   */
  @NonNull
  public final SimpleMultiStateView multiStateView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CenterTitleToolbar toolbar;

  private FragmentMvRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleMultiStateView multiStateView, @NonNull RecyclerView recyclerView,
      @NonNull CenterTitleToolbar toolbar) {
    this.rootView = rootView;
    this.multiStateView = multiStateView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that was passed to bind.
    return rootView;
  }

  @NonNull
  public static FragmentMvRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters are not resolved and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMvRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent while attaching is left to addView; attachToParent true
    // with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_mv_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMvRecordBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and its id is reported.
    int id;
    // The ids are checked in the order multiStateView, recyclerView, toolbar; for example, if
    // recyclerView is absent, toolbar is never looked up and the message names recyclerView.
    missingId: {
      id = R.id.multiStateView;
      SimpleMultiStateView multiStateView = rootView.findViewById(id);
      if (multiStateView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CenterTitleToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast after every lookup, so a non-ConstraintLayout root with all ids present
      // throws ClassCastException here.
      return new FragmentMvRecordBinding((ConstraintLayout) rootView, multiStateView, recyclerView,
          toolbar);
    }
    // The numeric id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
