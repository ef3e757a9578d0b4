/*
 * Binds the full-screen picture layout to typed view references. inflate builds the view tree and
 * hands its root to bind, which looks up the single picture page widget and wraps it with the root
 * in an immutable holder. getRoot returns that root so a caller can pass it to setContentView or
 * add it to a parent.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.ui.story.storyspeak.home.PicturePageWidget;

public final class ActivityPictureFullscreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PicturePageWidget picturePage;

  private ActivityPictureFullscreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull PicturePageWidget picturePage) {
    this.rootView = rootView;
    this.picturePage = picturePage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPictureFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPictureFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout parameters. Attaching
    // is done by addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_picture_fullscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPictureFullscreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById checks the root and its descendants. A null result leaves the labelled block
      // with that id, so the message after the block names the missing view.
      PicturePageWidget picturePage = rootView.findViewById(R.id.picturePage);
      if (picturePage == null) {
        id = R.id.picturePage;
        break missingId;
      }
      return new ActivityPictureFullscreenBinding((ConstraintLayout) rootView, picturePage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
