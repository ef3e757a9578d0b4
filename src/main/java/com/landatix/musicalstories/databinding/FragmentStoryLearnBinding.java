/*
 * Binds the fragment_story_learn layout: a FrameLayout root with a Chronometer, two included
 * sub-layouts and a FrameLayout container. The included views are not stored directly. bind wraps
 * each one in its own binding class, so callers reach their children through notNet and progress.
 * Every field is set, or bind throws.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;

public final class FragmentStoryLearnBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Chronometer chronometer;

  /**
   * A nested binding rather than a view; its root is the view found under R.id.notNet.
   */
  @NonNull
  public final ViewNoNetworkCanCloseBinding notNet;

  @NonNull
  public final ViewDownloadProgressBinding progress;

  @NonNull
  public final FrameLayout webContainer;

  private FragmentStoryLearnBinding(@NonNull FrameLayout rootView,
      @NonNull Chronometer chronometer, @NonNull ViewNoNetworkCanCloseBinding notNet,
      @NonNull ViewDownloadProgressBinding progress, @NonNull FrameLayout webContainer) {
    this.rootView = rootView;
    this.chronometer = chronometer;
    this.notNet = notNet;
    this.progress = progress;
    this.webContainer = webContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoryLearnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoryLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters; attachment happens in addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_story_learn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoryLearnBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup. If notNet is missing, id holds R.id.notNet at the break and
    // neither nested binding is created.
    missingId: {
      id = R.id.chronometer;
      Chronometer chronometer = rootView.findViewById(id);
      if (chronometer == null) {
        break missingId;
      }

      id = R.id.notNet;
      View notNet = rootView.findViewById(id);
      if (notNet == null) {
        break missingId;
      }
      // Runs the nested bind right away, before the progress and web_container lookups, so this
      // binding is built even if a later lookup fails and the whole bind throws.
      ViewNoNetworkCanCloseBinding binding_notNet = ViewNoNetworkCanCloseBinding.bind(notNet);

      id = R.id.progress;
      View progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }
      // Same pattern for the progress view: the located view becomes the root of a
      // ViewDownloadProgressBinding.
      ViewDownloadProgressBinding binding_progress = ViewDownloadProgressBinding.bind(progress);

      id = R.id.web_container;
      FrameLayout webContainer = rootView.findViewById(id);
      if (webContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new FragmentStoryLearnBinding((FrameLayout) rootView, chronometer, binding_notNet,
          binding_progress, webContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
