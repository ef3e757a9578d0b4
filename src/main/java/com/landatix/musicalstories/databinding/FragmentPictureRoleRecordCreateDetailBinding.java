/*
 * Gives typed access to five child views of the fragment_picture_role_record_create_detail layout,
 * whose root must be a ConstraintLayout. inflate builds the tree and passes its root to bind. bind
 * finds each child by ID. It stops at the first one missing and throws with that ID's resource
 * name, or else returns a binding whose final fields point at the found views.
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

public final class FragmentPictureRoleRecordCreateDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View: bind applies no cast to this lookup, so any view class carrying the drv1
   * ID is accepted.
   */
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

  private FragmentPictureRoleRecordCreateDetailBinding(@NonNull ConstraintLayout rootView,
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

  @NonNull
  public static FragmentPictureRoleRecordCreateDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, if given, only supplies layout params during inflation; the root is attached by
   * addView afterwards, so the returned binding wraps the layout root and not the container.
   * Passing attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static FragmentPictureRoleRecordCreateDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_picture_role_record_create_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPictureRoleRecordCreateDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each break jumps past the return to the throw, and id holds the last ID assigned, which is
    // the one whose lookup returned null; for example a missing ptrClassicFrameLayout means
    // recyclerView and toolbar are never looked up.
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

      return new FragmentPictureRoleRecordCreateDetailBinding((ConstraintLayout) rootView, drv1,
          layoutCenter, ptrClassicFrameLayout, recyclerView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
