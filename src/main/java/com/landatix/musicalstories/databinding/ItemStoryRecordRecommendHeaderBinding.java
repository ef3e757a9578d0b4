/*
 * Holds the root and the single line view of the item_story_record_recommend_header layout.
 * inflate builds the view tree, and bind checks that the line view exists and casts the root to
 * ConstraintLayout. A missing view ends in a NullPointerException that carries its resource name.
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

public final class ItemStoryRecordRecommendHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line;

  private ItemStoryRecordRecommendHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull View line) {
    this.rootView = rootView;
    this.line = line;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoryRecordRecommendHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoryRecordRecommendHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. Attachment happens below only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_story_record_recommend_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoryRecordRecommendHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      return new ItemStoryRecordRecommendHeaderBinding((ConstraintLayout) rootView, line);
    }
    // getResourceName turns the numeric ID into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
