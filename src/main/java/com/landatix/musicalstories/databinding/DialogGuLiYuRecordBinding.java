/*
 * Inflates or wraps the dialog_gu_li_yu_record layout and exposes its eleven child views on a
 * ConstraintLayout root: three image views, an AVLoadingIndicatorView, a Chronometer and six text
 * views. The inflate overloads build the root and pass it to bind. bind looks up each child by id
 * in declaration order and calls the private constructor only once all eleven are found. A failed
 * lookup ends the search with an NPE naming that id, so callers receive either a complete binding
 * or none.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class DialogGuLiYuRecordBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is private, so callers reach the root
   * only through that method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivRecordStop;

  @NonNull
  public final ImageView ivRedDot;

  @NonNull
  public final AVLoadingIndicatorView loadingProgressView;

  /**
   * Chronometer is the platform widget that shows elapsed time from a base; this binding only
   * holds the reference and does not start or configure it.
   */
  @NonNull
  public final Chronometer recordingTime;

  @NonNull
  public final TextView recordingTimeDivision;

  @NonNull
  public final TextView recordingTimeLabel;

  @NonNull
  public final TextView recordingTotalTime;

  @NonNull
  public final TextView tvRecordingContentContent;

  @NonNull
  public final TextView tvRecordingContentHint;

  @NonNull
  public final TextView tvRecordingContentLabel;

  private DialogGuLiYuRecordBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivRecordStop, @NonNull ImageView ivRedDot,
      @NonNull AVLoadingIndicatorView loadingProgressView, @NonNull Chronometer recordingTime,
      @NonNull TextView recordingTimeDivision, @NonNull TextView recordingTimeLabel,
      @NonNull TextView recordingTotalTime, @NonNull TextView tvRecordingContentContent,
      @NonNull TextView tvRecordingContentHint, @NonNull TextView tvRecordingContentLabel) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivRecordStop = ivRecordStop;
    this.ivRedDot = ivRedDot;
    this.loadingProgressView = loadingProgressView;
    this.recordingTime = recordingTime;
    this.recordingTimeDivision = recordingTimeDivision;
    this.recordingTimeLabel = recordingTimeLabel;
    this.recordingTotalTime = recordingTotalTime;
    this.tvRecordingContentContent = tvRecordingContentContent;
    this.tvRecordingContentHint = tvRecordingContentHint;
    this.tvRecordingContentLabel = tvRecordingContentLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuLiYuRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false yields a root that has no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuLiYuRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is carried out by the addView call below rather than by the inflater, so the
    // parent only supplies layout params here; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_gu_li_yu_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuLiYuRecordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.iv_close;
      // Each findViewById result is cast to the declared type on assignment, so a view with the
      // right id but a different class throws ClassCastException instead of breaking out.
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_record_stop;
      ImageView ivRecordStop = rootView.findViewById(id);
      if (ivRecordStop == null) {
        break missingId;
      }

      id = R.id.iv_red_dot;
      ImageView ivRedDot = rootView.findViewById(id);
      if (ivRedDot == null) {
        break missingId;
      }

      id = R.id.loadingProgressView;
      AVLoadingIndicatorView loadingProgressView = rootView.findViewById(id);
      if (loadingProgressView == null) {
        break missingId;
      }

      id = R.id.recording_time;
      Chronometer recordingTime = rootView.findViewById(id);
      if (recordingTime == null) {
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

      id = R.id.tv_recording_content_content;
      TextView tvRecordingContentContent = rootView.findViewById(id);
      if (tvRecordingContentContent == null) {
        break missingId;
      }

      id = R.id.tv_recording_content_hint;
      TextView tvRecordingContentHint = rootView.findViewById(id);
      if (tvRecordingContentHint == null) {
        break missingId;
      }

      id = R.id.tv_recording_content_label;
      TextView tvRecordingContentLabel = rootView.findViewById(id);
      if (tvRecordingContentLabel == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all children are found, so a wrong root
      // type surfaces as ClassCastException only when the children are present.
      return new DialogGuLiYuRecordBinding((ConstraintLayout) rootView, ivClose, ivRecordStop,
          ivRedDot, loadingProgressView, recordingTime, recordingTimeDivision, recordingTimeLabel,
          recordingTotalTime, tvRecordingContentContent, tvRecordingContentHint,
          tvRecordingContentLabel);
    }
    // Example: if iv_close and iv_record_stop resolve but iv_red_dot does not, id is
    // R.id.iv_red_dot here, and the message ends with its full resource name in the
    // package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
