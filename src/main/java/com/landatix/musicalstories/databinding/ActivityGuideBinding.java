/*
 * Binds the activity_guide layout, a FrameLayout root holding a LinearLayout, an ImageView and a
 * ViewPager, to final fields. inflate produces the tree and defers to bind, which resolves the
 * three children by id and throws before construction if any is absent.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.landatix.musicalstories.R;

public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout dotParent;

  @NonNull
  public final ImageView ivGuideButton;

  @NonNull
  public final ViewPager vpGuide;

  private ActivityGuideBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout dotParent,
      @NonNull ImageView ivGuideButton, @NonNull ViewPager vpGuide) {
    this.rootView = rootView;
    this.dotParent = dotParent;
    this.ivGuideButton = ivGuideButton;
    this.vpGuide = vpGuide;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container-derived layout parameters and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's own FrameLayout, which the cast
    // in bind relies on; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.dot_parent;
      LinearLayout dotParent = rootView.findViewById(id);
      if (dotParent == null) {
        break missingId;
      }

      id = R.id.iv_guide_button;
      ImageView ivGuideButton = rootView.findViewById(id);
      if (ivGuideButton == null) {
        break missingId;
      }

      id = R.id.vp_guide;
      ViewPager vpGuide = rootView.findViewById(id);
      if (vpGuide == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new ActivityGuideBinding((FrameLayout) rootView, dotParent, ivGuideButton, vpGuide);
    }
    // Lookups run in field order, so with dot_parent present and iv_guide_button missing, the
    // message names iv_guide_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
