/*
 * Connects the activity_recognition_fail layout to typed fields. inflate builds the view tree from
 * that layout resource and passes its root to bind. bind looks up each required child by ID and
 * either returns a binding that holds them all or throws. The fields are final and set once in the
 * private constructor, so a binding keeps exactly the views found when bind ran. Callers get the
 * tree through getRoot, for example to make it an activity's content, and use the public fields to
 * work with the frame animation view, the images, the toolbar and the description text.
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
 * Holds one reference for each required view under a ConstraintLayout root. Instances come only
 * from bind, because the constructor is private.
 */
public final class ActivityRecognitionFailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameAnimationView frameAnimationView;

  @NonNull
  public final Guideline guideline206;

  @NonNull
  public final Guideline guideline208;

  @NonNull
  public final Guideline guideline26;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final Guideline guideline71;

  @NonNull
  public final Guideline guideline72;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivImage2;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivShayeganbuliao;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final CenterTitleToolbar toolbar;

  @NonNull
  public final TextView tvDesc;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument has already been
   * checked for null.
   */
  private ActivityRecognitionFailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameAnimationView frameAnimationView, @NonNull Guideline guideline206,
      @NonNull Guideline guideline208, @NonNull Guideline guideline26, @NonNull Guideline guideline5,
      @NonNull Guideline guideline6, @NonNull Guideline guideline71, @NonNull Guideline guideline72,
      @NonNull ImageView ivImage, @NonNull ImageView ivImage2, @NonNull ImageView ivScan,
      @NonNull ImageView ivShayeganbuliao, @NonNull ConstraintLayout layoutContent,
      @NonNull CenterTitleToolbar toolbar, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.frameAnimationView = frameAnimationView;
    this.guideline206 = guideline206;
    this.guideline208 = guideline208;
    this.guideline26 = guideline26;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.guideline71 = guideline71;
    this.guideline72 = guideline72;
    this.ivImage = ivImage;
    this.ivImage2 = ivImage2;
    this.ivScan = ivScan;
    this.ivShayeganbuliao = ivShayeganbuliao;
    this.layoutContent = layoutContent;
    this.toolbar = toolbar;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root on every call. Every public field is a view found by searching from
    // this root.
    return rootView;
  }

  @NonNull
  public static ActivityRecognitionFailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root gets no parent layout params
    // until someone adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecognitionFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root instead of
    // the parent. A given parent only supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_recognition_fail, parent, false);
    // Attaching is done by hand after inflation. parent must be non-null when attachToParent is
    // true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind works the same whether or not the root was attached, because findViewById searches the
    // root and its descendants.
    return bind(root);
  }

  @NonNull
  public static ActivityRecognitionFailBinding bind(@NonNull View rootView) {
    // id is set before each lookup. When the block is left by break, id still holds the ID of the
    // first view not found, and the error message reports that ID.
    int id;
    // Breaking out of this labeled block early is the only path to the throw below; running
    // through to the end returns a binding. Views are checked in a fixed order, so if guideline26
    // and tv_desc were both absent, the message would name guideline26.
    missingId: {
      id = R.id.frameAnimationView;
      FrameAnimationView frameAnimationView = rootView.findViewById(id);
      if (frameAnimationView == null) {
        break missingId;
      }

      id = R.id.guideline206;
      Guideline guideline206 = rootView.findViewById(id);
      if (guideline206 == null) {
        break missingId;
      }

      id = R.id.guideline208;
      Guideline guideline208 = rootView.findViewById(id);
      if (guideline208 == null) {
        break missingId;
      }

      id = R.id.guideline26;
      Guideline guideline26 = rootView.findViewById(id);
      if (guideline26 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = rootView.findViewById(id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = rootView.findViewById(id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.guideline71;
      Guideline guideline71 = rootView.findViewById(id);
      if (guideline71 == null) {
        break missingId;
      }

      id = R.id.guideline72;
      Guideline guideline72 = rootView.findViewById(id);
      if (guideline72 == null) {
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

      id = R.id.iv_scan;
      ImageView ivScan = rootView.findViewById(id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.iv_shayeganbuliao;
      ImageView ivShayeganbuliao = rootView.findViewById(id);
      if (ivShayeganbuliao == null) {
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

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type fails
      // here with a ClassCastException instead of the missing-view error.
      return new ActivityRecognitionFailBinding((ConstraintLayout) rootView, frameAnimationView,
          guideline206, guideline208, guideline26, guideline5, guideline6, guideline71, guideline72,
          ivImage, ivImage2, ivScan, ivShayeganbuliao, layoutContent, toolbar, tvDesc);
    }
    // getResourceName returns the full name, for example "com.landatix.musicalstories:id/tv_desc",
    // so the message shows both package and entry.
    String missingId = rootView.getResources().getResourceName(id);
    // A lookup failure always ends in this exception, so no partly filled binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
