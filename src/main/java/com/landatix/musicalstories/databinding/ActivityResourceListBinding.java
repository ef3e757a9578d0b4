/*
 * Wraps the activity_resource_list layout in an object holding its ConstraintLayout root and six
 * required children: an AppBarLayout, an image button, an image view, a tab strip, a
 * RelativeLayout and a ViewPager. inflate inflates the layout and delegates to bind, and bind can
 * also take a root inflated elsewhere. bind fails with a NullPointerException naming the first
 * absent id and otherwise builds the instance through the private constructor, so its fields are
 * never null.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.landatix.musicalstories.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityResourceListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageButton imgBtnBack;

  @NonNull
  public final AppCompatImageView imgMenu;

  @NonNull
  public final SlidingTabLayout tabLayout;

  /**
   * Bound as a plain RelativeLayout, so the layout must put a RelativeLayout or a subclass of it
   * under the toolbar id.
   */
  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final ViewPager viewpager;

  private ActivityResourceListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatImageButton imgBtnBack,
      @NonNull AppCompatImageView imgMenu, @NonNull SlidingTabLayout tabLayout,
      @NonNull RelativeLayout toolbar, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.imgBtnBack = imgBtnBack;
    this.imgMenu = imgMenu;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResourceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout attributes produce no layout params, and the caller must
    // add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResourceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_resource_list, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResourceListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appBarLayout;
      // findViewById searches rootView and its descendants; a match of another type throws
      // ClassCastException at this assignment instead of reaching the null check.
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.imgBtn_back;
      AppCompatImageButton imgBtnBack = rootView.findViewById(id);
      if (imgBtnBack == null) {
        break missingId;
      }

      id = R.id.img_menu;
      AppCompatImageView imgMenu = rootView.findViewById(id);
      if (imgMenu == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityResourceListBinding((ConstraintLayout) rootView, appBarLayout, imgBtnBack,
          imgMenu, tabLayout, toolbar, viewpager);
    }
    // Example: if appBarLayout, imgBtn_back and img_menu are found but tabLayout is not, id holds
    // tabLayout here and the message ends with its package:id/tabLayout name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
