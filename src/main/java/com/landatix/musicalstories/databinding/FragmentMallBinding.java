/*
 * Binds the fragment_mall layout: a FrameLayout root containing a web_container FrameLayout and an
 * included layout at notNet. The included layout is wrapped in its own ViewNoNetworkBinding. bind
 * checks notNet first and web_container second, stopping at the first missing id.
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

public final class FragmentMallBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding rather than a view. Its own fields reach the included layout's children, and
   * its root is the view found under notNet.
   */
  @NonNull
  public final ViewNoNetworkBinding notNet;

  @NonNull
  public final FrameLayout webContainer;

  private FragmentMallBinding(@NonNull FrameLayout rootView, @NonNull ViewNoNetworkBinding notNet,
      @NonNull FrameLayout webContainer) {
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
  public static FragmentMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only sets the root's layout params; addView attaches it, so bind receives the
    // inflated FrameLayout and not the parent.
    View root = inflater.inflate(R.layout.fragment_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMallBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.notNet;
      // Found as a plain View, since here only its presence is checked; typing its contents is
      // left to the nested bind.
      View notNet = rootView.findViewById(id);
      if (notNet == null) {
        break missingId;
      }
      // The included layout is bound before web_container is checked, with the found view as the
      // nested binding's root.
      ViewNoNetworkBinding binding_notNet = ViewNoNetworkBinding.bind(notNet);

      id = R.id.web_container;
      FrameLayout webContainer = rootView.findViewById(id);
      if (webContainer == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new FragmentMallBinding((FrameLayout) rootView, binding_notNet, webContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
