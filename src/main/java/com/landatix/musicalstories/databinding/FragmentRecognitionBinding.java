/*
 * Holds typed references to the ten views of the fragment_recognition layout under a
 * ConstraintLayout root. They are a CameraView preview, a frame animation view, gallery, history
 * and take image views, a nested content layout, a switch layout, a toolbar and two text views.
 * Callers either inflate the layout through an inflate overload or pass an existing root straight
 * to bind. bind looks the views up in declaration order and builds the holder only when none is
 * missing; otherwise it throws a NullPointerException naming the first absent id.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.widget.animation.FrameAnimationView;
import com.google.android.cameraview.CameraView;
import com.fenmenix.common.widget.toolbar.CenterTitleToolbar;

/**
 * ViewBinding for fragment_recognition.xml
 */
public final class FragmentRecognitionBinding implements ViewBinding {

  /**
   * Kept private and exposed through getRoot, whose return type narrows the ViewBinding contract
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Here the R.id.cameraPreview view is cast to CameraView, while the scan layout casts the same
   * id to DecoratedBarcodeView. Each bind relies only on its own layout's declaration.
   */
  @NonNull
  public final CameraView cameraPreview;

  @NonNull
  public final FrameAnimationView frameAnimationView;

  @NonNull
  public final ImageView ivRecognitionGallery;

  @NonNull
  public final ImageView ivRecognitionHistory;

  @NonNull
  public final ImageView ivRecognitionTake;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final RelativeLayout layoutSwitchCameraScan;

  @NonNull
  public final CenterTitleToolbar toolbar;

  @NonNull
  public final TextView tvCameraCamera;

  @NonNull
  public final TextView tvCameraScan;

  private FragmentRecognitionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CameraView cameraPreview, @NonNull FrameAnimationView frameAnimationView,
      @NonNull ImageView ivRecognitionGallery, @NonNull ImageView ivRecognitionHistory,
      @NonNull ImageView ivRecognitionTake, @NonNull ConstraintLayout layoutContent,
      @NonNull RelativeLayout layoutSwitchCameraScan, @NonNull CenterTitleToolbar toolbar,
      @NonNull TextView tvCameraCamera, @NonNull TextView tvCameraScan) {
    this.rootView = rootView;
    this.cameraPreview = cameraPreview;
    this.frameAnimationView = frameAnimationView;
    this.ivRecognitionGallery = ivRecognitionGallery;
    this.ivRecognitionHistory = ivRecognitionHistory;
    this.ivRecognitionTake = ivRecognitionTake;
    this.layoutContent = layoutContent;
    this.layoutSwitchCameraScan = layoutSwitchCameraScan;
    this.toolbar = toolbar;
    this.tvCameraCamera = tvCameraCamera;
    this.tvCameraScan = tvCameraScan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecognitionBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because adding happens explicitly afterwards.
    // Passing true would make inflate return the parent rather than the layout root.
    View root = inflater.inflate(R.layout.fragment_recognition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecognitionBinding bind(@NonNull View rootView) {
    // id tracks the current lookup. For example, if iv_recognition_take is missing, id is
    // R.id.iv_recognition_take at the break, the five lookups after it never run, and the message
    // names that id.
    int id;
    missingId: {
      id = R.id.cameraPreview;
      CameraView cameraPreview = (CameraView) rootView.findViewById(id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.frameAnimationView;
      FrameAnimationView frameAnimationView = (FrameAnimationView) rootView.findViewById(id);
      if (frameAnimationView == null) {
        break missingId;
      }

      id = R.id.iv_recognition_gallery;
      ImageView ivRecognitionGallery = (ImageView) rootView.findViewById(id);
      if (ivRecognitionGallery == null) {
        break missingId;
      }

      id = R.id.iv_recognition_history;
      ImageView ivRecognitionHistory = (ImageView) rootView.findViewById(id);
      if (ivRecognitionHistory == null) {
        break missingId;
      }

      id = R.id.iv_recognition_take;
      ImageView ivRecognitionTake = (ImageView) rootView.findViewById(id);
      if (ivRecognitionTake == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ConstraintLayout layoutContent = (ConstraintLayout) rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_switch_camera_scan;
      RelativeLayout layoutSwitchCameraScan = (RelativeLayout) rootView.findViewById(id);
      if (layoutSwitchCameraScan == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CenterTitleToolbar toolbar = (CenterTitleToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_camera_camera;
      TextView tvCameraCamera = (TextView) rootView.findViewById(id);
      if (tvCameraCamera == null) {
        break missingId;
      }

      id = R.id.tv_camera_scan;
      TextView tvCameraScan = (TextView) rootView.findViewById(id);
      if (tvCameraScan == null) {
        break missingId;
      }

      // All ten views were found. The fields hold the same instances that sit in the hierarchy, so
      // changes made through them show on screen.
      return new FragmentRecognitionBinding((ConstraintLayout) rootView, cameraPreview,
          frameAnimationView, ivRecognitionGallery, ivRecognitionHistory, ivRecognitionTake,
          layoutContent, layoutSwitchCameraScan, toolbar, tvCameraCamera, tvCameraScan);
    }
    // The message uses the resource name rather than the raw integer, so the missing view can be
    // identified in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
