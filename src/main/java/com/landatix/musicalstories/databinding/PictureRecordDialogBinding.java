/*
 * Gives typed references to the picture_record_dialog layout's root and to the eleven views that
 * bind looks up by id inside it. Both inflate overloads build the view tree and pass it to bind.
 * bind resolves every id once, throws naming the first id it cannot find, and calls the private
 * constructor only after all lookups succeed. Instances hold no other state, and each field points
 * at the same view for the life of the binding.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.widget.CountDownTimeView;
import com.landatix.musicalstories.widget.WaveCanvas;

public final class PictureRecordDialogBinding implements ViewBinding {
  /**
   * The top-level inflated view that getRoot returns. bind casts it to ConstraintLayout, so a
   * layout with another root type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final CountDownTimeView countDown;

  @NonNull
  public final ImageView ivCloseBtn;

  @NonNull
  public final ImageView ivFullscreenBtn;

  @NonNull
  public final AppCompatImageView ivRecordStop;

  @NonNull
  public final RelativeLayout layoutBottomBar;

  @NonNull
  public final LinearLayout layoutRemainingTime;

  /**
   * The same object as rootView, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout mvLayoutContainer;

  @NonNull
  public final ImageView pictureRecordIcon;

  @NonNull
  public final AppCompatImageView pictureThumbnail;

  @NonNull
  public final AppCompatTextView tvPictureRecordRemainingTime;

  @NonNull
  public final WaveCanvas waveCanvas;

  private PictureRecordDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Chronometer chronometer, @NonNull CountDownTimeView countDown,
      @NonNull ImageView ivCloseBtn, @NonNull ImageView ivFullscreenBtn,
      @NonNull AppCompatImageView ivRecordStop, @NonNull RelativeLayout layoutBottomBar,
      @NonNull LinearLayout layoutRemainingTime, @NonNull ConstraintLayout mvLayoutContainer,
      @NonNull ImageView pictureRecordIcon, @NonNull AppCompatImageView pictureThumbnail,
      @NonNull AppCompatTextView tvPictureRecordRemainingTime, @NonNull WaveCanvas waveCanvas) {
    this.rootView = rootView;
    this.chronometer = chronometer;
    this.countDown = countDown;
    this.ivCloseBtn = ivCloseBtn;
    this.ivFullscreenBtn = ivFullscreenBtn;
    this.ivRecordStop = ivRecordStop;
    this.layoutBottomBar = layoutBottomBar;
    this.layoutRemainingTime = layoutRemainingTime;
    this.mvLayoutContainer = mvLayoutContainer;
    this.pictureRecordIcon = pictureRecordIcon;
    this.pictureThumbnail = pictureThumbnail;
    this.tvPictureRecordRemainingTime = tvPictureRecordRemainingTime;
    this.waveCanvas = waveCanvas;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureRecordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and stays unattached. Use
    // the three-argument form when the target ViewGroup is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureRecordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachment always off lets LayoutInflater build layout params that suit
    // that parent. Attaching is left to the branch below.
    View root = inflater.inflate(R.layout.picture_record_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws while the root is already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static PictureRecordDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id below.
    int id;
    missingId: {
      id = R.id.chronometer;
      // findViewById searches rootView and its descendants and returns null when no view has the
      // id. Every lookup below repeats this step.
      Chronometer chronometer = rootView.findViewById(id);
      if (chronometer == null) {
        break missingId;
      }

      id = R.id.count_down;
      CountDownTimeView countDown = rootView.findViewById(id);
      if (countDown == null) {
        break missingId;
      }

      id = R.id.iv_close_btn;
      ImageView ivCloseBtn = rootView.findViewById(id);
      if (ivCloseBtn == null) {
        break missingId;
      }

      id = R.id.iv_fullscreen_btn;
      ImageView ivFullscreenBtn = rootView.findViewById(id);
      if (ivFullscreenBtn == null) {
        break missingId;
      }

      id = R.id.iv_record_stop;
      AppCompatImageView ivRecordStop = rootView.findViewById(id);
      if (ivRecordStop == null) {
        break missingId;
      }

      id = R.id.layout_bottom_bar;
      RelativeLayout layoutBottomBar = rootView.findViewById(id);
      if (layoutBottomBar == null) {
        break missingId;
      }

      id = R.id.layout_remaining_time;
      LinearLayout layoutRemainingTime = rootView.findViewById(id);
      if (layoutRemainingTime == null) {
        break missingId;
      }

      // This one is not looked up by id but taken from the root itself, so it needs no null check.
      ConstraintLayout mvLayoutContainer = (ConstraintLayout) rootView;

      id = R.id.picture_record_icon;
      ImageView pictureRecordIcon = rootView.findViewById(id);
      if (pictureRecordIcon == null) {
        break missingId;
      }

      id = R.id.picture_thumbnail;
      AppCompatImageView pictureThumbnail = rootView.findViewById(id);
      if (pictureThumbnail == null) {
        break missingId;
      }

      id = R.id.tv_picture_record_remaining_time;
      AppCompatTextView tvPictureRecordRemainingTime = rootView.findViewById(id);
      if (tvPictureRecordRemainingTime == null) {
        break missingId;
      }

      id = R.id.waveCanvas;
      WaveCanvas waveCanvas = rootView.findViewById(id);
      if (waveCanvas == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded.
      return new PictureRecordDialogBinding((ConstraintLayout) rootView, chronometer, countDown,
          ivCloseBtn, ivFullscreenBtn, ivRecordStop, layoutBottomBar, layoutRemainingTime,
          mvLayoutContainer, pictureRecordIcon, pictureThumbnail, tvPictureRecordRemainingTime,
          waveCanvas);
    }
    // id still holds the lookup that failed, so the message carries that id's full resource name,
    // for example one ending in id/count_down. getResourceName itself throws
    // Resources.NotFoundException for an id the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
