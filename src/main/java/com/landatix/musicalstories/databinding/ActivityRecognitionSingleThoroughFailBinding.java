/*
 * Connects the activity_recognition_single_thorough_fail layout to typed fields. inflate creates
 * the view tree and passes its root to bind. bind finds every required child by ID, in a fixed
 * order, and returns a binding only when all of them are present; otherwise it throws with the
 * name of the first absent view. The binding keeps final references to a frame animation view,
 * guidelines, image views, a content container, two text views and a toolbar. It hands out the
 * root through getRoot.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.widget.animation.FrameAnimationView;
import com.fenmenix.common.widget.toolbar.CenterTitleToolbar;

/**
 * Can be created only through bind, so every instance has all of its views set.
 */
public final class ActivityRecognitionSingleThoroughFailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameAnimationView frameAnimationView;

  @NonNull
  public final Guideline guideline214;

  @NonNull
  public final Guideline guideline217;

  @NonNull
  public final Guideline guideline218;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivImage2;

  @NonNull
  public final ImageView ivShayemeiyouo;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textNumber;

  @NonNull
  public final CenterTitleToolbar toolbar;

  /**
   * Called only from bind once every view has been found, so none of the arguments is null.
   */
  private ActivityRecognitionSingleThoroughFailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameAnimationView frameAnimationView, @NonNull Guideline guideline214,
      @NonNull Guideline guideline217, @NonNull Guideline guideline218,
      @NonNull Guideline guideline3, @NonNull ImageView ivImage, @NonNull ImageView ivImage2,
      @NonNull ImageView ivShayemeiyouo, @NonNull ConstraintLayout layoutContent,
      @NonNull TextView textDesc, @NonNull TextView textNumber, @NonNull CenterTitleToolbar toolbar) {
    this.rootView = rootView;
    this.frameAnimationView = frameAnimationView;
    this.guideline214 = guideline214;
    this.guideline217 = guideline217;
    this.guideline218 = guideline218;
    this.guideline3 = guideline3;
    this.ivImage = ivImage;
    this.ivImage2 = ivImage2;
    this.ivShayemeiyouo = ivShayemeiyouo;
    this.layoutContent = layoutContent;
    this.textDesc = textDesc;
    this.textNumber = textNumber;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Always the same root that was passed to bind. The public fields all belong to its subtree.
    return rootView;
  }

  @NonNull
  public static ActivityRecognitionSingleThoroughFailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Has the same effect as the three-argument inflate with a null parent and no attaching; the
    // caller must add the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecognitionSingleThoroughFailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the returned view is the layout root
    // itself. A non-null parent only shapes its layout params.
    View root = inflater.inflate(R.layout.activity_recognition_single_thorough_fail, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it with
    // no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecognitionSingleThoroughFailBinding bind(@NonNull View rootView) {
    // Updated before each findViewById call, so after a break it identifies the view that was not
    // found.
    int id;
    // Leaving the labeled block by break leads to the throw; reaching its end returns. If both
    // guideline3 and text_number were missing, guideline3 would be reported, because it is checked
    // first.
    missingId: {
      id = R.id.frameAnimationView;
      FrameAnimationView frameAnimationView = rootView.findViewById(id);
      if (frameAnimationView == null) {
        break missingId;
      }

      id = R.id.guideline214;
      Guideline guideline214 = rootView.findViewById(id);
      if (guideline214 == null) {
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

      id = R.id.guideline3;
      Guideline guideline3 = rootView.findViewById(id);
      if (guideline3 == null) {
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

      id = R.id.iv_shayemeiyouo;
      ImageView ivShayemeiyouo = rootView.findViewById(id);
      if (ivShayemeiyouo == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ConstraintLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.text_desc;
      TextView textDesc = rootView.findViewById(id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.text_number;
      TextView textNumber = rootView.findViewById(id);
      if (textNumber == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CenterTitleToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a ConstraintLayout. Any other type would
      // fail here with a ClassCastException.
      return new ActivityRecognitionSingleThoroughFailBinding((ConstraintLayout) rootView,
          frameAnimationView, guideline214, guideline217, guideline218, guideline3, ivImage,
          ivImage2, ivShayemeiyouo, layoutContent, textDesc, textNumber, toolbar);
    }
    // The full resource name, such as "com.landatix.musicalstories:id/text_number", identifies the
    // absent view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Any missing view ends in this exception, so callers never receive a binding with null
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
