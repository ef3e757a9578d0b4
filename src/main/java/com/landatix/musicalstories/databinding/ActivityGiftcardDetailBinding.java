/*
 * Gives typed, final access to the activity_giftcard_detail layout: its CoordinatorLayout root
 * plus seven child views. Both inflate overloads build the tree and hand it to bind, which looks
 * up every child by id in a fixed order and only then calls the private constructor, so an
 * instance never exists with a missing view. bind can also be used on a tree inflated elsewhere,
 * as long as its top view is a CoordinatorLayout.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.landatix.musicalstories.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.fenmenix.common.widget.toolbar.CenterTitleToolbar;

public final class ActivityGiftcardDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatImageView imgGiftImg;

  @NonNull
  public final AppCompatImageView imgGiftImgBg;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CenterTitleToolbar toolbar;

  @NonNull
  public final AppCompatTextView txtGiftName;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private, so bind is the only path to an instance and every field holds a view that bind
   * actually found.
   */
  private ActivityGiftcardDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull AppCompatImageView imgGiftImg,
      @NonNull AppCompatImageView imgGiftImgBg, @NonNull TabLayout tabLayout,
      @NonNull CenterTitleToolbar toolbar, @NonNull AppCompatTextView txtGiftName,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.imgGiftImg = imgGiftImg;
    this.imgGiftImgBg = imgGiftImgBg;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.txtGiftName = txtGiftName;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiftcardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftcardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true the inflater would return the parent,
    // and bind would then search and cast the wrong view; the parent only supplies layout
    // parameters for the root.
    View root = inflater.inflate(R.layout.activity_giftcard_detail, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiftcardDetailBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.img_gift_img;
      AppCompatImageView imgGiftImg = rootView.findViewById(id);
      if (imgGiftImg == null) {
        break missingId;
      }

      id = R.id.img_gift_img_bg;
      AppCompatImageView imgGiftImgBg = rootView.findViewById(id);
      if (imgGiftImgBg == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CenterTitleToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_gift_name;
      AppCompatTextView txtGiftName = rootView.findViewById(id);
      if (txtGiftName == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout fails here with a ClassCastException, not the
      // missing-view error.
      return new ActivityGiftcardDetailBinding((CoordinatorLayout) rootView, appBar, imgGiftImg,
          imgGiftImgBg, tabLayout, toolbar, txtGiftName, viewpager);
    }
    // id keeps the last id tried, so if appBar resolves but img_gift_img does not, the message
    // carries the full resource name of R.id.img_gift_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
