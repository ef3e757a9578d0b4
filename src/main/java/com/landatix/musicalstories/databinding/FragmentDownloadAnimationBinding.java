/*
 * Binds the fragment_download_animation layout to typed fields for its app bar, content frame,
 * divider view, list and toolbar. inflate creates the root and delegates to bind, which requires
 * each of the five ids to resolve under that root before it builds the object, and throws
 * otherwise.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;
import com.google.android.material.appbar.AppBarLayout;
import com.fenmenix.common.widget.toolbar.CenterTitleToolbar;

public final class FragmentDownloadAnimationBinding implements ViewBinding {
  /**
   * Holds the root passed to bind; getRoot returns this same view.
   */
  private final ConstraintLayout rootView;

  public final AppBarLayout appBar;

  public final FrameLayout layoutContent;

  public final View line;

  public final RecyclerView recyclerView;

  public final CenterTitleToolbar toolbar;

  private FragmentDownloadAnimationBinding(ConstraintLayout rootView, AppBarLayout appBar,
      FrameLayout layoutContent, View line, RecyclerView recyclerView, CenterTitleToolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.layoutContent = layoutContent;
    this.line = line;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDownloadAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownloadAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only to size layout params; attaching, when asked for,
    // happens in the addView call below.
    View root = inflater.inflate(R.layout.fragment_download_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadAnimationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order written, so when several views are missing, only the earliest one
    // in this sequence is reported.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.layout_content;
      // Read as a FrameLayout here, while another layout binds R.id.layout_content as a
      // ConstraintLayout; the expected class follows this layout's own element.
      FrameLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CenterTitleToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a ConstraintLayout.
      return new FragmentDownloadAnimationBinding((ConstraintLayout) rootView, appBar, layoutContent,
          line, recyclerView, toolbar);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
