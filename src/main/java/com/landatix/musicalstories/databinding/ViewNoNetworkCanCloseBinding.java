/*
 * Wraps the view_no_network_can_close layout, exposing a close image and a retry image on a
 * FrameLayout root. The inflate methods build the tree and pass it to bind; bind can also wrap an
 * existing tree. bind looks up the close view first, then the retry view, and throws if either is
 * absent.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;

public final class ViewNoNetworkCanCloseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivNotWorkClose;

  @NonNull
  public final ImageView tvRetry;

  private ViewNoNetworkCanCloseBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivNotWorkClose, @NonNull ImageView tvRetry) {
    this.rootView = rootView;
    this.ivNotWorkClose = ivNotWorkClose;
    this.tvRetry = tvRetry;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoNetworkCanCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoNetworkCanCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_no_network_can_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoNetworkCanCloseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This lookup runs first, so if both views are missing, the message names iv_not_work_close.
      id = R.id.iv_not_work_close;
      ImageView ivNotWorkClose = rootView.findViewById(id);
      if (ivNotWorkClose == null) {
        break missingId;
      }

      // tv_retry is again bound as an ImageView, so the view with that ID must be an ImageView.
      id = R.id.tv_retry;
      ImageView tvRetry = rootView.findViewById(id);
      if (tvRetry == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new ViewNoNetworkCanCloseBinding((FrameLayout) rootView, ivNotWorkClose, tvRetry);
    }
    // id holds whichever of the two IDs failed, and its resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
