/*
 * Binds the activity_video layout, whose root is a SimpleMultiStateView that contains a
 * ResourceTryVideo with id video_player. inflate loads the layout and hands the root to bind. bind
 * exposes the root under both rootView and multiStateView, and throws a NullPointerException
 * naming video_player if that view is absent.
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
import com.landatix.musicalstories.widget.video.ResourceTryVideo;

/**
 * Binding class for layout {@link com.landatix.musicalstories.R.layout#activity_video}.
 */
public final class ActivityVideoBinding implements ViewBinding {

  @NonNull
  private final SimpleMultiStateView rootView;

  @NonNull
  public final SimpleMultiStateView multiStateView;

  @NonNull
  public final ResourceTryVideo videoPlayer;

  private ActivityVideoBinding(@NonNull SimpleMultiStateView rootView,
      @NonNull SimpleMultiStateView multiStateView, @NonNull ResourceTryVideo videoPlayer) {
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
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a given parent only supplies layout parameters. Attaching is done
    // below and throws a NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // The root is cast, not looked up, so it cannot be missing. The cast throws a
      // ClassCastException if the layout root is not a SimpleMultiStateView.
      SimpleMultiStateView multiStateView = (SimpleMultiStateView) rootView;

      id = R.id.video_player;
      ResourceTryVideo videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      return new ActivityVideoBinding((SimpleMultiStateView) rootView, multiStateView, videoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
