/*
 * Holds typed references to the views of the book_activity_diy_video_record_v layout, with the
 * same seven view ids and types as BookActivityDiyVideoRecordBinding. inflate inflates this
 * layout, optionally adds it to the parent, and passes the root to bind. bind looks up each id in
 * order and throws a NullPointerException naming the first one with no view.
 */
package com.landatix.musicalstories.diybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.diybook.R;
import com.landatix.musicalstories.diybook.ui.select.videorecord.AutoFitTextureView;

public final class BookActivityDiyVideoRecordVBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final ImageButton icCameraSwitch;

  @NonNull
  public final ImageButton icRecordButton;

  @NonNull
  public final ImageButton ivCloseBtn;

  @NonNull
  public final ImageView ivRedDot;

  /**
   * The view at texture_view must be an AutoFitTextureView; any other type fails the assignment in
   * bind with ClassCastException.
   */
  @NonNull
  public final AutoFitTextureView textureView;

  @NonNull
  public final TextView tvMaxTime;

  /**
   * Private, so instances come only from bind after all seven lookups have passed.
   */
  private BookActivityDiyVideoRecordVBinding(@NonNull ConstraintLayout rootView,
      @NonNull Chronometer chronometer, @NonNull ImageButton icCameraSwitch,
      @NonNull ImageButton icRecordButton, @NonNull ImageButton ivCloseBtn,
      @NonNull ImageView ivRedDot, @NonNull AutoFitTextureView textureView,
      @NonNull TextView tvMaxTime) {
    this.rootView = rootView;
    this.chronometer = chronometer;
    this.icCameraSwitch = icCameraSwitch;
    this.icRecordButton = icRecordButton;
    this.ivCloseBtn = ivCloseBtn;
    this.ivRedDot = ivRedDot;
    this.textureView = textureView;
    this.tvMaxTime = tvMaxTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookActivityDiyVideoRecordVBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookActivityDiyVideoRecordVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind gets the layout root, not the parent; the view is added by hand
    // below when asked.
    View root = inflater.inflate(R.layout.book_activity_diy_video_record_v, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookActivityDiyVideoRecordVBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // A break leaves id holding the lookup that failed, which the lines after the block report.
    missingId: {
      id = R.id.chronometer;
      Chronometer chronometer = rootView.findViewById(id);
      if (chronometer == null) {
        break missingId;
      }

      id = R.id.ic_camera_switch;
      ImageButton icCameraSwitch = rootView.findViewById(id);
      if (icCameraSwitch == null) {
        break missingId;
      }

      id = R.id.ic_record_button;
      ImageButton icRecordButton = rootView.findViewById(id);
      if (icRecordButton == null) {
        break missingId;
      }

      id = R.id.iv_close_btn;
      ImageButton ivCloseBtn = rootView.findViewById(id);
      if (ivCloseBtn == null) {
        break missingId;
      }

      id = R.id.iv_red_dot;
      ImageView ivRedDot = rootView.findViewById(id);
      if (ivRedDot == null) {
        break missingId;
      }

      id = R.id.texture_view;
      AutoFitTextureView textureView = rootView.findViewById(id);
      if (textureView == null) {
        break missingId;
      }

      id = R.id.tv_max_time;
      TextView tvMaxTime = rootView.findViewById(id);
      if (tvMaxTime == null) {
        break missingId;
      }

      // The root is not found by id; the cast requires the layout's root element to be a
      // ConstraintLayout.
      return new BookActivityDiyVideoRecordVBinding((ConstraintLayout) rootView, chronometer,
          icCameraSwitch, icRecordButton, ivCloseBtn, ivRedDot, textureView, tvMaxTime);
    }
    // getResourceName turns the failed id into a readable name, such as one ending in
    // id/ic_record_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
