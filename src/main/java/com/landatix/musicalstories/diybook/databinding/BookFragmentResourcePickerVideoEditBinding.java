/*
 * Binds a ConstraintLayout-rooted clip-editing layout and exposes six required children: a video
 * FrameLayout, a PlayerView, three TextViews and a VideoClipSeekBar. The inflate overloads build
 * the tree and pass it to bind. bind resolves each child by ID in a fixed order. Only when every
 * lookup succeeds does it construct the immutable holder. A missing child ends the call with a
 * NullPointerException naming that ID.
 */
package com.landatix.musicalstories.diybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.diybook.R;
import com.landatix.musicalstories.diybook.view.VideoClipSeekBar;
import com.google.android.exoplayer2.ui.PlayerView;

public final class BookFragmentResourcePickerVideoEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout layoutVideo;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final TextView tvClipTime;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLabelMinLengthHint;

  @NonNull
  public final VideoClipSeekBar videoClipSeelBar;

  private BookFragmentResourcePickerVideoEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout layoutVideo, @NonNull PlayerView playerView,
      @NonNull TextView tvClipTime, @NonNull TextView tvLabel,
      @NonNull TextView tvLabelMinLengthHint, @NonNull VideoClipSeekBar videoClipSeelBar) {
    this.rootView = rootView;
    this.layoutVideo = layoutVideo;
    this.playerView = playerView;
    this.tvClipTime = tvClipTime;
    this.tvLabel = tvLabel;
    this.tvLabelMinLengthHint = tvLabelMinLengthHint;
    this.videoClipSeelBar = videoClipSeelBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookFragmentResourcePickerVideoEditBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookFragmentResourcePickerVideoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so parent serves only for layout params. The addView below
    // runs just when attachToParent is true and then requires a non-null parent.
    View root = inflater.inflate(R.layout.book_fragment_resource_picker_video_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookFragmentResourcePickerVideoEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The sequence runs from layout_video to videoClipSeelBar, and the first null breaks out with
    // id left at that view. If both playerView and tv_label are missing, the message names only
    // playerView, because it is checked first.
    missingId: {
      id = R.id.layout_video;
      FrameLayout layoutVideo = rootView.findViewById(id);
      if (layoutVideo == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = rootView.findViewById(id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.tv_clipTime;
      TextView tvClipTime = rootView.findViewById(id);
      if (tvClipTime == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_labelMinLengthHint;
      TextView tvLabelMinLengthHint = rootView.findViewById(id);
      if (tvLabelMinLengthHint == null) {
        break missingId;
      }

      id = R.id.videoClipSeelBar;
      VideoClipSeekBar videoClipSeelBar = rootView.findViewById(id);
      if (videoClipSeelBar == null) {
        break missingId;
      }

      // Every field passed here is non-null. The root is assumed to be a ConstraintLayout and is
      // cast without a check.
      return new BookFragmentResourcePickerVideoEditBinding((ConstraintLayout) rootView, layoutVideo,
          playerView, tvClipTime, tvLabel, tvLabelMinLengthHint, videoClipSeelBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
