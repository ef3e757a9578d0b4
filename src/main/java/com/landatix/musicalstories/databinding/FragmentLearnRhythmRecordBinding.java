/*
 * Holds typed references to the views of the fragment_learn_rhythm_record layout so callers reach
 * them without their own findViewById calls. The inflate overloads build the view tree and hand
 * its root to bind. bind looks up each required child by id in a fixed order and throws as soon as
 * one is absent. The root must be a SimpleMultiStateView, and that same object is exposed both
 * through getRoot and as the multiStateView field. Every reference is set once in the private
 * constructor, so a binding stays tied to the one view tree it was built from.
 */
package com.landatix.musicalstories.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.widget.CountDownTimeView;
import com.landatix.musicalstories.widget.MediaProgressBar;
import com.landatix.musicalstories.widget.MultiStateView.SimpleMultiStateView;

public final class FragmentLearnRhythmRecordBinding implements ViewBinding {
  @NonNull
  private final SimpleMultiStateView rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final CountDownTimeView countDown;

  @NonNull
  public final TextView current;

  @NonNull
  public final ImageView icRecordButton;

  @NonNull
  public final ImageView icRecordHelp;

  @NonNull
  public final ImageView icRecordVideoImage;

  @NonNull
  public final ImageView icSwitchButton;

  @NonNull
  public final ImageView imagePlayButton;

  @NonNull
  public final ImageView ivRedDot;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final TextView layoutLearn;

  @NonNull
  public final LinearLayout layoutRecordTime;

  @NonNull
  public final LinearLayout layoutTop;

  /**
   * Not looked up by id: bind stores the root view itself here, so this field and getRoot refer to
   * one object.
   */
  @NonNull
  public final SimpleMultiStateView multiStateView;

  @NonNull
  public final MediaProgressBar progress;

  @NonNull
  public final GLSurfaceView surfaceView;

  @NonNull
  public final TextView textMaxTime;

  @NonNull
  public final TextView textTryHint;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView total;

  /**
   * Private, so instances come only from bind, which only calls this after every lookup has
   * returned non-null.
   */
  private FragmentLearnRhythmRecordBinding(@NonNull SimpleMultiStateView rootView,
      @NonNull ImageView back, @NonNull Chronometer chronometer,
      @NonNull CountDownTimeView countDown, @NonNull TextView current,
      @NonNull ImageView icRecordButton, @NonNull ImageView icRecordHelp,
      @NonNull ImageView icRecordVideoImage, @NonNull ImageView icSwitchButton,
      @NonNull ImageView imagePlayButton, @NonNull ImageView ivRedDot,
      @NonNull LinearLayout layoutBottom, @NonNull TextView layoutLearn,
      @NonNull LinearLayout layoutRecordTime, @NonNull LinearLayout layoutTop,
      @NonNull SimpleMultiStateView multiStateView, @NonNull MediaProgressBar progress,
      @NonNull GLSurfaceView surfaceView, @NonNull TextView textMaxTime,
      @NonNull TextView textTryHint, @NonNull TextView title, @NonNull TextView total) {
    this.rootView = rootView;
    this.back = back;
    this.chronometer = chronometer;
    this.countDown = countDown;
    this.current = current;
    this.icRecordButton = icRecordButton;
    this.icRecordHelp = icRecordHelp;
    this.icRecordVideoImage = icRecordVideoImage;
    this.icSwitchButton = icSwitchButton;
    this.imagePlayButton = imagePlayButton;
    this.ivRedDot = ivRedDot;
    this.layoutBottom = layoutBottom;
    this.layoutLearn = layoutLearn;
    this.layoutRecordTime = layoutRecordTime;
    this.layoutTop = layoutTop;
    this.multiStateView = multiStateView;
    this.progress = progress;
    this.surfaceView = surfaceView;
    this.textMaxTime = textMaxTime;
    this.textTryHint = textTryHint;
    this.title = title;
    this.total = total;
  }

