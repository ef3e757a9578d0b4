/*
 * Wraps the fragment_mv_learn layout: a FrameLayout root that also serves as multiStateView, two
 * included sub-layouts and a FrameLayout named webContainer. inflate builds the tree and passes
 * the root to bind. bind finds the outer view of each include and wraps it with that layout's own
 * binding class, so callers reach nested views through notNet and progress.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;

public final class FragmentMvLearnBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same object as rootView, because bind assigns both from the root.
   */
  @NonNull
  public final FrameLayout multiStateView;

  /**
   * notNet and progress are binding objects, not views; each one's getRoot gives the included
   * view.
   */
  @NonNull
  public final ViewNoNetworkCanCloseBinding notNet;

  @NonNull
  public final ViewDownloadProgressBinding progress;

  @NonNull
  public final FrameLayout webContainer;

  private FragmentMvLearnBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout multiStateView, @NonNull ViewNoNetworkCanCloseBinding notNet,
      @NonNull ViewDownloadProgressBinding progress, @NonNull FrameLayout webContainer) {
    this.rootView = rootView;
    this.multiStateView = multiStateView;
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
  public static FragmentMvLearnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMvLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_mv_learn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMvLearnBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and its id is reported.
    int id;
    missingId: {
      // The root is cast before any lookup and not found by id, so a root of another class throws
      // ClassCastException first.
      FrameLayout multiStateView = (FrameLayout) rootView;

      id = R.id.notNet;
      // Only the include's outer view is looked up here; the next line, which runs only if this
      // lookup succeeded, resolves its inner views.
      View notNet = rootView.findViewById(id);
      if (notNet == null) {
        break missingId;
      }
      ViewNoNetworkCanCloseBinding binding_notNet = ViewNoNetworkCanCloseBinding.bind(notNet);

      id = R.id.progress;
      View progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }
      // Same pattern as notNet: this runs only after the progress view is found, and webContainer
      // is checked only after it.
      ViewDownloadProgressBinding binding_progress = ViewDownloadProgressBinding.bind(progress);

      id = R.id.web_container;
      FrameLayout webContainer = rootView.findViewById(id);
      if (webContainer == null) {
        break missingId;
      }

      return new FragmentMvLearnBinding((FrameLayout) rootView, multiStateView, binding_notNet,
          binding_progress, webContainer);
    }
    // Names the first missing id, whether it is one of the two includes or web_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
