/*
 * Holds typed references to the eight views of the fragment_recognition_history layout under a
 * ConstraintLayout root. They are a bottom ConstraintLayout, a multi-state view, a recycler view,
 * a toolbar, two plain line views, and all and delete AppCompatTextView items. inflate creates the
 * root and passes it to bind, which resolves the views in a fixed order. bind returns the holder
 * only if every lookup succeeds and otherwise throws a NullPointerException naming the first
 * missing id.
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

/**
 * ViewBinding for fragment_recognition_history.xml
 */
public final class FragmentRecognitionHistoryBinding implements ViewBinding {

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

  /**
   * toolbarLine and tvBottonLine are typed as plain View, so bind stores them without a cast, and
   * only a missing id can make them fail.
   */
  @NonNull
  public final View toolbarLine;

  @NonNull
  public final AppCompatTextView tvAll;

  @NonNull
  public final View tvBottonLine;

  @NonNull
  public final AppCompatTextView tvDelete;

  private FragmentRecognitionHistoryBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentRecognitionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecognitionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the parent only supplies layout params. It is then added
    // below when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_recognition_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecognitionHistoryBinding bind(@NonNull View rootView) {
    // id follows each lookup. For example, if tv_delete, the last of the eight lookups, is
    // missing, the seven views already found are discarded and the message names tv_delete.
    int id;
    missingId: {
      id = R.id.bottom_operator;
      ConstraintLayout bottomOperator = (ConstraintLayout) rootView.findViewById(id);
      if (bottomOperator == null) {
        break missingId;
      }

      // This layout uses the camel-case ids multiStateView and recyclerView, while the
      // purchased-type layout uses multiState_view and recycler_view. Each binding's lookups must
      // match its own layout's names.
      id = R.id.multiStateView;
      SimpleMultiStateView multiStateView = (SimpleMultiStateView) rootView.findViewById(id);
      if (multiStateView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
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

      id = R.id.tv_all;
      AppCompatTextView tvAll = (AppCompatTextView) rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_botton_line;
      View tvBottonLine = rootView.findViewById(id);
      if (tvBottonLine == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      AppCompatTextView tvDelete = (AppCompatTextView) rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      // Reached only after all eight views are found. A top view that is not a ConstraintLayout
      // fails here with a ClassCastException.
      return new FragmentRecognitionHistoryBinding((ConstraintLayout) rootView, bottomOperator,
          multiStateView, recyclerView, toolbar, toolbarLine, tvAll, tvBottonLine, tvDelete);
    }
    // The numeric id is converted to its resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
