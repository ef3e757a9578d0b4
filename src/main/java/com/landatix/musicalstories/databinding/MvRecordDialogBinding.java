/*
 * Binds the mv_record_dialog layout, whose ConstraintLayout root holds a CountDownTimeView and an
 * MvRecordVideo, to typed fields. inflate hands the inflated root to bind, which looks up the two
 * children by id and throws a NullPointerException naming the first one missing.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.widget.CountDownTimeView;
import com.landatix.musicalstories.widget.video.MvRecordVideo;

public final class MvRecordDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CountDownTimeView countDown;

  /**
   * Same object as rootView, because bind assigns the root itself to this field, so getRoot and
   * this field are interchangeable.
   */
  @NonNull
  public final ConstraintLayout mvLayoutContainer;

  @NonNull
  public final MvRecordVideo videoPlayer;

  private MvRecordDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CountDownTimeView countDown, @NonNull ConstraintLayout mvLayoutContainer,
      @NonNull MvRecordVideo videoPlayer) {
    this.rootView = rootView;
    this.countDown = countDown;
    this.mvLayoutContainer = mvLayoutContainer;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MvRecordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvRecordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the root itself when asked to, so a null parent
    // with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.mv_record_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvRecordDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.count_down;
      CountDownTimeView countDown = rootView.findViewById(id);
      if (countDown == null) {
        break missingId;
      }

      // No lookup is needed since the container is the root. This cast runs before the videoPlayer
      // lookup, so a root that is not a ConstraintLayout throws ClassCastException here first.
      ConstraintLayout mvLayoutContainer = (ConstraintLayout) rootView;

      id = R.id.videoPlayer;
      MvRecordVideo videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      return new MvRecordDialogBinding((ConstraintLayout) rootView, countDown, mvLayoutContainer,
          videoPlayer);
    }
    // id still holds count_down or videoPlayer, whichever lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
