/*
 * Holds typed references to the views of the book_activity_diy_audio_record layout. inflate
 * inflates the layout, optionally adds it to the parent, and passes the root to bind. bind looks
 * up each required id in order and builds the instance; the first id with no view ends binding
 * with a NullPointerException naming it. Unlike the other fields, mvLayoutContainer is not looked
 * up but taken from the root itself.
 */
package com.landatix.musicalstories.diybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.diybook.R;
import com.landatix.musicalstories.diybook.view.AudioCountDownTimeView;
import com.landatix.musicalstories.diybook.view.AudioWaveCanvas;
import com.landatix.musicalstories.diybook.view.BookPageView;

public final class BookActivityDiyAudioRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BookPageView bookPageView;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final AudioCountDownTimeView countdownTimeView;

  @NonNull
  public final RelativeLayout layoutBottomBar;

  @NonNull
  public final LinearLayout layoutRemainingTime;

  /**
   * The same object as rootView and getRoot, since bind assigns the root view to it directly.
   */
  @NonNull
  public final ConstraintLayout mvLayoutContainer;

  @NonNull
  public final ImageView pictureRecordIcon;

  @NonNull
  public final Button quitButton;

  @NonNull
  public final ImageView startStopButton;

  @NonNull
  public final TextView tvPictureRecordRemainingTime;

  @NonNull
  public final AudioWaveCanvas waveCanvas;

  /**
   * Private, so only bind creates instances, after every lookup has succeeded.
   */
  private BookActivityDiyAudioRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull BookPageView bookPageView, @NonNull Chronometer chronometer,
      @NonNull AudioCountDownTimeView countdownTimeView, @NonNull RelativeLayout layoutBottomBar,
      @NonNull LinearLayout layoutRemainingTime, @NonNull ConstraintLayout mvLayoutContainer,
      @NonNull ImageView pictureRecordIcon, @NonNull Button quitButton,
      @NonNull ImageView startStopButton, @NonNull TextView tvPictureRecordRemainingTime,
      @NonNull AudioWaveCanvas waveCanvas) {
    this.rootView = rootView;
    this.bookPageView = bookPageView;
    this.chronometer = chronometer;
    this.countdownTimeView = countdownTimeView;
    this.layoutBottomBar = layoutBottomBar;
    this.layoutRemainingTime = layoutRemainingTime;
    this.mvLayoutContainer = mvLayoutContainer;
    this.pictureRecordIcon = pictureRecordIcon;
    this.quitButton = quitButton;
    this.startStopButton = startStopButton;
    this.tvPictureRecordRemainingTime = tvPictureRecordRemainingTime;
    this.waveCanvas = waveCanvas;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookActivityDiyAudioRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookActivityDiyAudioRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so bind receives the layout root; when attachToParent is true,
    // the root is added by hand below.
    View root = inflater.inflate(R.layout.book_activity_diy_audio_record, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookActivityDiyAudioRecordBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // A break keeps id at the failed lookup, so the code after this block can name it; only a
    // complete set of views reaches the return.
    missingId: {
      id = R.id.bookPageView;
      BookPageView bookPageView = rootView.findViewById(id);
      if (bookPageView == null) {
        break missingId;
      }

      id = R.id.chronometer;
      Chronometer chronometer = rootView.findViewById(id);
      if (chronometer == null) {
        break missingId;
      }

      id = R.id.countdownTimeView;
      AudioCountDownTimeView countdownTimeView = rootView.findViewById(id);
      if (countdownTimeView == null) {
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

      // The root is the container, so it needs no lookup and no null check; the cast fails with
      // ClassCastException if the layout root is not a ConstraintLayout. id stays at
      // layout_remaining_time here, and no break comes before the next assignment.
      ConstraintLayout mvLayoutContainer = (ConstraintLayout) rootView;

      id = R.id.picture_record_icon;
      ImageView pictureRecordIcon = rootView.findViewById(id);
      if (pictureRecordIcon == null) {
        break missingId;
      }

      id = R.id.quitButton;
      Button quitButton = rootView.findViewById(id);
      if (quitButton == null) {
        break missingId;
      }

      id = R.id.startStopButton;
      ImageView startStopButton = rootView.findViewById(id);
      if (startStopButton == null) {
        break missingId;
      }

      id = R.id.tv_picture_record_remaining_time;
      TextView tvPictureRecordRemainingTime = rootView.findViewById(id);
      if (tvPictureRecordRemainingTime == null) {
        break missingId;
      }

      id = R.id.waveCanvas;
      AudioWaveCanvas waveCanvas = rootView.findViewById(id);
      if (waveCanvas == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so rootView and mvLayoutContainer refer to the
      // same view.
      return new BookActivityDiyAudioRecordBinding((ConstraintLayout) rootView, bookPageView,
          chronometer, countdownTimeView, layoutBottomBar, layoutRemainingTime, mvLayoutContainer,
          pictureRecordIcon, quitButton, startStopButton, tvPictureRecordRemainingTime, waveCanvas);
    }
    // getResourceName gives the id's package:id/entry name, for example one ending in
    // id/waveCanvas when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
