/*
 * Wraps the views of the mv_record_cover_video layout in typed final fields, so callers reach them
 * without their own lookups. Either inflate overload inflates the layout and hands its root to
 * bind. bind looks up every child by id, stops at the first one that is absent, and builds an
 * instance through the private constructor only when all are found. A binding never changes after
 * construction: each field is set once and points into the one view tree whose root getRoot
 * returns.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.widget.WaveCanvas;

public final class MvRecordCoverVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView currentTime;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFullscreen;

  @NonNull
  public final ImageView ivRedDot;

  @NonNull
  public final LinearLayout layoutBottomBar;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final FrameLayout surfaceContainer;

  @NonNull
  public final RelativeLayout thumb;

  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final WaveCanvas waveCanvas;

  /**
   * Reached only from bind after every lookup has returned non-null, which is what backs the
   * NonNull marks on the public fields.
   */
  private MvRecordCoverVideoBinding(@NonNull RelativeLayout rootView, @NonNull TextView currentTime,
      @NonNull ImageView ivClose, @NonNull ImageView ivFullscreen, @NonNull ImageView ivRedDot,
      @NonNull LinearLayout layoutBottomBar, @NonNull ProgressBar loading,
      @NonNull FrameLayout surfaceContainer, @NonNull RelativeLayout thumb,
      @NonNull ImageView thumbImage, @NonNull WaveCanvas waveCanvas) {
    this.rootView = rootView;
    this.currentTime = currentTime;
    this.ivClose = ivClose;
    this.ivFullscreen = ivFullscreen;
    this.ivRedDot = ivRedDot;
    this.layoutBottomBar = layoutBottomBar;
    this.loading = loading;
    this.surfaceContainer = surfaceContainer;
    this.thumb = thumb;
    this.thumbImage = thumbImage;
    this.waveCanvas = waveCanvas;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MvRecordCoverVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without layout params from any parent and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvRecordCoverVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params and the
    // addView below does the attaching. A null parent with attachToParent true fails at
    // parent.addView with a NullPointerException.
    View root = inflater.inflate(R.layout.mv_record_cover_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvRecordCoverVideoBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // missing.
    int id;
    // Any null lookup breaks out of this block, skipping the remaining lookups and the return. For
    // example, if current_time is found but iv_close is not, id is left at R.id.iv_close and the
    // error names iv_close.
    missingId: {
      id = R.id.current_time;
      // findViewById searches rootView and its descendants. A view under this id with another type
      // fails this assignment with a ClassCastException rather than reaching the null check.
      TextView currentTime = rootView.findViewById(id);
      if (currentTime == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_fullscreen;
      ImageView ivFullscreen = rootView.findViewById(id);
      if (ivFullscreen == null) {
        break missingId;
      }

      id = R.id.iv_red_dot;
      ImageView ivRedDot = rootView.findViewById(id);
      if (ivRedDot == null) {
        break missingId;
      }

      id = R.id.layout_bottom_bar;
      LinearLayout layoutBottomBar = rootView.findViewById(id);
      if (layoutBottomBar == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.surface_container;
      FrameLayout surfaceContainer = rootView.findViewById(id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.thumb;
      RelativeLayout thumb = rootView.findViewById(id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.thumbImage;
      ImageView thumbImage = rootView.findViewById(id);
      if (thumbImage == null) {
        break missingId;
      }

      id = R.id.waveCanvas;
      WaveCanvas waveCanvas = rootView.findViewById(id);
      if (waveCanvas == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root throws
      // ClassCastException here, even after all ten lookups have succeeded.
      return new MvRecordCoverVideoBinding((RelativeLayout) rootView, currentTime, ivClose,
          ivFullscreen, ivRedDot, layoutBottomBar, loading, surfaceContainer, thumb, thumbImage,
          waveCanvas);
    }
    // getResourceName turns the numeric id left by the failed lookup into its package:type/entry
    // name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
