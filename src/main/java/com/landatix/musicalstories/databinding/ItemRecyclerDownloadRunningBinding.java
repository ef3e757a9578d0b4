/*
 * Holds typed references to the twelve child views of the item_recycler_download_running layout
 * under a LinearLayout root, among them a ProgressBar and a NiceImageView. Each inflate overload
 * inflates the layout and passes its root to bind, and bind can also be called directly on an
 * existing view. bind looks up each child by id in a fixed order and throws on the first one
 * missing, so an instance exists only when every child is present and of the declared type.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.widget.imageview.NiceImageView;

public final class ItemRecyclerDownloadRunningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView downloadPause;

  @NonNull
  public final AppCompatImageView ivBtnSelect;

  @NonNull
  public final ImageView ivPlayButton;

  @NonNull
  public final NiceImageView ivThumbnail;

  @NonNull
  public final ImageView ivTryButton;

  @NonNull
  public final LinearLayout layoutButton;

  /**
   * Typed as ProgressBar despite the tv prefix, so TextView methods cannot be called on it.
   */
  @NonNull
  public final ProgressBar tvProgress;

  @NonNull
  public final AppCompatTextView tvResourceFunction;

  @NonNull
  public final AppCompatTextView tvResourceType;

  @NonNull
  public final AppCompatTextView tvSize;

  @NonNull
  public final AppCompatTextView tvStudentName;

  @NonNull
  public final AppCompatTextView tvThemeType;

  /**
   * Private; bind is the only caller and has checked every argument for null before this runs.
   */
  private ItemRecyclerDownloadRunningBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView downloadPause, @NonNull AppCompatImageView ivBtnSelect,
      @NonNull ImageView ivPlayButton, @NonNull NiceImageView ivThumbnail,
      @NonNull ImageView ivTryButton, @NonNull LinearLayout layoutButton,
      @NonNull ProgressBar tvProgress, @NonNull AppCompatTextView tvResourceFunction,
      @NonNull AppCompatTextView tvResourceType, @NonNull AppCompatTextView tvSize,
      @NonNull AppCompatTextView tvStudentName, @NonNull AppCompatTextView tvThemeType) {
    this.rootView = rootView;
    this.downloadPause = downloadPause;
    this.ivBtnSelect = ivBtnSelect;
    this.ivPlayButton = ivPlayButton;
    this.ivThumbnail = ivThumbnail;
    this.ivTryButton = ivTryButton;
    this.layoutButton = layoutButton;
    this.tvProgress = tvProgress;
    this.tvResourceFunction = tvResourceFunction;
    this.tvResourceType = tvResourceType;
    this.tvSize = tvSize;
    this.tvStudentName = tvStudentName;
    this.tvThemeType = tvThemeType;
  }

  /**
   * Returns the LinearLayout that bind received, which contains all the child fields.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root's layout_ attributes get no container to apply to and
   * the view stays unattached.
   */
  @NonNull
  public static ItemRecyclerDownloadRunningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerDownloadRunningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater only uses parent for layout params; the addView
    // below does the attaching and throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.item_recycler_download_running, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerDownloadRunningBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // If download_pause is absent, no later id is looked up and the message names download_pause
    // even if others are missing too.
    missingId: {
      id = R.id.download_pause;
      AppCompatImageView downloadPause = rootView.findViewById(id);
      if (downloadPause == null) {
        break missingId;
      }

      id = R.id.iv_btn_select;
      AppCompatImageView ivBtnSelect = rootView.findViewById(id);
      if (ivBtnSelect == null) {
        break missingId;
      }

      id = R.id.iv_play_button;
      ImageView ivPlayButton = rootView.findViewById(id);
      if (ivPlayButton == null) {
        break missingId;
      }

      id = R.id.iv_thumbnail;
      NiceImageView ivThumbnail = rootView.findViewById(id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.iv_try_button;
      ImageView ivTryButton = rootView.findViewById(id);
      if (ivTryButton == null) {
        break missingId;
      }

      id = R.id.layout_button;
      LinearLayout layoutButton = rootView.findViewById(id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      // A view under tv_progress that is not a ProgressBar makes this assignment throw
      // ClassCastException.
      ProgressBar tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_resource_function;
      AppCompatTextView tvResourceFunction = rootView.findViewById(id);
      if (tvResourceFunction == null) {
        break missingId;
      }

      id = R.id.tv_resource_type;
      AppCompatTextView tvResourceType = rootView.findViewById(id);
      if (tvResourceType == null) {
        break missingId;
      }

      id = R.id.tv_size;
      AppCompatTextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_studentName;
      AppCompatTextView tvStudentName = rootView.findViewById(id);
      if (tvStudentName == null) {
        break missingId;
      }

      id = R.id.tv_theme_type;
      AppCompatTextView tvThemeType = rootView.findViewById(id);
      if (tvThemeType == null) {
        break missingId;
      }

      // The LinearLayout cast is checked only after all twelve children are found; a root of
      // another type throws ClassCastException here.
      return new ItemRecyclerDownloadRunningBinding((LinearLayout) rootView, downloadPause,
          ivBtnSelect, ivPlayButton, ivThumbnail, ivTryButton, layoutButton, tvProgress,
          tvResourceFunction, tvResourceType, tvSize, tvStudentName, tvThemeType);
    }
    // The message is "Missing required view with ID: " followed by the package:type/name form of
    // the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
