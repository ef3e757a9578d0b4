/*
 * Binds the fragment_learn_rhythm_record_watch layout to its rerecord and save buttons and its
 * RhythmWatchVideo view, under a FrameLayout root. inflate just inflates the layout and passes its
 * root to bind. bind checks the three ids in order and stops at the first missing one, throwing
 * with that view's resource name.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.widget.video.RhythmWatchVideo;

public final class FragmentLearnRhythmRecordWatchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView icRerecordButton;

  @NonNull
  public final ImageView icSaveButton;

  @NonNull
  public final RhythmWatchVideo playerView;

  private FragmentLearnRhythmRecordWatchBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView icRerecordButton, @NonNull ImageView icSaveButton,
      @NonNull RhythmWatchVideo playerView) {
    this.rootView = rootView;
    this.icRerecordButton = icRerecordButton;
    this.icSaveButton = icSaveButton;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLearnRhythmRecordWatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params to the inflated root; addView does the attaching, so
   * bind gets the layout root and not the parent. attachToParent true requires a non-null parent.
   */
  @NonNull
  public static FragmentLearnRhythmRecordWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_learn_rhythm_record_watch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLearnRhythmRecordWatchBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // If ic_save_button is missing, id is left at that value when the break fires. The message
    // then names it even though playerView was never checked.
    missingId: {
      id = R.id.ic_rerecord_button;
      ImageView icRerecordButton = rootView.findViewById(id);
      if (icRerecordButton == null) {
        break missingId;
      }

      id = R.id.ic_save_button;
      ImageView icSaveButton = rootView.findViewById(id);
      if (icSaveButton == null) {
        break missingId;
      }

      id = R.id.playerView;
      RhythmWatchVideo playerView = rootView.findViewById(id);
      if (playerView == null) {
        break missingId;
      }

      // A root of any class other than FrameLayout fails this cast with ClassCastException after
      // all three lookups have passed.
      return new FragmentLearnRhythmRecordWatchBinding((FrameLayout) rootView, icRerecordButton,
          icSaveButton, playerView);
    }
    // Turns the id held at the break into its package:type/entry resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
