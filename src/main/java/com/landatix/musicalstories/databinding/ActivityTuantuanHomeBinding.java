/*
 * Binds the activity_tuantuan_home layout to typed fields. inflate loads the layout and hands its
 * root to bind, which looks up each required view by id and throws a NullPointerException naming
 * the first one it cannot find. The root itself serves as both rootView and multiStateView, while
 * the loading area is passed on to its own ViewDownloadProgressBinding.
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

/**
 * Binding class for layout {@link com.landatix.musicalstories.R.layout#activity_tuantuan_home}.
 */
public final class ActivityTuantuanHomeBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewDownloadProgressBinding layoutLoading;

  @NonNull
  public final FrameLayout multiStateView;

  @NonNull
  public final FrameLayout webContainer;

  /**
   * Private, so instances come only from bind, which has already checked each argument.
   */
  private ActivityTuantuanHomeBinding(@NonNull FrameLayout rootView,
      @NonNull ViewDownloadProgressBinding layoutLoading,
      @NonNull FrameLayout multiStateView, @NonNull FrameLayout webContainer) {
    this.rootView = rootView;
    this.layoutLoading = layoutLoading;
    this.multiStateView = multiStateView;
    this.webContainer = webContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTuantuanHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTuantuanHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so it only supplies layout parameters;
    // attaching is done below, and only on request. If attachToParent is true and parent is null,
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_tuantuan_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTuantuanHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      View layoutLoading;
      id = R.id.layout_loading;
      layoutLoading = rootView.findViewById(id);
      if (layoutLoading == null) {
        break missingId;
      }
      ViewDownloadProgressBinding binding_layoutLoading = ViewDownloadProgressBinding.bind(layoutLoading);

      // There is no lookup and no null check here: multiStateView is the root itself, so it is the
      // same object as rootView. If the layout root is not a FrameLayout, this cast throws a
      // ClassCastException.
      FrameLayout multiStateView = (FrameLayout) rootView;

      id = R.id.web_container;
      FrameLayout webContainer = rootView.findViewById(id);
      if (webContainer == null) {
        break missingId;
      }

      return new ActivityTuantuanHomeBinding((FrameLayout) rootView, binding_layoutLoading,
          multiStateView, webContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
