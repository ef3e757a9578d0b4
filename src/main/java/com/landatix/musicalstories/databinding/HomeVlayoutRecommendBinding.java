/*
 * Gives typed access to the home_vlayout_recommend layout: its ConstraintLayout root, the
 * ImageViews iv_icon and tv_state_icon, and the TextView tv_name. Both inflate overloads end in
 * bind, which checks the three views in order and throws on the first one absent, so a holder
 * never has an unset field.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;

/**
 * Holds the three required views of home_vlayout_recommend under a ConstraintLayout root.
 */
public final class HomeVlayoutRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView tvStateIcon;

  private HomeVlayoutRecommendBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon, @NonNull TextView tvName, @NonNull ImageView tvStateIcon) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    this.tvStateIcon = tvStateIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeVlayoutRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeVlayoutRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root layout params from it; attaching happens by
    // hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.home_vlayout_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeVlayoutRecommendBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so when the labelled block is left it holds the id
    // that was not found.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Despite its tv prefix, this id is looked up as an ImageView; the layout's view must match
      // that type.
      id = R.id.tv_state_icon;
      ImageView tvStateIcon = rootView.findViewById(id);
      if (tvStateIcon == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast needs the layout's root to be a
      // ConstraintLayout.
      return new HomeVlayoutRecommendBinding((ConstraintLayout) rootView, ivIcon, tvName, tvStateIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
