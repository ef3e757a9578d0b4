/*
 * View binding for home_banner_viewflipper_item. Both inflate variants inflate without attaching
 * and add the root to the parent themselves only when asked. bind then looks up the logo and the
 * title. If either view is missing, it throws with that view's resource name, so a layout that
 * lacks a view fails right away.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;

/**
 * Holds the news logo and title of one home_banner_viewflipper_item page under a LinearLayout root.
 */
public final class HomeBannerViewflipperItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvTitle;

  private HomeBannerViewflipperItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBannerViewflipperItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBannerViewflipperItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the item's own root rather than the parent, and
    // bind needs that root.
    View root = inflater.inflate(R.layout.home_banner_viewflipper_item, parent, false);
    if (attachToParent) {
      // Asking to attach requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBannerViewflipperItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so when the block breaks, id holds the first
    // view found missing. iv_logo is checked first.
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here.
      return new HomeBannerViewflipperItemBinding((LinearLayout) rootView, ivLogo, tvTitle);
    }
    // getResourceName returns the full name in the form package:id/name, so the message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
