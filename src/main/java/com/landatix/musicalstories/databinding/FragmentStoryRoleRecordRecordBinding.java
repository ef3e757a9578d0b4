/*
 * Finds ten required views of the fragment_story_role_record_record layout and keeps them in
 * public final fields: a StoryRoleRecordVideo player, a LyricView, a CountDownTimeView, a
 * CenterTitleToolbar, four image views and two nested layouts. inflate creates the tree and calls
 * bind; bind looks up every ID in a fixed order and either builds the binding or throws for the
 * first missing one. Since the constructor is private and runs only from bind, every field of a
 * returned binding refers to a view found under the same root.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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
 * A ViewBinding implementation for the fragment_story_role_record_record layout file.
 */
public final class FragmentStoryRoleRecordRecordBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is distinct from layoutBottom, which is a ConstraintLayout nested
   * somewhere inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CountDownTimeView countDownTimeView;

  @NonNull
  public final AppCompatImageView ivRecord;

  @NonNull
  public final AppCompatImageView ivRecordPause;

  @NonNull
  public final AppCompatImageView ivRecordRerecord;

  @NonNull
  public final AppCompatImageView ivRecordResume;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutRecordPauseAfter;

  @NonNull
  public final LyricView lrcView;

  @NonNull
  public final CenterTitleToolbar toolbar;

  @NonNull
  public final StoryRoleRecordVideo videoPlayer;

  /**
   * Private; reached only from bind once all ten views are known to be non-null.
   */
  private FragmentStoryRoleRecordRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull CountDownTimeView countDownTimeView, @NonNull AppCompatImageView ivRecord,
      @NonNull AppCompatImageView ivRecordPause, @NonNull AppCompatImageView ivRecordRerecord,
      @NonNull AppCompatImageView ivRecordResume, @NonNull ConstraintLayout layoutBottom,
      @NonNull LinearLayout layoutRecordPauseAfter, @NonNull LyricView lrcView,
      @NonNull CenterTitleToolbar toolbar, @NonNull StoryRoleRecordVideo videoPlayer) {
    this.rootView = rootView;
    this.countDownTimeView = countDownTimeView;
    this.ivRecord = ivRecord;
    this.ivRecordPause = ivRecordPause;
    this.ivRecordRerecord = ivRecordRerecord;
    this.ivRecordResume = ivRecordResume;
    this.layoutBottom = layoutBottom;
    this.layoutRecordPauseAfter = layoutRecordPauseAfter;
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
  public static FragmentStoryRoleRecordRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout_ attributes are left
    // unapplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoryRoleRecordRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the parent only for layout params; the explicit
    // addView afterwards requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_story_role_record_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoryRoleRecordRecordBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so a break leaves the ID of the first absent view for
    // the message below. If both lrcView and videoPlayer were missing, lrcView would be reported
    // because it is checked first.
    missingId: {
      id = R.id.countDownTimeView;
      // The generic findViewById result is cast to CountDownTimeView at this assignment, so a view
      // of another type under this ID throws ClassCastException instead of reaching the null
      // check.
      CountDownTimeView countDownTimeView = rootView.findViewById(id);
      if (countDownTimeView == null) {
        break missingId;
      }

      id = R.id.iv_record;
      AppCompatImageView ivRecord = rootView.findViewById(id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.iv_record_pause;
      AppCompatImageView ivRecordPause = rootView.findViewById(id);
      if (ivRecordPause == null) {
        break missingId;
      }

      id = R.id.iv_record_rerecord;
      AppCompatImageView ivRecordRerecord = rootView.findViewById(id);
      if (ivRecordRerecord == null) {
        break missingId;
      }

      id = R.id.iv_record_resume;
      AppCompatImageView ivRecordResume = rootView.findViewById(id);
      if (ivRecordResume == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      ConstraintLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_record_pause_after;
      LinearLayout layoutRecordPauseAfter = rootView.findViewById(id);
      if (layoutRecordPauseAfter == null) {
        break missingId;
      }

      id = R.id.lrcView;
      LyricView lrcView = rootView.findViewById(id);
      if (lrcView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // R.id.toolbar resolves to a CenterTitleToolbar in this layout; the lookup only searches
      // this root's tree, so other layouts' use of the same ID does not matter here.
      CenterTitleToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      StoryRoleRecordVideo videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, which throws ClassCastException if the layout's
      // root element has another type.
      return new FragmentStoryRoleRecordRecordBinding((ConstraintLayout) rootView,
          countDownTimeView, ivRecord, ivRecordPause, ivRecordRerecord, ivRecordResume, layoutBottom,
          layoutRecordPauseAfter, lrcView, toolbar, videoPlayer);
    }
    // The message carries the full "package:id/entry" name of the missing ID, turning an absent
    // view into a NullPointerException that names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