  @Override
  @NonNull
  public SimpleMultiStateView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentLearnRhythmRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, is passed to LayoutInflater.inflate only so the root gets matching
   * layout params. The attach flag there is always false and attaching is done by the explicit
   * addView instead. That way inflate returns the inflated root rather than the parent, and bind
   * receives the right view. A null parent with attachToParent true fails at addView.
   */
  @NonNull
  public static FragmentLearnRhythmRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_learn_rhythm_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the required children under rootView by id in field order. The exception is
   * multiStateView, which is the root cast rather than found.
   */
  @NonNull
  public static FragmentLearnRhythmRecordBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Labeled block: a successful pass returns from inside it. Reaching the code after it
    // therefore means a lookup broke out, and id still holds the id of the view that was missing.
    // Lookups stop at the first gap, so if both back and title are absent, only back is reported.
    missingId: {
      id = R.id.back;
      // findViewById casts to the declared type. A view with this id but a different class
      // therefore fails with ClassCastException rather than the missing-view error.
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.chronometer;
      Chronometer chronometer = rootView.findViewById(id);
      if (chronometer == null) {
        break missingId;
      }

      id = R.id.count_down;
      CountDownTimeView countDown = rootView.findViewById(id);
      if (countDown == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = rootView.findViewById(id);
      if (current == null) {
        break missingId;
      }

      id = R.id.ic_record_button;
      ImageView icRecordButton = rootView.findViewById(id);
      if (icRecordButton == null) {
        break missingId;
      }

      id = R.id.ic_record_help;
      ImageView icRecordHelp = rootView.findViewById(id);
      if (icRecordHelp == null) {
        break missingId;
      }

      id = R.id.ic_record_video_image;
      ImageView icRecordVideoImage = rootView.findViewById(id);
      if (icRecordVideoImage == null) {
        break missingId;
      }

      id = R.id.ic_switch_button;
      ImageView icSwitchButton = rootView.findViewById(id);
      if (icSwitchButton == null) {
        break missingId;
      }

      id = R.id.image_play_button;
      ImageView imagePlayButton = rootView.findViewById(id);
      if (imagePlayButton == null) {
        break missingId;
      }

      id = R.id.iv_red_dot;
      ImageView ivRedDot = rootView.findViewById(id);
      if (ivRedDot == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_learn;
      TextView layoutLearn = rootView.findViewById(id);
      if (layoutLearn == null) {
        break missingId;
      }

      id = R.id.layout_record_time;
      LinearLayout layoutRecordTime = rootView.findViewById(id);
      if (layoutRecordTime == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      // The root itself, cast rather than looked up. A root that is not a SimpleMultiStateView
      // throws ClassCastException here, after all earlier lookups have already succeeded.
      SimpleMultiStateView multiStateView = (SimpleMultiStateView) rootView;

      id = R.id.progress;
      MediaProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.surfaceView;
      GLSurfaceView surfaceView = rootView.findViewById(id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.text_max_time;
      TextView textMaxTime = rootView.findViewById(id);
      if (textMaxTime == null) {
        break missingId;
      }

      id = R.id.text_try_hint;
      TextView textTryHint = rootView.findViewById(id);
      if (textTryHint == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      // rootView is cast again for the root argument; both casts yield the same object, so
      // rootView and multiStateView end up equal.
      return new FragmentLearnRhythmRecordBinding((SimpleMultiStateView) rootView, back, chronometer,
          countDown, current, icRecordButton, icRecordHelp, icRecordVideoImage, icSwitchButton,
          imagePlayButton, ivRedDot, layoutBottom, layoutLearn, layoutRecordTime, layoutTop,
          multiStateView, progress, surfaceView, textMaxTime, textTryHint, title, total);
    }
    // Turns the numeric id into its full resource name in package:type/entry form. For example,
    // when count_down is absent, the message ends with the package followed by :id/count_down
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here keeps every public field non-null for the life of the binding, matching their
    // @NonNull annotations.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
