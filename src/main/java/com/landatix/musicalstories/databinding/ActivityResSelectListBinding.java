/*
 * Turns the activity_res_select_list layout into an object whose final fields hold its seven
 * required child views, so callers reach them without their own lookups. Both inflate methods end
 * in bind, which can also be called on a root inflated elsewhere. bind looks the views up in a
 * fixed order, throws on the first one absent and otherwise passes them with the root to the
 * private constructor, so every instance holds only non-null references that never change.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.landatix.musicalstories.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.fenmenix.common.widget.line.HorizontalDivider;
import com.fenmenix.common.widget.toolbar.CenterTitleToolbar;

public final class ActivityResSelectListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final FrameLayout layoutContentContainer;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final CenterTitleToolbar toolbar;

  @NonNull
  public final HorizontalDivider toolbarLine;

  @NonNull
  public final HorizontalDivider toolbarLine2;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActivityResSelectListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutContent, @NonNull FrameLayout layoutContentContainer,
      @NonNull SlidingTabLayout tabLayout, @NonNull CenterTitleToolbar toolbar,
      @NonNull HorizontalDivider toolbarLine, @NonNull HorizontalDivider toolbarLine2,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.layoutContentContainer = layoutContentContainer;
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
  public static ActivityResSelectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params of the parent's type from the root's
    // layout attributes, while attach stays false so the optional addView below adds the root just
    // once.
    View root = inflater.inflate(R.layout.activity_res_select_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResSelectListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the search; a null result breaks out of this block past the
    // return with id still naming that view, so only the first missing one, in this order, is
    // reported.
    missingId: {
      id = R.id.layout_content;
      LinearLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_content_container;
      FrameLayout layoutContentContainer = rootView.findViewById(id);
      if (layoutContentContainer == null) {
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
      HorizontalDivider toolbarLine = rootView.findViewById(id);
      if (toolbarLine == null) {
        break missingId;
      }

      id = R.id.toolbar_line2;
      HorizontalDivider toolbarLine2 = rootView.findViewById(id);
      if (toolbarLine2 == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityResSelectListBinding((ConstraintLayout) rootView, layoutContent,
          layoutContentContainer, tabLayout, toolbar, toolbarLine, toolbarLine2, viewPager);
    }
    // Example: with layout_content present and layout_content_container absent, the second step
    // breaks and the message names layout_content_container in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
