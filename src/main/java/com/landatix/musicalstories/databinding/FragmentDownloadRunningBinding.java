/*
 * Exposes the fifteen required views of the fragment_download_running layout as final fields on
 * one object. Either inflate overload inflates the layout and delegates to bind, and callers can
 * also bind an existing root. bind resolves each id beneath the root in a fixed sequence and stops
 * at the first null, converting that id into a resource name for the exception. Only when every
 * lookup succeeds does it call the private constructor. The constructor stores the references, so
 * the fields stay fixed for the object's lifetime.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;
import com.google.android.material.appbar.AppBarLayout;
import com.fenmenix.common.widget.toolbar.CenterTitleToolbar;

public final class FragmentDownloadRunningBinding implements ViewBinding {
  /**
   * Holds the root passed to bind, cast to ConstraintLayout, and is what getRoot returns.
   */
  private final ConstraintLayout rootView;

  public final AppBarLayout appBar;

  public final ConstraintLayout bottomOperator;

  /**
   * Guideline fields are bound like any other view, so the layout must still declare both
   * guidelines or bind fails.
   */
  public final Guideline guideline82;

  public final Guideline guideline83;

  public final FrameLayout layoutContent;

  public final LinearLayout layoutTab1;

  public final LinearLayout layoutTab2;

  public final LinearLayout layoutTabs;

  public final RecyclerView recyclerView;

  public final CenterTitleToolbar toolbar;

  public final AppCompatTextView tvAll;

  /**
   * Declared as plain View, so any element class in the layout satisfies it.
   */
  public final View tvBottonLine;

  public final AppCompatTextView tvDelete;

  public final AppCompatTextView tvTabCount1;

  public final AppCompatTextView tvTabCount2;

  /**
   * Private, so the non-null guarantee established by bind cannot be bypassed.
   */
  private FragmentDownloadRunningBinding(ConstraintLayout rootView, AppBarLayout appBar,
      ConstraintLayout bottomOperator, Guideline guideline82, Guideline guideline83,
      FrameLayout layoutContent, LinearLayout layoutTab1, LinearLayout layoutTab2,
      LinearLayout layoutTabs, RecyclerView recyclerView, CenterTitleToolbar toolbar,
      AppCompatTextView tvAll, View tvBottonLine, AppCompatTextView tvDelete,
      AppCompatTextView tvTabCount1, AppCompatTextView tvTabCount2) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bottomOperator = bottomOperator;
    this.guideline82 = guideline82;
    this.guideline83 = guideline83;
    this.layoutContent = layoutContent;
    this.layoutTab1 = layoutTab1;
    this.layoutTab2 = layoutTab2;
    this.layoutTabs = layoutTabs;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvAll = tvAll;
    this.tvBottonLine = tvBottonLine;
    this.tvDelete = tvDelete;
    this.tvTabCount1 = tvTabCount1;
    this.tvTabCount2 = tvTabCount2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDownloadRunningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownloadRunningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attaching is requested, so that inflate returns the
    // layout root that bind needs.
    View root = inflater.inflate(R.layout.fragment_download_running, parent, false);
    // A true flag with a null parent throws NullPointerException here, because addView is called
    // on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadRunningBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Setting id before each findViewById means a break exits with the id that failed; for
    // instance, if appBar, bottomOperator and guideline82 resolve but guideline83 does not, id is
    // R.id.guideline83 when the block ends.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bottom_operator;
      // findViewById also matches rootView itself, so the lookup covers the root as well as its
      // descendants.
      ConstraintLayout bottomOperator = rootView.findViewById(id);
      if (bottomOperator == null) {
        break missingId;
      }

      id = R.id.guideline82;
      Guideline guideline82 = rootView.findViewById(id);
      if (guideline82 == null) {
        break missingId;
      }

      id = R.id.guideline83;
      Guideline guideline83 = rootView.findViewById(id);
      if (guideline83 == null) {
        break missingId;
      }

      id = R.id.layout_content;
      FrameLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_tab1;
      LinearLayout layoutTab1 = rootView.findViewById(id);
      if (layoutTab1 == null) {
        break missingId;
      }

      id = R.id.layout_tab2;
      LinearLayout layoutTab2 = rootView.findViewById(id);
      if (layoutTab2 == null) {
        break missingId;
      }

      id = R.id.layout_tabs;
      LinearLayout layoutTabs = rootView.findViewById(id);
      if (layoutTabs == null) {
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

      id = R.id.tv_all;
      AppCompatTextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_botton_line;
      // Because the local variable is typed View, this step checks only that the id is present.
      View tvBottonLine = rootView.findViewById(id);
      if (tvBottonLine == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      AppCompatTextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_tab_count1;
      AppCompatTextView tvTabCount1 = rootView.findViewById(id);
      if (tvTabCount1 == null) {
        break missingId;
      }

      id = R.id.tv_tab_count2;
      AppCompatTextView tvTabCount2 = rootView.findViewById(id);
      if (tvTabCount2 == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups return non-null views, so the constructor receives
      // no nulls.
      return new FragmentDownloadRunningBinding((ConstraintLayout) rootView, appBar,
          bottomOperator, guideline82, guideline83, layoutContent, layoutTab1, layoutTab2,
          layoutTabs, recyclerView, toolbar, tvAll, tvBottonLine, tvDelete, tvTabCount1,
          tvTabCount2);
    }
    // getResourceName resolves the numeric id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException that names the first missing view, so any layout edit
    // that drops one of these ids fails at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
