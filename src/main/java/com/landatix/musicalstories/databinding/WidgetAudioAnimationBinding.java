/*
 * Binds R.layout.widget_audio_animation: a ConstraintLayout root with two Guideline children, two
 * ImageViews and a CircleImageView from this project's widget package. The inflate overloads
 * create and optionally attach the tree, then delegate to bind. bind checks the five children in
 * order, builds the holder once all are found, and otherwise throws with the name of the first id
 * that is absent.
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
import com.landatix.musicalstories.widget.CircleImageView;

public final class WidgetAudioAnimationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView ivBlur;

  @NonNull
  public final CircleImageView ivCircle;

  @NonNull
  public final ImageView ivThumbnail;

  /**
   * Only reachable from bind, so every argument has already passed its null check.
   */
  private WidgetAudioAnimationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull Guideline guideline2, @NonNull ImageView ivBlur,
      @NonNull CircleImageView ivCircle, @NonNull ImageView ivThumbnail) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.ivBlur = ivBlur;
    this.ivCircle = ivCircle;
    this.ivThumbnail = ivThumbnail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetAudioAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetAudioAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns this layout's root; a true attachToParent
    // is honoured by addView below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.widget_audio_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetAudioAnimationBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // If guideline is absent, its id is reported even when later views are also missing, since
      // each failed lookup leaves the loop at once.
      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.iv_blur;
      ImageView ivBlur = rootView.findViewById(id);
      if (ivBlur == null) {
        break missingId;
      }

      id = R.id.iv_circle;
      // The element with id iv_circle must be a CircleImageView or a subclass; a plain ImageView
      // there makes this assignment throw ClassCastException.
      CircleImageView ivCircle = rootView.findViewById(id);
      if (ivCircle == null) {
        break missingId;
      }

      id = R.id.iv_thumbnail;
      ImageView ivThumbnail = rootView.findViewById(id);
      if (ivThumbnail == null) {
        break missingId;
      }

      // The root has to be a ConstraintLayout; any other root type throws ClassCastException.
      return new WidgetAudioAnimationBinding((ConstraintLayout) rootView, guideline, guideline2,
          ivBlur, ivCircle, ivThumbnail);
    }
    // Converts the last id tried into its full package:id/name form; for example, a missing
    // iv_thumbnail yields a message ending in :id/iv_thumbnail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
