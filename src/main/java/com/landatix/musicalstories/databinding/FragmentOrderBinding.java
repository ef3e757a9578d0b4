/*
 * Wraps the fragment_order layout: a FrameLayout root with an included layout bound as notNet and
 * a FrameLayout named webContainer. inflate builds the tree and passes the root to bind. bind
 * finds and wraps the include first, then looks for web_container.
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

public final class FragmentOrderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A binding object for the included layout rather than a view; its getRoot gives the included
   * view.
   */
  @NonNull
  public final ViewNoNetworkCanCloseBinding notNet;

  @NonNull
  public final FrameLayout webContainer;

  private FragmentOrderBinding(@NonNull FrameLayout rootView,
      @NonNull ViewNoNetworkCanCloseBinding notNet, @NonNull FrameLayout webContainer) {
    this.rootView = rootView;
    this.notNet = notNet;
    this.webContainer = webContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters; attaching is done by addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and its id is reported.
    int id;
    missingId: {
      id = R.id.notNet;
      View notNet = rootView.findViewById(id);
      if (notNet == null) {
        break missingId;
      }
      // The include is wrapped before web_container is checked; if that id is then missing, this
      // object is dropped and the missing-view exception is thrown.
      ViewNoNetworkCanCloseBinding binding_notNet = ViewNoNetworkCanCloseBinding.bind(notNet);

      id = R.id.web_container;
      FrameLayout webContainer = rootView.findViewById(id);
      if (webContainer == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups succeed.
      return new FragmentOrderBinding((FrameLayout) rootView, binding_notNet, webContainer);
    }
    // The message names whichever of notNet or web_container was missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
