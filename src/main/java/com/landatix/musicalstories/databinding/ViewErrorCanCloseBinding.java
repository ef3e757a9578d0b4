/*
 * Wraps the view_error_can_close layout and exposes its message text view and close image as typed
 * fields. To use it, call one of the inflate methods, which build the view tree and hand it to
 * bind, or call bind on a tree that already exists. bind looks up each child in turn and creates
 * the holder only when every child is found. The root FrameLayout itself also serves as errorView.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;

public final class ViewErrorCanCloseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout errorView;

  @NonNull
  public final TextView errorViewTv;

  @NonNull
  public final ImageView ivErrorClose;

  private ViewErrorCanCloseBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout errorView, @NonNull TextView errorViewTv,
      @NonNull ImageView ivErrorClose) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.errorViewTv = errorViewTv;
    this.ivErrorClose = ivErrorClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewErrorCanCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewErrorCanCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the parent only supplies layout parameters, so the returned view is the
    // layout's own root rather than the parent; attaching happens in a separate step so bind
    // always receives that root.
    View root = inflater.inflate(R.layout.view_error_can_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewErrorCanCloseBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the throw below, with id still
    // holding the ID that was not found.
    missingId: {
      // The root is not looked up: it is errorView, so a root of any other type fails here with
      // ClassCastException.
      FrameLayout errorView = (FrameLayout) rootView;

      id = R.id.error_view_tv;
      TextView errorViewTv = rootView.findViewById(id);
      if (errorViewTv == null) {
        break missingId;
      }

      id = R.id.iv_error_close;
      ImageView ivErrorClose = rootView.findViewById(id);
      if (ivErrorClose == null) {
        break missingId;
      }

      return new ViewErrorCanCloseBinding((FrameLayout) rootView, errorView, errorViewTv,
          ivErrorClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
