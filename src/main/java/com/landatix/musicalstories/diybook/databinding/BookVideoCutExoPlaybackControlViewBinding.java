/*
 * Binds the book_video_cut_exo_playback_control_view layout, a FrameLayout root holding a pause
 * and a play ImageView. inflate builds the root unattached, adds it to parent only when asked,
 * then bind searches it for exo_pause and exo_play and stores both.
 */
package com.landatix.musicalstories.diybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.diybook.R;

public final class BookVideoCutExoPlaybackControlViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView exoPause;

  @NonNull
  public final ImageView exoPlay;

  private BookVideoCutExoPlaybackControlViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView exoPause, @NonNull ImageView exoPlay) {
    this.rootView = rootView;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookVideoCutExoPlaybackControlViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, as parent.addView is called directly.
   */
  @NonNull
  public static BookVideoCutExoPlaybackControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.book_video_cut_exo_playback_control_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookVideoCutExoPlaybackControlViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // exo_pause is checked before exo_play, so a layout missing both reports exo_pause.
      id = R.id.exo_pause;
      ImageView exoPause = (ImageView) rootView.findViewById(id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      ImageView exoPlay = (ImageView) rootView.findViewById(id);
      if (exoPlay == null) {
        break missingId;
      }

      // The root must be a FrameLayout here, unlike the sibling bindings in this package that
      // expect a ConstraintLayout, or this cast throws ClassCastException.
      return new BookVideoCutExoPlaybackControlViewBinding((FrameLayout) rootView, exoPause, exoPlay);
    }
    // Converts the leftover id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
