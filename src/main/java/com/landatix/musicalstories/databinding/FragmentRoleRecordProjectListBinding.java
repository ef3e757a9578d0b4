/*
 * Binds the views of the fragment_role_record_project_list layout: a SmartRefreshLayout container
 * and a RecyclerView. The inflate methods build the tree and pass its root to bind. bind checks
 * both ids in order, throws naming the first one that is missing, and otherwise builds the
 * instance whose fields stay fixed.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentRoleRecordProjectListBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the root to ConstraintLayout, so the layout's root must be
   * that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout ptrClassicFrameLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentRoleRecordProjectListBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout ptrClassicFrameLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.ptrClassicFrameLayout = ptrClassicFrameLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoleRecordProjectListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are ignored and the view is left detached for
    // the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoleRecordProjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_role_record_project_list, parent, false);
    // Attaching by hand keeps root as the inflated view for bind; a true flag requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoleRecordProjectListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so after a break it names the missing view; if both are
    // absent, ptrClassicFrameLayout is reported because it is checked first.
    missingId: {
      id = R.id.ptrClassicFrameLayout;
      SmartRefreshLayout ptrClassicFrameLayout = rootView.findViewById(id);
      if (ptrClassicFrameLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when both lookups found views of the declared types.
      return new FragmentRoleRecordProjectListBinding((ConstraintLayout) rootView,
          ptrClassicFrameLayout, recyclerView);
    }
    // The resource name, in package:type/entry form, makes the exception name the missing view
    // instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
