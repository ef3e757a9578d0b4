/*
 * Binds the fragment_learn_rhythm_record_complete layout, whose root must be a FrameLayout, to
 * typed fields for four image buttons and a RhythmCompleteVideo view. inflate builds the tree and
 * defers to bind. bind finds each child by id in declaration order and throws on the first one
 * missing, naming it by its resource name.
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
import com.landatix.musicalstories.widget.video.RhythmCompleteVideo;

public final class FragmentLearnRhythmRecordCompleteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView icDeleteButton;

  @NonNull
  public final ImageView icOutButton;

  @NonNull
  public final ImageView icRerecordButton;

  @NonNull
  public final ImageView icShareButton;

  @NonNull
  public final RhythmCompleteVideo rhythmVideo;

  private FragmentLearnRhythmRecordCompleteBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView icDeleteButton, @NonNull ImageView icOutButton,
      @NonNull ImageView icRerecordButton, @NonNull ImageView icShareButton,
      @NonNull RhythmCompleteVideo rhythmVideo) {
    this.rootView = rootView;
    this.icDeleteButton = icDeleteButton;
    this.icOutButton = icOutButton;
    this.icRerecordButton = icRerecordButton;
    this.icShareButton = icShareButton;
    this.rhythmVideo = rhythmVideo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLearnRhythmRecordCompleteBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to give the root layout params. Attaching by addView afterward keeps
   * bind working on the inflated root, not on the parent. When attachToParent is true, parent must
   * be non-null.
   */
  @NonNull
  public static FragmentLearnRhythmRecordCompleteBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_learn_rhythm_record_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLearnRhythmRecordCompleteBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Code after this block runs only when a lookup failed, and id then names the first missing
    // view. For example, with ic_share_button absent, the three earlier lookups succeed and the
    // message names ic_share_button.
    missingId: {
      id = R.id.ic_delete_button;
      ImageView icDeleteButton = rootView.findViewById(id);
      if (icDeleteButton == null) {
        break missingId;
      }

      id = R.id.ic_out_button;
      ImageView icOutButton = rootView.findViewById(id);
      if (icOutButton == null) {
        break missingId;
      }

      id = R.id.ic_rerecord_button;
      ImageView icRerecordButton = rootView.findViewById(id);
      if (icRerecordButton == null) {
        break missingId;
      }

      id = R.id.ic_share_button;
      ImageView icShareButton = rootView.findViewById(id);
      if (icShareButton == null) {
        break missingId;
      }

      id = R.id.rhythmVideo;
      RhythmCompleteVideo rhythmVideo = rootView.findViewById(id);
      if (rhythmVideo == null) {
        break missingId;
      }

      // Only the root is cast, not looked up; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new FragmentLearnRhythmRecordCompleteBinding((FrameLayout) rootView, icDeleteButton,
          icOutButton, icRerecordButton, icShareButton, rhythmVideo);
    }
    // Converted to the readable resource name so the error names the view instead of an integer
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
