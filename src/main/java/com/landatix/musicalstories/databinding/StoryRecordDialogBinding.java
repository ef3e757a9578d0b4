/*
 * Binds the story_record_dialog layout, whose ConstraintLayout root holds a CountDownTimeView and
 * a StoryRecordVideo found by ID. The root itself is also exposed as mvLayoutContainer, so that
 * field and getRoot return the same object. A missing child makes bind throw NullPointerException
 * naming its ID.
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
import com.landatix.musicalstories.widget.video.StoryRecordVideo;

public final class StoryRecordDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CountDownTimeView countDown;

  @NonNull
  public final ConstraintLayout mvLayoutContainer;

  @NonNull
  public final StoryRecordVideo videoPlayer;

  private StoryRecordDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CountDownTimeView countDown, @NonNull ConstraintLayout mvLayoutContainer,
      @NonNull StoryRecordVideo videoPlayer) {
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
  public static StoryRecordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryRecordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent stays false so that bind receives the inflated root and not parent. When
    // attaching is requested, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.story_record_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryRecordDialogBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.count_down;
      CountDownTimeView countDown = rootView.findViewById(id);
      if (countDown == null) {
        break missingId;
      }

      // Not looked up, because the container is the root and so can never be missing. The cast
      // runs before videoPlayer is checked, so a root of another class fails with
      // ClassCastException even if videoPlayer is also absent.
      ConstraintLayout mvLayoutContainer = (ConstraintLayout) rootView;

      id = R.id.videoPlayer;
      StoryRecordVideo videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      return new StoryRecordDialogBinding((ConstraintLayout) rootView, countDown,
          mvLayoutContainer, videoPlayer);
    }
    // For example, com.landatix.musicalstories:id/count_down when the countdown view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
