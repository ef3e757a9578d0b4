/*
 * Binds the activity_search_result layout, holding its root and ten required views: an
 * ImageButton, two ImageViews, a TextView, a LinearLayout, a SimpleMultiStateView, an AppCompat
 * SearchView, a SlidingScaleTabLayout, a RelativeLayout and a ViewPager. Either inflate overload
 * inflates the layout and hands the root to bind, which can also be called on a root the caller
 * inflated. bind resolves the ten ids in a fixed order, throws a NullPointerException naming the
 * first absent one, and otherwise casts the root to ConstraintLayout and calls the private
 * constructor.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.view.tablayout.SlidingScaleTabLayout;
import com.landatix.musicalstories.widget.MultiStateView.SimpleMultiStateView;

public final class ActivitySearchResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageView ivSearchBox;

  /**
   * Bound as a TextView, so the view under iv_search_button must be a TextView or a subclass of
   * it; an ImageView there would fail with ClassCastException in bind.
   */
  @NonNull
  public final TextView ivSearchButton;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final SimpleMultiStateView multiStateView;

  /**
   * This is the AppCompat SearchView, so a framework android.widget.SearchView under search_view
   * would throw ClassCastException during bind.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final SlidingScaleTabLayout tabLayout;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Takes the ten children in the order bind finds them; being private, every instance comes from
   * bind with non-null arguments.
   */
  private ActivitySearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ibBack, @NonNull ImageView ivSearchBox, @NonNull TextView ivSearchButton,
      @NonNull ImageView ivSearchIcon, @NonNull LinearLayout layoutContent,
      @NonNull SimpleMultiStateView multiStateView, @NonNull SearchView searchView,
      @NonNull SlidingScaleTabLayout tabLayout, @NonNull RelativeLayout toolbar,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ibBack = ibBack;
    this.ivSearchBox = ivSearchBox;
    this.ivSearchButton = ivSearchButton;
    this.ivSearchIcon = ivSearchIcon;
    this.layoutContent = layoutContent;
    this.multiStateView = multiStateView;
    this.searchView = searchView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root's own layout attributes yield no
    // layout params until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search_result, parent, false);
    // Requires a non-null parent when true; the root is added before bind, so if bind then throws,
    // the root stays attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchResultBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here past the return with id keeping the id searched last; lookups
    // run alphabetically by id, ib_back first and view_pager last.
    missingId: {
      id = R.id.ib_back;
      ImageButton ibBack = rootView.findViewById(id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.iv_search_box;
      ImageView ivSearchBox = rootView.findViewById(id);
      if (ivSearchBox == null) {
        break missingId;
      }

      id = R.id.iv_search_button;
      TextView ivSearchButton = rootView.findViewById(id);
      if (ivSearchButton == null) {
        break missingId;
      }

      id = R.id.iv_search_icon;
      ImageView ivSearchIcon = rootView.findViewById(id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.multiStateView;
      SimpleMultiStateView multiStateView = rootView.findViewById(id);
      if (multiStateView == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SlidingScaleTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivitySearchResultBinding((ConstraintLayout) rootView, ibBack, ivSearchBox,
          ivSearchButton, ivSearchIcon, layoutContent, multiStateView, searchView, tabLayout,
          toolbar, viewPager);
    }
    // Example: if the first four ids resolve but layout_content does not, the fifth check breaks,
    // and getResourceName turns the id into package:id/layout_content for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
