/*
 * Binds the instruments-watch layout, whose root is a SimpleMultiStateView holding a FrameLayout
 * web container. inflate creates the tree and hands it to bind. bind looks up only
 * layout_web_container by id and throws a NullPointerException naming it when absent. The
 * multi-state view needs no lookup because it is the root itself.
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
import com.landatix.musicalstories.widget.MultiStateView.SimpleMultiStateView;

public final class FragmentInstrumentsWatchBinding implements ViewBinding {
  @NonNull
  private final SimpleMultiStateView rootView;

  @NonNull
  public final FrameLayout layoutWebContainer;

  /**
   * Refers to the same instance that getRoot returns; both are set from the one cast in bind.
   */
  @NonNull
  public final SimpleMultiStateView multiStateView;

  private FragmentInstrumentsWatchBinding(@NonNull SimpleMultiStateView rootView,
      @NonNull FrameLayout layoutWebContainer, @NonNull SimpleMultiStateView multiStateView) {
    this.rootView = rootView;
    this.layoutWebContainer = layoutWebContainer;
    this.multiStateView = multiStateView;
  }

  @Override
  @NonNull
  public SimpleMultiStateView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInstrumentsWatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstrumentsWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the parent only shapes layout parameters; attaching, when
    // requested, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_instruments_watch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInstrumentsWatchBinding bind(@NonNull View rootView) {
    // Leaving the block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.layout_web_container;
      FrameLayout layoutWebContainer = rootView.findViewById(id);
      if (layoutWebContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a SimpleMultiStateView. No null check
      // is needed here because findViewById above has already dereferenced rootView.
      SimpleMultiStateView multiStateView = (SimpleMultiStateView) rootView;

      return new FragmentInstrumentsWatchBinding((SimpleMultiStateView) rootView,
          layoutWebContainer, multiStateView);
    }
    // Yields a name such as com.landatix.musicalstories:id/layout_web_container for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
