/*
 * Binds a ConstraintLayout-rooted editing screen and exposes nine required children. These are an
 * AudioClipSeekBar, a play/pause ImageView, an audio FrameLayout, a page ImageView, a volume
 * SeekBar and four TextViews. inflate creates the view tree and delegates to bind, which fetches
 * each child by ID in declaration order. bind constructs the holder only once every lookup has
 * succeeded. Any absent child stops the process with a NullPointerException carrying that ID's
 * resource name, so no partly filled instance is ever returned.
 */
package com.landatix.musicalstories.diybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.diybook.R;
import com.landatix.musicalstories.diybook.view.AudioClipSeekBar;

public final class BookFragmentResourcePickerAudioEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AudioClipSeekBar audioClipSeekBar;

  @NonNull
  public final ImageView audioPlayPause;

  @NonNull
  public final FrameLayout layoutAudio;

  @NonNull
  public final ImageView pageImage;

  @NonNull
  public final SeekBar seekBarVolume;

  @NonNull
  public final TextView tvClipTime;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLabelMinLengthHint;

  @NonNull
  public final TextView tvVolumeLabel;

  private BookFragmentResourcePickerAudioEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull AudioClipSeekBar audioClipSeekBar, @NonNull ImageView audioPlayPause,
      @NonNull FrameLayout layoutAudio, @NonNull ImageView pageImage,
      @NonNull SeekBar seekBarVolume, @NonNull TextView tvClipTime, @NonNull TextView tvLabel,
      @NonNull TextView tvLabelMinLengthHint, @NonNull TextView tvVolumeLabel) {
    this.rootView = rootView;
    this.audioClipSeekBar = audioClipSeekBar;
    this.audioPlayPause = audioPlayPause;
    this.layoutAudio = layoutAudio;
    this.pageImage = pageImage;
    this.seekBarVolume = seekBarVolume;
    this.tvClipTime = tvClipTime;
    this.tvLabel = tvLabel;
    this.tvLabelMinLengthHint = tvLabelMinLengthHint;
    this.tvVolumeLabel = tvVolumeLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookFragmentResourcePickerAudioEditBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookFragmentResourcePickerAudioEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while still letting parent decide the layout
    // params. The manual addView that follows depends on parent being non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.book_fragment_resource_picker_audio_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookFragmentResourcePickerAudioEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step overwrites id before its lookup, so a break always leaves id at the view that was
    // not found. For example, if tv_clipTime is absent, the preceding five lookups succeed and the
    // error names tv_clipTime.
    missingId: {
      id = R.id.audioClipSeekBar;
      AudioClipSeekBar audioClipSeekBar = rootView.findViewById(id);
      if (audioClipSeekBar == null) {
        break missingId;
      }

      id = R.id.audioPlayPause;
      ImageView audioPlayPause = rootView.findViewById(id);
      if (audioPlayPause == null) {
        break missingId;
      }

      id = R.id.layout_audio;
      FrameLayout layoutAudio = rootView.findViewById(id);
      if (layoutAudio == null) {
        break missingId;
      }

      id = R.id.pageImage;
      ImageView pageImage = rootView.findViewById(id);
      if (pageImage == null) {
        break missingId;
      }

      id = R.id.seekBar_volume;
      SeekBar seekBarVolume = rootView.findViewById(id);
      if (seekBarVolume == null) {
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

      id = R.id.tv_volume_label;
      TextView tvVolumeLabel = rootView.findViewById(id);
      if (tvVolumeLabel == null) {
        break missingId;
      }

      // Reaching this point means all nine lookups returned non-null. The only remaining failure
      // is the cast, which throws if the root is not a ConstraintLayout.
      return new BookFragmentResourcePickerAudioEditBinding((ConstraintLayout) rootView,
          audioClipSeekBar, audioPlayPause, layoutAudio, pageImage, seekBarVolume, tvClipTime,
          tvLabel, tvLabelMinLengthHint, tvVolumeLabel);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message. An ID
    // unknown to these resources would raise a resource lookup exception here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
