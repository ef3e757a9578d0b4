/*
 * Holds typed references to the seven child views of the story_role_record_video layout, whose
 * root is a RelativeLayout. inflate builds the tree and bind finds each ID in order, either
 * constructing the binding or throwing NullPointerException with the first missing ID's resource
 * name. Here surfaceContainer is a RelativeLayout, unlike the FrameLayout expected under the same
 * ID by StoryRecordVideoBinding.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;

public final class StoryRoleRecordVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutBottomBar;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final SeekBar progress;

  /**
   * Looked up as RelativeLayout, so the layout must declare surface_container with that class or
   * bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout surfaceContainer;

  @NonNull
  public final RelativeLayout thumb;

  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final TextView tvTime;

  private StoryRoleRecordVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutBottomBar, @NonNull ProgressBar loading,
      @NonNull SeekBar progress, @NonNull RelativeLayout surfaceContainer,
      @NonNull RelativeLayout thumb, @NonNull ImageView thumbImage, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.layoutBottomBar = layoutBottomBar;
    this.loading = loading;
    this.progress = progress;
    this.surfaceContainer = surfaceContainer;
    this.thumb = thumb;
    this.thumbImage = thumbImage;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryRoleRecordVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater supplies no layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryRoleRecordVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attach false so bind gets the inflated root rather than parent; attaching happens
    // below.
    View root = inflater.inflate(R.layout.story_role_record_video, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryRoleRecordVideoBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // With progress and tv_time both missing, R.id.progress is reported, because it is checked
    // first.
    missingId: {
      id = R.id.layout_bottom_bar;
      RelativeLayout layoutBottomBar = rootView.findViewById(id);
      if (layoutBottomBar == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.progress;
      SeekBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.surface_container;
      RelativeLayout surfaceContainer = rootView.findViewById(id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.thumb;
      RelativeLayout thumb = rootView.findViewById(id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.thumbImage;
      ImageView thumbImage = rootView.findViewById(id);
      if (thumbImage == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The RelativeLayout cast of the root runs only after all seven lookups succeed.
      return new StoryRoleRecordVideoBinding((RelativeLayout) rootView, layoutBottomBar, loading,
          progress, surfaceContainer, thumb, thumbImage, tvTime);
    }
    // Reached only through a break, e.g. com.landatix.musicalstories:id/tv_time when that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
