/*
 * Connects the activity_recognition_thorough_fail layout to typed fields. inflate turns the layout
 * resource into a view tree and passes the root to bind. bind looks up each required child by ID,
 * in a fixed order, and stops at the first absent one. It then throws with that view's resource
 * name instead of building a binding. A successful bind gives final references to the frame
 * animation view, guidelines, four image views, the content container and the toolbar. The root is
 * available through getRoot.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.widget.animation.FrameAnimationView;
import com.fenmenix.common.widget.toolbar.CenterTitleToolbar;

/**
 * Every instance comes from bind through the private constructor, so all of its views are present.
 */
public final class ActivityRecognitionThoroughFailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameAnimationView frameAnimationView;

  @NonNull
  public final Guideline guideline217;

  @NonNull
  public final Guideline guideline218;

  @NonNull
  public final Guideline guideline73;

  @NonNull
  public final Guideline guideline76;

  @NonNull
  public final Guideline guideline77;

  @NonNull
  public final Guideline guideline79;

  @NonNull
  public final Guideline guideline80;

  @NonNull
  public final Guideline guideline87;

  @NonNull
  public final ImageView ivCongtouzailai;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivImage2;

  @NonNull
  public final ImageView ivZuheshibai;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final CenterTitleToolbar toolbar;

  /**
   * Only bind reaches this, and only after each lookup has returned a view, so every parameter is
   * non-null.
   */
  private ActivityRecognitionThoroughFailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameAnimationView frameAnimationView, @NonNull Guideline guideline217,
      @NonNull Guideline guideline218, @NonNull Guideline guideline73,
      @NonNull Guideline guideline76, @NonNull Guideline guideline77,
      @NonNull Guideline guideline79, @NonNull Guideline guideline80,
      @NonNull Guideline guideline87, @NonNull ImageView ivCongtouzailai,
      @NonNull ImageView ivImage, @NonNull ImageView ivImage2, @NonNull ImageView ivZuheshibai,
      @NonNull ConstraintLayout layoutContent, @NonNull CenterTitleToolbar toolbar) {
    this.rootView = rootView;
    this.frameAnimationView = frameAnimationView;
    this.guideline217 = guideline217;
    this.guideline218 = guideline218;
    this.guideline73 = guideline73;
    this.guideline76 = guideline76;
    this.guideline77 = guideline77;
    this.guideline79 = guideline79;
    this.guideline80 = guideline80;
    this.guideline87 = guideline87;
    this.ivCongtouzailai = ivCongtouzailai;
    this.ivImage = ivImage;
    this.ivImage2 = ivImage2;
    this.ivZuheshibai = ivZuheshibai;
    this.layoutContent = layoutContent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root given to bind. The public fields are descendants of it, or the root itself
    // if an ID matched it.
    return rootView;
  }

  @NonNull
  public static ActivityRecognitionThoroughFailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with no parent and no attaching, so the caller
    // decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecognitionThoroughFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument means the inflater never attaches. The result is the layout's own root,
    // and a given parent only supplies its layout params.
    View root = inflater.inflate(R.layout.activity_recognition_thorough_fail, parent, false);
    // Attaching is manual. A true attachToParent with a null parent fails at addView, so callers
    // must supply a parent in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups are confined to root's subtree, so bind gives the same result whether or not root
    // was just attached.
    return bind(root);
  }

  @NonNull
  public static ActivityRecognitionThoroughFailBinding bind(@NonNull View rootView) {
    // Assigned before every lookup, so when control breaks out it names the first view not found.
    int id;
    // break exits to the throw below, and falling off the end is impossible because the block ends
    // in a return. With guideline73 and iv_zuheshibai both missing, guideline73 is reported,
    // because it is checked earlier.
    missingId: {
      id = R.id.frameAnimationView;
      FrameAnimationView frameAnimationView = rootView.findViewById(id);
      if (frameAnimationView == null) {
        break missingId;
      }

      id = R.id.guideline217;
      Guideline guideline217 = rootView.findViewById(id);
      if (guideline217 == null) {
        break missingId;
      }

      id = R.id.guideline218;
      Guideline guideline218 = rootView.findViewById(id);
      if (guideline218 == null) {
        break missingId;
      }

      id = R.id.guideline73;
      Guideline guideline73 = rootView.findViewById(id);
      if (guideline73 == null) {
        break missingId;
      }

      id = R.id.guideline76;
      Guideline guideline76 = rootView.findViewById(id);
      if (guideline76 == null) {
        break missingId;
      }

      id = R.id.guideline77;
      Guideline guideline77 = rootView.findViewById(id);
      if (guideline77 == null) {
        break missingId;
      }

      id = R.id.guideline79;
      Guideline guideline79 = rootView.findViewById(id);
      if (guideline79 == null) {
        break missingId;
      }

      id = R.id.guideline80;
      Guideline guideline80 = rootView.findViewById(id);
      if (guideline80 == null) {
        break missingId;
      }

      id = R.id.guideline87;
      Guideline guideline87 = rootView.findViewById(id);
      if (guideline87 == null) {
        break missingId;
      }

      id = R.id.iv_congtouzailai;
      ImageView ivCongtouzailai = rootView.findViewById(id);
      if (ivCongtouzailai == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_image2;
      ImageView ivImage2 = rootView.findViewById(id);
      if (ivImage2 == null) {
        break missingId;
      }

      id = R.id.iv_zuheshibai;
      ImageView ivZuheshibai = rootView.findViewById(id);
      if (ivZuheshibai == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ConstraintLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CenterTitleToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Requires the layout's root to be a ConstraintLayout. Any other root type raises a
      // ClassCastException here instead of the missing-view message.
      return new ActivityRecognitionThoroughFailBinding((ConstraintLayout) rootView,
          frameAnimationView, guideline217, guideline218, guideline73, guideline76, guideline77,
          guideline79, guideline80, guideline87, ivCongtouzailai, ivImage, ivImage2, ivZuheshibai,
          layoutContent, toolbar);
    }
    // Gives the full name, for example "com.landatix.musicalstories:id/toolbar", naming the view
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Ends every failed lookup, so no binding exists with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
