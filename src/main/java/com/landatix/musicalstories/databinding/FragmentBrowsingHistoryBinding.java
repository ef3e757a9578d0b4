/*
 * Binds the fragment_browsing_history layout: a root ConstraintLayout and eight required
 * descendants, including a bottom ConstraintLayout, a SimpleMultiStateView, a RecyclerView, a
 * CenterTitleToolbar, two line Views and two AppCompatTextViews. inflate creates the tree and bind
 * looks the ids up in a fixed order, returning a holder with every field set or throwing for the
 * first id not found.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.widget.MultiStateView.SimpleMultiStateView;
import com.fenmenix.common.widget.toolbar.CenterTitleToolbar;

public final class FragmentBrowsingHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomOperator;

  @NonNull
  public final SimpleMultiStateView multiStateView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CenterTitleToolbar toolbar;

  @NonNull
  public final View toolbarLine;

  @NonNull
  public final AppCompatTextView tvAll;

  @NonNull
  public final View tvBottonLine;

  @NonNull
  public final AppCompatTextView tvDelete;

  /**
   * Private, so bind is the single source of instances and only calls this once each of the eight
   * views resolved to non-null.
   */
  private FragmentBrowsingHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomOperator, @NonNull SimpleMultiStateView multiStateView,
      @NonNull RecyclerView recyclerView, @NonNull CenterTitleToolbar toolbar,
      @NonNull View toolbarLine, @NonNull AppCompatTextView tvAll, @NonNull View tvBottonLine,
      @NonNull AppCompatTextView tvDelete) {
    this.rootView = rootView;
    this.bottomOperator = bottomOperator;
    this.multiStateView = multiStateView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.toolbarLine = toolbarLine;
    this.tvAll = tvAll;
    this.tvBottonLine = tvBottonLine;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrowsingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached, so adding it to a container falls to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrowsingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater create layout parameters for it while
    // attaching stays with addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_browsing_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrowsingHistoryBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.bottom_operator;
      ConstraintLayout bottomOperator = rootView.findViewById(id);
      if (bottomOperator == null) {
        break missingId;
      }

      id = R.id.multiStateView;
      // The found view is cast to SimpleMultiStateView on assignment, so a view of another class
      // under this id throws ClassCastException here instead of breaking out.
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

      id = R.id.toolbar_line;
      View toolbarLine = rootView.findViewById(id);
      if (toolbarLine == null) {
        break missingId;
      }

      id = R.id.tv_all;
      AppCompatTextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      // The id is tv_botton_line, and the lookup must use that exact spelling for the view to be
      // found.
      id = R.id.tv_botton_line;
      View tvBottonLine = rootView.findViewById(id);
      if (tvBottonLine == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      AppCompatTextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      // The root cast runs after all lookups pass, so a non-ConstraintLayout root fails with
      // ClassCastException rather than the missing-view error.
      return new FragmentBrowsingHistoryBinding((ConstraintLayout) rootView, bottomOperator,
          multiStateView, recyclerView, toolbar, toolbarLine, tvAll, tvBottonLine, tvDelete);
    }
    // The id held when the block was left is the first missing view in lookup order, named through
    // getResourceName in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
