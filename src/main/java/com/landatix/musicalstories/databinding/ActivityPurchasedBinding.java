/*
 * Holds typed references to the purchased screen's tab strip, centred-title toolbar, divider line
 * and view pager. Either inflate overload creates the tree from the layout and calls bind, which
 * resolves the four views in a fixed order and returns the holder. bind can also be called
 * directly on a tree inflated elsewhere. All fields are final, so a binding stays tied to one view
 * tree for its lifetime.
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

public final class ActivityPurchasedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final CenterTitleToolbar toolbar;

  @NonNull
  public final View toolbarLine;

  @NonNull
  public final ViewPager viewpager;

  private ActivityPurchasedBinding(@NonNull ConstraintLayout rootView,
      @NonNull SlidingTabLayout tabLayout, @NonNull CenterTitleToolbar toolbar,
      @NonNull View toolbarLine, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.toolbarLine = toolbarLine;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchasedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container until it is attached
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchasedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_purchased, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchasedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss. If tabLayout is found but toolbar
      // is not, id becomes R.id.toolbar and viewpager is never searched.
      SlidingTabLayout tabLayout = rootView.findViewById(R.id.tabLayout);
      if (tabLayout == null) {
        id = R.id.tabLayout;
        break missingId;
      }
      CenterTitleToolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }
      View toolbarLine = rootView.findViewById(R.id.toolbar_line);
      if (toolbarLine == null) {
        id = R.id.toolbar_line;
        break missingId;
      }
      ViewPager viewpager = rootView.findViewById(R.id.viewpager);
      if (viewpager == null) {
        id = R.id.viewpager;
        break missingId;
      }
      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivityPurchasedBinding((ConstraintLayout) rootView, tabLayout, toolbar,
          toolbarLine, viewpager);
    }
    // getResourceName gives the full package:type/entry name, so in the toolbar case the exception
    // text ends in id/toolbar rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
