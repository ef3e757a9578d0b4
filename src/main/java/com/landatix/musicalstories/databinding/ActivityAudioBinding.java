/*
 * Binds the activity_audio layout, whose root is itself the multi-state view. inflate produces the
 * tree, and bind casts the root and then finds the player by id before building an immutable
 * holder. A failed lookup throws an exception that names the id, so no holder is built with a null
 * field.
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
import com.landatix.musicalstories.widget.video.ResourceCoverAudio;

public final class ActivityAudioBinding implements ViewBinding {
  @NonNull
  private final SimpleMultiStateView rootView;

  @NonNull
  public final SimpleMultiStateView multiStateView;

  @NonNull
  public final ResourceCoverAudio videoPlayer;

  private ActivityAudioBinding(@NonNull SimpleMultiStateView rootView,
      @NonNull SimpleMultiStateView multiStateView, @NonNull ResourceCoverAudio videoPlayer) {
    this.rootView = rootView;
    this.multiStateView = multiStateView;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public SimpleMultiStateView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioBinding bind(@NonNull View rootView) {
    // The root doubles as multiStateView, so both fields hold the same object. A root of another
    // type fails here with ClassCastException before any id is checked.
    SimpleMultiStateView multiStateView = (SimpleMultiStateView) rootView;

    int id;
    missingId: {
      id = R.id.video_player;
      ResourceCoverAudio videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      return new ActivityAudioBinding((SimpleMultiStateView) rootView, multiStateView, videoPlayer);
    }
    // id still holds R.id.video_player, so the message carries that resource's full name in the
    // package:type/name form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
