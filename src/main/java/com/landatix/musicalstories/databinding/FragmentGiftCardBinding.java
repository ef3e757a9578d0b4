/*
 * Wraps the gift-card layout, whose root is a FrameLayout, and holds direct references to its two
 * required children so callers avoid repeated lookups. Either inflate overload builds the view
 * tree and hands it to bind. bind finds each child by id, wraps the notNet child in its own
 * ViewNoNetworkCanCloseBinding, and throws a NullPointerException naming the first id it cannot
 * find.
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

public final class FragmentGiftCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds a binding for the view found by R.id.notNet rather than the view itself.
   */
  @NonNull
  public final ViewNoNetworkCanCloseBinding notNet;

  @NonNull
  public final FrameLayout webContainer;

  private FragmentGiftCardBinding(@NonNull FrameLayout rootView,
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
  public static FragmentGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, so the parent only supplies layout parameters;
    // attaching happens below with addView, which needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_gift_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftCardBinding bind(@NonNull View rootView) {
    // Leaving the block reports the id of the first missing view.
    int id;
    missingId: {
      View notNet;
      id = R.id.notNet;
      notNet = rootView.findViewById(id);
      if (notNet == null) {
        break missingId;
      }
      // The nested binding is built as soon as notNet is found, before the web container is
      // checked.
      ViewNoNetworkCanCloseBinding binding_notNet = ViewNoNetworkCanCloseBinding.bind(notNet);

      id = R.id.web_container;
      FrameLayout webContainer = rootView.findViewById(id);
      if (webContainer == null) {
        break missingId;
      }

      // Succeeds only when the layout root is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new FragmentGiftCardBinding((FrameLayout) rootView, binding_notNet, webContainer);
    }
    // Yields a name such as com.landatix.musicalstories:id/web_container for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
