/*
 * Binds the theme list layout: a SlidingTabLayout, a ViewPager, the toolbar and two plain Views,
 * drv1 and toolbarLine2, are found by id inside a ConstraintLayout root. inflate builds the tree
 * from R.layout.activity_theme_list and calls bind. bind fails fast on the first absent view, so a
 * returned binding holds all five.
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
import com.flyco.tablayout.SlidingTabLayout;
import com.fenmenix.common.widget.toolbar.CenterTitleToolbar;

public final class ActivityThemeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so bind accepts any view class under R.id.drv1.
   */
  @NonNull
  public final View drv1;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final CenterTitleToolbar toolbar;

  @NonNull
  public final View toolbarLine2;

  @NonNull
  public final ViewPager viewPager;

  private ActivityThemeListBinding(@NonNull ConstraintLayout rootView, @NonNull View drv1,
      @NonNull SlidingTabLayout tabLayout, @NonNull CenterTitleToolbar toolbar,
      @NonNull View toolbarLine2, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.drv1 = drv1;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.toolbarLine2 = toolbarLine2;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThemeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThemeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_theme_list, parent, false);
    // Requires a non-null parent when attachToParent is true, else addView throws a
    // NullPointerException; otherwise parent only influences the root's layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThemeListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // Checked first, so if drv1 is missing the error names it even when later views such as
      // viewPager are also gone.
      id = R.id.drv1;
      View drv1 = rootView.findViewById(id);
      if (drv1 == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CenterTitleToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_line2;
      View toolbarLine2 = rootView.findViewById(id);
      if (toolbarLine2 == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // If every id resolves but the root is, say, a FrameLayout, this cast throws
      // ClassCastException instead of the missing-view error.
      return new ActivityThemeListBinding((ConstraintLayout) rootView, drv1, tabLayout, toolbar,
          toolbarLine2, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
