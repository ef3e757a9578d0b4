/*
 * Binds the views of one list item layout rooted in a FrameLayout, which holds 22 required child
 * views: seven ImageViews, a Chronometer, three ConstraintLayouts and eleven TextViews. Callers
 * get an instance from either inflate overload, which inflates the layout and hands the root to
 * bind, or call bind directly on a root they inflated themselves. bind looks up every child by id
 * in a fixed order and builds the instance only when all are found. Otherwise it throws with the
 * missing view's resource name, so the fields are never null.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;

public final class ItemRecyclerGuLiYuRecordSubBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivNextBtn;

  @NonNull
  public final ImageView ivPlayStop;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivRecordDelete;

  @NonNull
  public final ImageView ivRecordRecord;

  @NonNull
  public final ImageView ivRecordTry;

  @NonNull
  public final ImageView ivRedDot;

  /**
   * Typed as Chronometer, so callers get its base-time and start/stop methods rather than setting
   * text by hand.
   */
  @NonNull
  public final Chronometer playTime;

  /**
   * This field and the other two ConstraintLayout fields are found anywhere under the root, since
   * findViewById searches the whole subtree. bind does not check how they are nested.
   */
  @NonNull
  public final ConstraintLayout recordEndLayout;

  @NonNull
  public final TextView recordHint;

  @NonNull
  public final ConstraintLayout recordLayout;

  @NonNull
  public final ConstraintLayout recordPlayLayout;

  @NonNull
  public final TextView recordingTimeDivision;

  @NonNull
  public final TextView recordingTimeLabel;

  @NonNull
  public final TextView recordingTotalTime;

  @NonNull
  public final TextView tvContentContent;

  @NonNull
  public final TextView tvContentHint;

  @NonNull
  public final TextView tvContentLabel;

  @NonNull
  public final TextView tvEndContentHint;

  @NonNull
  public final TextView tvEndContentLabel;

  @NonNull
  public final TextView tvRecordingContentHint;

  @NonNull
  public final TextView tvRecordingContentLabel;

  /**
   * Private, so bind is the only way to build an instance, and every argument comes from a lookup
   * that returned non-null.
   */
  private ItemRecyclerGuLiYuRecordSubBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivNextBtn, @NonNull ImageView ivPlayStop, @NonNull ImageView ivRecord,
      @NonNull ImageView ivRecordDelete, @NonNull ImageView ivRecordRecord,
      @NonNull ImageView ivRecordTry, @NonNull ImageView ivRedDot, @NonNull Chronometer playTime,
      @NonNull ConstraintLayout recordEndLayout, @NonNull TextView recordHint,
      @NonNull ConstraintLayout recordLayout, @NonNull ConstraintLayout recordPlayLayout,
      @NonNull TextView recordingTimeDivision, @NonNull TextView recordingTimeLabel,
      @NonNull TextView recordingTotalTime, @NonNull TextView tvContentContent,
      @NonNull TextView tvContentHint, @NonNull TextView tvContentLabel,
      @NonNull TextView tvEndContentHint, @NonNull TextView tvEndContentLabel,
      @NonNull TextView tvRecordingContentHint, @NonNull TextView tvRecordingContentLabel) {
    this.rootView = rootView;
    this.ivNextBtn = ivNextBtn;
    this.ivPlayStop = ivPlayStop;
    this.ivRecord = ivRecord;
    this.ivRecordDelete = ivRecordDelete;
    this.ivRecordRecord = ivRecordRecord;
    this.ivRecordTry = ivRecordTry;
    this.ivRedDot = ivRedDot;
    this.playTime = playTime;
    this.recordEndLayout = recordEndLayout;
    this.recordHint = recordHint;
    this.recordLayout = recordLayout;
    this.recordPlayLayout = recordPlayLayout;
    this.recordingTimeDivision = recordingTimeDivision;
    this.recordingTimeLabel = recordingTimeLabel;
    this.recordingTotalTime = recordingTotalTime;
    this.tvContentContent = tvContentContent;
    this.tvContentHint = tvContentHint;
    this.tvContentLabel = tvContentLabel;
    this.tvEndContentHint = tvEndContentHint;
    this.tvEndContentLabel = tvEndContentLabel;
    this.tvRecordingContentHint = tvRecordingContentHint;
    this.tvRecordingContentLabel = tvRecordingContentLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Covariant override of ViewBinding.getRoot that returns the root as a FrameLayout, so callers
    // need no cast.
    return rootView;
  }

  @NonNull
  public static ItemRecyclerGuLiYuRecordSubBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a ViewGroup and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerGuLiYuRecordSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the code below does the attaching. Passing
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_recycler_gu_li_yu_record_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerGuLiYuRecordSubBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still holding that view's id. Success returns from inside
    // the block, so the lines after it run only on failure.
    missingId: {
      // Lookups run in field order, so when several views are absent, only the first in this
      // sequence is named.
      id = R.id.iv_next_btn;
      ImageView ivNextBtn = rootView.findViewById(id);
      if (ivNextBtn == null) {
        break missingId;
      }

      id = R.id.iv_play_stop;
      ImageView ivPlayStop = rootView.findViewById(id);
      if (ivPlayStop == null) {
        break missingId;
      }

      id = R.id.iv_record;
      ImageView ivRecord = rootView.findViewById(id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.iv_record_delete;
      ImageView ivRecordDelete = rootView.findViewById(id);
      if (ivRecordDelete == null) {
        break missingId;
      }

      id = R.id.iv_record_record;
      ImageView ivRecordRecord = rootView.findViewById(id);
      if (ivRecordRecord == null) {
        break missingId;
      }

      id = R.id.iv_record_try;
      ImageView ivRecordTry = rootView.findViewById(id);
      if (ivRecordTry == null) {
        break missingId;
      }

      id = R.id.iv_red_dot;
      ImageView ivRedDot = rootView.findViewById(id);
      if (ivRedDot == null) {
        break missingId;
      }

      // findViewById is generic and the cast happens at this assignment, so a view with this id
      // that is not a Chronometer throws ClassCastException here instead of breaking out.
      id = R.id.play_time;
      Chronometer playTime = rootView.findViewById(id);
      if (playTime == null) {
        break missingId;
      }

      id = R.id.record_end_layout;
      ConstraintLayout recordEndLayout = rootView.findViewById(id);
      if (recordEndLayout == null) {
        break missingId;
      }

      id = R.id.record_hint;
      TextView recordHint = rootView.findViewById(id);
      if (recordHint == null) {
        break missingId;
      }

      id = R.id.record_layout;
      ConstraintLayout recordLayout = rootView.findViewById(id);
      if (recordLayout == null) {
        break missingId;
      }

      id = R.id.record_play_layout;
      ConstraintLayout recordPlayLayout = rootView.findViewById(id);
      if (recordPlayLayout == null) {
        break missingId;
      }

      id = R.id.recording_time_division;
      TextView recordingTimeDivision = rootView.findViewById(id);
      if (recordingTimeDivision == null) {
        break missingId;
      }

      id = R.id.recording_time_label;
      TextView recordingTimeLabel = rootView.findViewById(id);
      if (recordingTimeLabel == null) {
        break missingId;
      }

      id = R.id.recording_total_time;
      TextView recordingTotalTime = rootView.findViewById(id);
      if (recordingTotalTime == null) {
        break missingId;
      }

      id = R.id.tv_content_content;
      TextView tvContentContent = rootView.findViewById(id);
      if (tvContentContent == null) {
        break missingId;
      }

      id = R.id.tv_content_hint;
      TextView tvContentHint = rootView.findViewById(id);
      if (tvContentHint == null) {
        break missingId;
      }

      id = R.id.tv_content_label;
      TextView tvContentLabel = rootView.findViewById(id);
      if (tvContentLabel == null) {
        break missingId;
      }

      id = R.id.tv_end_content_hint;
      TextView tvEndContentHint = rootView.findViewById(id);
      if (tvEndContentHint == null) {
        break missingId;
      }

      id = R.id.tv_end_content_label;
      TextView tvEndContentLabel = rootView.findViewById(id);
      if (tvEndContentLabel == null) {
        break missingId;
      }

      id = R.id.tv_recording_content_hint;
      TextView tvRecordingContentHint = rootView.findViewById(id);
      if (tvRecordingContentHint == null) {
        break missingId;
      }

      // This is the twenty-second and last lookup, and getting past it means every required view
      // was found.
      id = R.id.tv_recording_content_label;
      TextView tvRecordingContentLabel = rootView.findViewById(id);
      if (tvRecordingContentLabel == null) {
        break missingId;
      }

      return new ItemRecyclerGuLiYuRecordSubBinding((FrameLayout) rootView, ivNextBtn, ivPlayStop,
          ivRecord, ivRecordDelete, ivRecordRecord, ivRecordTry, ivRedDot, playTime, recordEndLayout,
          recordHint, recordLayout, recordPlayLayout, recordingTimeDivision, recordingTimeLabel,
          recordingTotalTime, tvContentContent, tvContentHint, tvContentLabel, tvEndContentHint,
          tvEndContentLabel, tvRecordingContentHint, tvRecordingContentLabel);
    }
    // getResourceName turns the int id into a package:type/entry name, such as ...:id/play_time
    // when the Chronometer is absent. If the id is unknown to these resources, it throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as NullPointerException, so a caller that wants to recover must catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
