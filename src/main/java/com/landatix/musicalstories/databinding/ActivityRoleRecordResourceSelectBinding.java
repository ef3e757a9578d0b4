/*
 * Binds the activity_role_record_resource_select layout to an object exposing its root plus six
 * required views: a SimpleMultiStateView, a tab strip, a toolbar, two line views and a ViewPager.
 * Both inflate overloads lead to bind, which looks the views up one by one and throws on the first
 * missing id. Only after all six resolve and the root casts to ConstraintLayout is the private
 * constructor called.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.widget.MultiStateView.SimpleMultiStateView;
import com.flyco.tablayout.SlidingTabLayout;
import com.fenmenix.common.widget.toolbar.CenterTitleToolbar;

public final class ActivityRoleRecordResourceSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleMultiStateView multiStateView;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final CenterTitleToolbar toolbar;

  /**
   * Typed as plain View, so whatever view class the layout uses under toolbar_line is accepted;
   * the same holds for toolbarLine2.
   */
  @NonNull
  public final View toolbarLine;

  @NonNull
  public final View toolbarLine2;

  @NonNull
  public final ViewPager viewPager;

  private ActivityRoleRecordResourceSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleMultiStateView multiStateView, @NonNull SlidingTabLayout tabLayout,
      @NonNull CenterTitleToolbar toolbar, @NonNull View toolbarLine, @NonNull View toolbarLine2,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.multiStateView = multiStateView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.toolbarLine = toolbarLine;
    this.toolbarLine2 = toolbarLine2;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoleRecordResourceSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root stands alone until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoleRecordResourceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_role_record_resource_select, parent, false);
    // Attaching after inflating with attach false means the root is added to parent exactly once;
    // parent must not be null in this case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoleRecordResourceSelectBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order, so when several ids are missing only the first, starting with
    // multiState_view, is reported.
    missingId: {
      id = R.id.multiState_view;
      SimpleMultiStateView multiStateView = rootView.findViewById(id);
      if (multiStateView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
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

      id = R.id.toolbar_line2;
      View toolbarLine2 = rootView.findViewById(id);
      if (toolbarLine2 == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityRoleRecordResourceSelectBinding((ConstraintLayout) rootView, multiStateView,
          tabLayout, toolbar, toolbarLine, toolbarLine2, viewPager);
    }
    // Example: with multiState_view and tab_layout found but toolbar absent, id holds toolbar when
    // the block is left, giving a message ending in package:id/toolbar form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
