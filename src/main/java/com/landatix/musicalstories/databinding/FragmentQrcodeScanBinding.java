/*
 * Holds typed references to the eleven views of the fragment_qrcode_scan layout under a
 * ConstraintLayout root. They include a DecoratedBarcodeView camera preview, a frame animation
 * view, a lamp icon with its layout and label, a camera/scan switch layout, a toolbar and several
 * text views. The one-argument inflate delegates to the three-argument one, which inflates the
 * layout and hands the root to bind. bind fetches the views in a fixed order and constructs the
 * holder only once every one is found; the first missing view aborts with a NullPointerException
 * carrying that view's resource name.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.widget.animation.FrameAnimationView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.fenmenix.common.widget.toolbar.CenterTitleToolbar;

/**
 * ViewBinding for fragment_qrcode_scan.xml
 */
public final class FragmentQrcodeScanBinding implements ViewBinding {

  /**
   * This is the outer layout root. layoutContent is a separate ConstraintLayout that bind looks up
   * by id beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DecoratedBarcodeView cameraPreview;

  @NonNull
  public final FrameAnimationView frameAnimationView;

  @NonNull
  public final ImageView ivLamp;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final LinearLayout layoutLamp;

  @NonNull
  public final RelativeLayout layoutSwitchCameraScan;

  @NonNull
  public final CenterTitleToolbar toolbar;

  @NonNull
  public final TextView tvCameraCamera;

  @NonNull
  public final TextView tvCameraScan;

  @NonNull
  public final TextView tvLampLabel;

  @NonNull
  public final TextView tvScanHint;

  private FragmentQrcodeScanBinding(@NonNull ConstraintLayout rootView,
      @NonNull DecoratedBarcodeView cameraPreview, @NonNull FrameAnimationView frameAnimationView,
      @NonNull ImageView ivLamp, @NonNull ConstraintLayout layoutContent,
      @NonNull LinearLayout layoutLamp, @NonNull RelativeLayout layoutSwitchCameraScan,
      @NonNull CenterTitleToolbar toolbar, @NonNull TextView tvCameraCamera,
      @NonNull TextView tvCameraScan, @NonNull TextView tvLampLabel, @NonNull TextView tvScanHint) {
    this.rootView = rootView;
    this.cameraPreview = cameraPreview;
    this.frameAnimationView = frameAnimationView;
    this.ivLamp = ivLamp;
    this.layoutContent = layoutContent;
    this.layoutLamp = layoutLamp;
    this.layoutSwitchCameraScan = layoutSwitchCameraScan;
    this.toolbar = toolbar;
    this.tvCameraCamera = tvCameraCamera;
    this.tvCameraScan = tvCameraScan;
    this.tvLampLabel = tvLampLabel;
    this.tvScanHint = tvScanHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQrcodeScanBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_ attributes are not turned into layout params. The
    // returned tree is detached, and the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQrcodeScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because the view is added explicitly
    // afterwards. Passing true would make inflate return the parent instead of the layout root.
    View root = inflater.inflate(R.layout.fragment_qrcode_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQrcodeScanBinding bind(@NonNull View rootView) {
    // The id is recorded just before each lookup, so a break leaves it on the failing view. For
    // example, with tv_lamp_label absent, binding stops at the tenth lookup, tv_scan_hint is never
    // checked, and the message names tv_lamp_label.
    int id;
    missingId: {
      id = R.id.cameraPreview;
      // Each cast assumes the layout declares this id with a matching type. A view with the right
      // id but another class fails with a ClassCastException rather than the missing-id error.
      DecoratedBarcodeView cameraPreview = (DecoratedBarcodeView) rootView.findViewById(id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.frameAnimationView;
      FrameAnimationView frameAnimationView = (FrameAnimationView) rootView.findViewById(id);
      if (frameAnimationView == null) {
        break missingId;
      }

      id = R.id.iv_lamp;
      ImageView ivLamp = (ImageView) rootView.findViewById(id);
      if (ivLamp == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ConstraintLayout layoutContent = (ConstraintLayout) rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_lamp;
      LinearLayout layoutLamp = (LinearLayout) rootView.findViewById(id);
      if (layoutLamp == null) {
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

      id = R.id.tv_lamp_label;
      TextView tvLampLabel = (TextView) rootView.findViewById(id);
      if (tvLampLabel == null) {
        break missingId;
      }

      id = R.id.tv_scan_hint;
      TextView tvScanHint = (TextView) rootView.findViewById(id);
      if (tvScanHint == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The root cast still fails with a
      // ClassCastException if the layout's top view is not a ConstraintLayout.
      return new FragmentQrcodeScanBinding((ConstraintLayout) rootView, cameraPreview,
          frameAnimationView, ivLamp, layoutContent, layoutLamp, layoutSwitchCameraScan, toolbar,
          tvCameraCamera, tvCameraScan, tvLampLabel, tvScanHint);
    }
    // getResourceName throws Resources.NotFoundException if the id is unknown to these resources.
    // In that case, that exception surfaces instead of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
