/*
 * Finds five required views of the fragment_story_role_record_detail layout once and keeps them in
 * final fields, so callers reach the toolbar, the refresh container and the list without calling
 * findViewById again. Both inflate overloads finish in bind, and bind is the only caller of the
 * private constructor. bind either returns an instance with every view present or throws, so no
 * field of a returned binding is null.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenmenix.common.widget.toolbar.CenterTitleToolbar;

/**
 * A ViewBinding implementation for the fragment_story_role_record_detail layout file.
 */
public final class FragmentStoryRoleRecordDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View drv1;

  @NonNull
  public final LinearLayout layoutCenter;

  @NonNull
  public final SmartRefreshLayout ptrClassicFrameLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CenterTitleToolbar toolbar;

  /**
   * Private, so every instance comes from bind after each view has been checked as present.
   */
  private FragmentStoryRoleRecordDetailBinding(@NonNull ConstraintLayout rootView, @NonNull View drv1,
      @NonNull LinearLayout layoutCenter, @NonNull SmartRefreshLayout ptrClassicFrameLayout,
      @NonNull RecyclerView recyclerView, @NonNull CenterTitleToolbar toolbar) {
    this.rootView = rootView;
    this.drv1 = drv1;
    this.layoutCenter = layoutCenter;
    this.ptrClassicFrameLayout = ptrClassicFrameLayout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoryRoleRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout_ attributes stay unapplied until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoryRoleRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build matching layout params while
    // leaving the attach step to the check below; attachToParent true needs a non-null parent, or
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_story_role_record_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoryRoleRecordDetailBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID last looked up, so breaking out of this labeled block leaves it on
    // the first missing view in check order; if drv1 and toolbar were both absent, only drv1 would
    // be reported.
    missingId: {
      id = R.id.drv1;
      View drv1 = rootView.findViewById(id);
      if (drv1 == null) {
        break missingId;
      }

      id = R.id.layout_center;
      LinearLayout layoutCenter = rootView.findViewById(id);
      if (layoutCenter == null) {
        break missingId;
      }

      id = R.id.ptrClassicFrameLayout;
      // findViewById is generic, so the cast to SmartRefreshLayout happens at this assignment and
      // a different widget under this ID throws ClassCastException.
      SmartRefreshLayout ptrClassicFrameLayout = rootView.findViewById(id);
      if (ptrClassicFrameLayout == null) {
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

      // This cast throws ClassCastException if the layout's root element is not a
      // ConstraintLayout.
      return new FragmentStoryRoleRecordDetailBinding((ConstraintLayout) rootView, drv1,
          layoutCenter, ptrClassicFrameLayout, recyclerView, toolbar);
    }
    // getResourceName returns the full "package:id/entry" form, so the message names the exact
    // layout ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
