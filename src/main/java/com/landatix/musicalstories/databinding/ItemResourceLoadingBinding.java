/*
 * Binds a loading-row layout whose only required child is a ProgressBar. inflate creates the tree
 * and calls bind. bind checks for the progress bar, then wraps the root, so the root itself is
 * never looked up by ID.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;

public final class ItemResourceLoadingBinding implements ViewBinding {
  /**
   * Backs getRoot; the underscore keeps it apart from the public field of the same base name.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Holds the same RelativeLayout as rootView_, exposed publicly under this name; both are set
   * from the one view bind receives.
   */
  @NonNull
  public final RelativeLayout rootView;

  private ItemResourceLoadingBinding(@NonNull RelativeLayout rootView_,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rootView) {
    this.rootView_ = rootView_;
    this.progressBar = progressBar;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemResourceLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResourceLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_resource_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResourceLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is reused by cast instead of a findViewById lookup, so it can never trigger the
      // missing-view error; a root that is not a RelativeLayout throws a ClassCastException here.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      return new ItemResourceLoadingBinding((RelativeLayout) rootView, progressBar, rootView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
