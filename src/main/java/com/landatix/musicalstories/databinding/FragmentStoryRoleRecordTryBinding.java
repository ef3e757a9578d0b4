/*
 * Finds ten required views of the fragment_story_role_record_try layout and keeps them in public
 * final fields. The set shares seven IDs with the record-screen binding (countdown, pause and
 * rerecord image views, bottom layout, lyric view, toolbar, video player) and adds play and upload
 * image views and a layout_record_paly container. Creation always runs through bind, which checks
 * every ID in a fixed order and either returns a binding with no null field or throws for the
 * first view it cannot find.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.widget.CountDownTimeView;
import com.landatix.musicalstories.widget.lrcview.LyricView;
import com.landatix.musicalstories.widget.video.StoryRoleRecordVideo;
import com.fenmenix.common.widget.toolbar.CenterTitleToolbar;

/**
 * A ViewBinding implementation for the fragment_story_role_record_try layout file.
 */
public final class FragmentStoryRoleRecordTryBinding implements ViewBinding {
  /**
   * getRoot returns this; it is the view bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CountDownTimeView countDownTimeView;

  @NonNull
  public final AppCompatImageView ivRecordPause;

  @NonNull
  public final AppCompatImageView ivRecordPlay;

  @NonNull
  public final AppCompatImageView ivRecordRerecord;

  @NonNull
  public final AppCompatImageView ivRecordUpload;

  @NonNull
  public final ConstraintLayout layoutBottom;

  /**
   * Typed as ConstraintLayout, like layoutBottom; both are separate views from the root.
   */
  @NonNull
  public final ConstraintLayout layoutRecordPaly;

  @NonNull
  public final LyricView lrcView;

  @NonNull
  public final CenterTitleToolbar toolbar;

  @NonNull
  public final StoryRoleRecordVideo videoPlayer;

  /**
   * Private, so instances exist only after bind has confirmed all ten views.
   */
  private FragmentStoryRoleRecordTryBinding(@NonNull ConstraintLayout rootView,
      @NonNull CountDownTimeView countDownTimeView, @NonNull AppCompatImageView ivRecordPause,
      @NonNull AppCompatImageView ivRecordPlay, @NonNull AppCompatImageView ivRecordRerecord,
      @NonNull AppCompatImageView ivRecordUpload, @NonNull ConstraintLayout layoutBottom,
      @NonNull ConstraintLayout layoutRecordPaly, @NonNull LyricView lrcView,
      @NonNull CenterTitleToolbar toolbar, @NonNull StoryRoleRecordVideo videoPlayer) {
    this.rootView = rootView;
    this.countDownTimeView = countDownTimeView;
    this.ivRecordPause = ivRecordPause;
    this.ivRecordPlay = ivRecordPlay;
    this.ivRecordRerecord = ivRecordRerecord;
    this.ivRecordUpload = ivRecordUpload;
    this.layoutBottom = layoutBottom;
    this.layoutRecordPaly = layoutRecordPaly;
    this.lrcView = lrcView;
    this.toolbar = toolbar;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoryRoleRecordTryBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attaching; the root's
    // layout_ attributes then have no container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoryRoleRecordTryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params; attaching is done by hand
    // below, which throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.fragment_story_role_record_try, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoryRoleRecordTryBinding bind(@NonNull View rootView) {
    int id;
    // Every step assigns id before looking it up, so after a break id holds the first missing ID
    // in this order. For example, if iv_record_play and videoPlayer were both absent, the message
    // would name iv_record_play.
    missingId: {
      id = R.id.countDownTimeView;
      // findViewById's generic result is cast at this assignment, so a widget of the wrong type
      // under this ID throws ClassCastException, not the missing-view exception.
      CountDownTimeView countDownTimeView = rootView.findViewById(id);
      if (countDownTimeView == null) {
        break missingId;
      }

      id = R.id.iv_record_pause;
      AppCompatImageView ivRecordPause = rootView.findViewById(id);
      if (ivRecordPause == null) {
        break missingId;
      }

      id = R.id.iv_record_play;
      AppCompatImageView ivRecordPlay = rootView.findViewById(id);
      if (ivRecordPlay == null) {
        break missingId;
      }

      id = R.id.iv_record_rerecord;
      AppCompatImageView ivRecordRerecord = rootView.findViewById(id);
      if (ivRecordRerecord == null) {
        break missingId;
      }

      id = R.id.iv_record_upload;
      AppCompatImageView ivRecordUpload = rootView.findViewById(id);
      if (ivRecordUpload == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      ConstraintLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_record_paly;
      // The ID string is layout_record_paly and must match the layout file exactly; the field name
      // follows it.
      ConstraintLayout layoutRecordPaly = rootView.findViewById(id);
      if (layoutRecordPaly == null) {
        break missingId;
      }

      id = R.id.lrcView;
      LyricView lrcView = rootView.findViewById(id);
      if (lrcView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CenterTitleToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      StoryRoleRecordVideo videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root element of fragment_story_role_record_try
      // is not a ConstraintLayout.
      return new FragmentStoryRoleRecordTryBinding((ConstraintLayout) rootView, countDownTimeView,
          ivRecordPause, ivRecordPlay, ivRecordRerecord, ivRecordUpload, layoutBottom,
          layoutRecordPaly, lrcView, toolbar, videoPlayer);
    }
    // getResourceName expands the integer ID to its "package:id/entry" form so the thrown message
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
