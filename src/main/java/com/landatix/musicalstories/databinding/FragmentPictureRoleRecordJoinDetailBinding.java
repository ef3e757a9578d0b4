/*
 * Binds the fragment_picture_role_record_join_detail layout with the same five fields, types and
 * lookup order as the create-detail binding, differing only in the layout resource it inflates.
 * R.id constants are shared across the app, so both bind methods search for identical IDs; which
 * layout the views come from depends only on the root handed to bind. A successful bind yields a
 * binding whose final fields never change.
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

public final class FragmentPictureRoleRecordJoinDetailBinding implements ViewBinding {
  /**
   * getRoot returns this unchanged; bind requires it to be a ConstraintLayout and throws
   * ClassCastException otherwise, but only after all five child lookups succeed.
   */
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

  private FragmentPictureRoleRecordJoinDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull View drv1, @NonNull LinearLayout layoutCenter,
      @NonNull SmartRefreshLayout ptrClassicFrameLayout, @NonNull RecyclerView recyclerView,
      @NonNull CenterTitleToolbar toolbar) {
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

  /**
   * Shorthand for inflating with no container and no attachment; the caller places getRoot into a
   * hierarchy itself.
   */
  @NonNull
  public static FragmentPictureRoleRecordJoinDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPictureRoleRecordJoinDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_picture_role_record_join_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPictureRoleRecordJoinDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical order of ID name and stop at the first null result, leaving its
    // ID in id for the message below; a view found under the right ID but of a different class
    // throws ClassCastException at its cast instead.
    missingId: {
      id = R.id.drv1;
      View drv1 = rootView.findViewById(id);
      if (drv1 == null) {
        break missingId;
      }

      id = R.id.layout_center;
      LinearLayout layoutCenter = (LinearLayout) rootView.findViewById(id);
      if (layoutCenter == null) {
        break missingId;
      }

      id = R.id.ptrClassicFrameLayout;
      SmartRefreshLayout ptrClassicFrameLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (ptrClassicFrameLayout == null) {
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

      return new FragmentPictureRoleRecordJoinDetailBinding((ConstraintLayout) rootView, drv1,
          layoutCenter, ptrClassicFrameLayout, recyclerView, toolbar);
    }
    // getResourceName turns the numeric ID back into its package:type/entry name; it throws
    // Resources.NotFoundException if the number names no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
