/*
 * Binds the recognition combination layout to fifteen typed child views: eight guidelines, five
 * image views, an inner ConstraintLayout and a centred-title toolbar. inflate produces the tree
 * from the layout, and bind resolves the children in declaration order, so a binding exists only
 * when all fifteen were found. layoutContent is found by id under the root, while the root itself
 * is reachable only via getRoot.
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
import com.fenmenix.common.widget.toolbar.CenterTitleToolbar;

public final class ActivityRecognitionCombinationBinding implements ViewBinding {
  /**
   * rootView is private. Callers get it only via getRoot, which returns the ConstraintLayout type
   * rather than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline172;

  @NonNull
  public final Guideline guideline173;

  @NonNull
  public final Guideline guideline174;

  @NonNull
  public final Guideline guideline175;

  @NonNull
  public final Guideline guideline176;

  @NonNull
  public final Guideline guideline199;

  @NonNull
  public final Guideline guideline203;

  @NonNull
  public final Guideline guideline25;

  @NonNull
  public final ImageView ivDesc;

  @NonNull
  public final ImageView ivFrame;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivScan;

  /**
   * The field is typed as ConstraintLayout, so a layout giving layout_content a different view
   * class fails with a ClassCastException at the assignment in bind.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final CenterTitleToolbar toolbar;

  private ActivityRecognitionCombinationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline172, @NonNull Guideline guideline173,
      @NonNull Guideline guideline174, @NonNull Guideline guideline175,
      @NonNull Guideline guideline176, @NonNull Guideline guideline199,
      @NonNull Guideline guideline203, @NonNull Guideline guideline25, @NonNull ImageView ivDesc,
      @NonNull ImageView ivFrame, @NonNull ImageView ivImage, @NonNull ImageView ivPlay,
      @NonNull ImageView ivScan, @NonNull ConstraintLayout layoutContent,
      @NonNull CenterTitleToolbar toolbar) {
    this.rootView = rootView;
    this.guideline172 = guideline172;
    this.guideline173 = guideline173;
    this.guideline174 = guideline174;
    this.guideline175 = guideline175;
    this.guideline176 = guideline176;
    this.guideline199 = guideline199;
    this.guideline203 = guideline203;
    this.guideline25 = guideline25;
    this.ivDesc = ivDesc;
    this.ivFrame = ivFrame;
    this.ivImage = ivImage;
    this.ivPlay = ivPlay;
    this.ivScan = ivScan;
    this.layoutContent = layoutContent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecognitionCombinationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecognitionCombinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but not attaching gives the root matching layout parameters.
    // Attaching through addView afterwards keeps the return value the inflated root and not the
    // parent.
    View root = inflater.inflate(R.layout.activity_recognition_combination, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecognitionCombinationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Fifteen lookups run in the same order as the fields, and the first null stops the chain.
      // With guideline25 and iv_play both absent, only guideline25 is reported and the image views
      // after it are never searched.
      Guideline guideline172 = rootView.findViewById(R.id.guideline172);
      if (guideline172 == null) {
        id = R.id.guideline172;
        break missingId;
      }
      Guideline guideline173 = rootView.findViewById(R.id.guideline173);
      if (guideline173 == null) {
        id = R.id.guideline173;
        break missingId;
      }
      Guideline guideline174 = rootView.findViewById(R.id.guideline174);
      if (guideline174 == null) {
        id = R.id.guideline174;
        break missingId;
      }
      Guideline guideline175 = rootView.findViewById(R.id.guideline175);
      if (guideline175 == null) {
        id = R.id.guideline175;
        break missingId;
      }
      Guideline guideline176 = rootView.findViewById(R.id.guideline176);
      if (guideline176 == null) {
        id = R.id.guideline176;
        break missingId;
      }
      Guideline guideline199 = rootView.findViewById(R.id.guideline199);
      if (guideline199 == null) {
        id = R.id.guideline199;
        break missingId;
      }
      Guideline guideline203 = rootView.findViewById(R.id.guideline203);
      if (guideline203 == null) {
        id = R.id.guideline203;
        break missingId;
      }
      Guideline guideline25 = rootView.findViewById(R.id.guideline25);
      if (guideline25 == null) {
        id = R.id.guideline25;
        break missingId;
      }
      // The image views are resolved from here on. As with the guidelines, each id must exist
      // somewhere under rootView, not necessarily as a direct child.
      ImageView ivDesc = rootView.findViewById(R.id.iv_desc);
      if (ivDesc == null) {
        id = R.id.iv_desc;
        break missingId;
      }
      ImageView ivFrame = rootView.findViewById(R.id.iv_frame);
      if (ivFrame == null) {
        id = R.id.iv_frame;
        break missingId;
      }
      ImageView ivImage = rootView.findViewById(R.id.iv_image);
      if (ivImage == null) {
        id = R.id.iv_image;
        break missingId;
      }
      ImageView ivPlay = rootView.findViewById(R.id.iv_play);
      if (ivPlay == null) {
        id = R.id.iv_play;
        break missingId;
      }
      ImageView ivScan = rootView.findViewById(R.id.iv_scan);
      if (ivScan == null) {
        id = R.id.iv_scan;
        break missingId;
      }
      // findViewById also tests the view it is called on, so this search covers rootView itself as
      // well as its descendants.
      ConstraintLayout layoutContent = rootView.findViewById(R.id.layout_content);
      if (layoutContent == null) {
        id = R.id.layout_content;
        break missingId;
      }
      CenterTitleToolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }
      // Arguments follow the lookup order, and all fifteen have passed their null checks by this
      // point.
      return new ActivityRecognitionCombinationBinding((ConstraintLayout) rootView, guideline172,
          guideline173, guideline174, guideline175, guideline176, guideline199, guideline203,
          guideline25, ivDesc, ivFrame, ivImage, ivPlay, ivScan, layoutContent, toolbar);
    }
    // The failing id is turned into its package:type/entry name and wrapped in a
    // NullPointerException. For example, the name ends in id/iv_scan when only the scan image is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
