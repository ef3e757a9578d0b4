/*
 * Binds the fragment_learn_video layout, whose root is a SimpleMultiStateView holding one
 * LearnRhythmVideo child. bind looks up that single child by id and reuses the root itself as
 * multiStateView. Only that one lookup can fail, and a root of the wrong type fails the cast
 * instead.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.widget.MultiStateView.SimpleMultiStateView;
import com.landatix.musicalstories.widget.video.LearnRhythmVideo;

public final class FragmentLearnVideoBinding implements ViewBinding {
  @NonNull
  private final SimpleMultiStateView rootView;

  @NonNull
  public final LearnRhythmVideo learnRhythmVideo;

  /**
   * Same object as the root returned by getRoot; set from the cast root and never looked up by id.
   */
  @NonNull
  public final SimpleMultiStateView multiStateView;

  private FragmentLearnVideoBinding(@NonNull SimpleMultiStateView rootView,
      @NonNull LearnRhythmVideo learnRhythmVideo,
      @NonNull SimpleMultiStateView multiStateView) {
    this.rootView = rootView;
    this.learnRhythmVideo = learnRhythmVideo;
    this.multiStateView = multiStateView;
  }

  @Override
  @NonNull
  public SimpleMultiStateView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLearnVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLearnVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attachment is done by addView, so bind
    // still receives the inflated root.
    View root = inflater.inflate(R.layout.fragment_learn_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLearnVideoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Only learnRhythmVideo can break out, so the error after this block can only name that id.
    missingId: {
      id = R.id.learnRhythmVideo;
      LearnRhythmVideo learnRhythmVideo = rootView.findViewById(id);
      if (learnRhythmVideo == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is some other view type.
      SimpleMultiStateView multiStateView = (SimpleMultiStateView) rootView;

      return new FragmentLearnVideoBinding((SimpleMultiStateView) rootView, learnRhythmVideo,
          multiStateView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
