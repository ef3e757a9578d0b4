/*
 * Holds typed references to the nine child views of the story_record_video layout, whose root is a
 * RelativeLayout, and builds them through the same inflate-then-bind path as the other bindings.
 * bind finds each ID in order and throws NullPointerException naming the first one that is absent.
 * Here surface_container is read as a FrameLayout, so the layout must declare that ID with that
 * class or bind fails with ClassCastException.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;

public final class StoryRecordVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView currentTime;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFullscreenBtn;

  @NonNull
  public final ImageView ivRedDot;

  @NonNull
  public final RelativeLayout layoutBottomBar;

  @NonNull
  public final ProgressBar loading;

  /**
   * A FrameLayout here, while StoryRoleRecordVideoBinding looks up the same R.id.surface_container
   * as a RelativeLayout; each binding depends on how its own layout declares that ID.
   */
  @NonNull
  public final FrameLayout surfaceContainer;

  @NonNull
  public final RelativeLayout thumb;

  @NonNull
  public final ImageView thumbImage;

  /**
   * Reached only from bind, after every view has been found.
   */
  private StoryRecordVideoBinding(@NonNull RelativeLayout rootView, @NonNull TextView currentTime,
      @NonNull ImageView ivClose, @NonNull ImageView ivFullscreenBtn,
      @NonNull ImageView ivRedDot, @NonNull RelativeLayout layoutBottomBar,
      @NonNull ProgressBar loading, @NonNull FrameLayout surfaceContainer,
      @NonNull RelativeLayout thumb, @NonNull ImageView thumbImage) {
    this.rootView = rootView;
    this.currentTime = currentTime;
    this.ivClose = ivClose;
    this.ivFullscreenBtn = ivFullscreenBtn;
    this.ivRedDot = ivRedDot;
    this.layoutBottomBar = layoutBottomBar;
    this.loading = loading;
    this.surfaceContainer = surfaceContainer;
    this.thumb = thumb;
    this.thumbImage = thumbImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryRecordVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent and left unattached, so the caller must add it to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryRecordVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the returned view is the layout root that bind expects.
    // parent only supplies layout params, and the attach is done below.
    View root = inflater.inflate(R.layout.story_record_video, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryRecordVideoBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // The lookup order decides the reported ID: with iv_close and thumb both absent, R.id.iv_close
    // is named.
    missingId: {
      id = R.id.current_time;
      TextView currentTime = rootView.findViewById(id);
      if (currentTime == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_fullscreen_btn;
      ImageView ivFullscreenBtn = rootView.findViewById(id);
      if (ivFullscreenBtn == null) {
        break missingId;
      }

      id = R.id.iv_red_dot;
      ImageView ivRedDot = rootView.findViewById(id);
      if (ivRedDot == null) {
        break missingId;
      }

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

      id = R.id.surface_container;
      // The generic findViewById result is cast to FrameLayout here, so a different view class
      // under this ID throws ClassCastException.
      FrameLayout surfaceContainer = rootView.findViewById(id);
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

      // The root is cast only after all nine lookups succeed.
      return new StoryRecordVideoBinding((RelativeLayout) rootView, currentTime, ivClose,
          ivFullscreenBtn, ivRedDot, layoutBottomBar, loading, surfaceContainer, thumb, thumbImage);
    }
    // Reached only through a break, e.g. com.landatix.musicalstories:id/iv_red_dot when that view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
