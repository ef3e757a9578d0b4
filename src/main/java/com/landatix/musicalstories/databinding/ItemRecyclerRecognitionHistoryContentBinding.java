/*
 * Gives typed access to the views of the item_recycler_recognition_history_content layout, a
 * ConstraintLayout root holding two ImageViews. Both inflate overloads end in bind, and bind can
 * also be called on a view already inflated from that layout. bind looks up each child by id in a
 * fixed order and throws a NullPointerException naming the first id it cannot find, so a returned
 * binding has every field set.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;

public final class ItemRecyclerRecognitionHistoryContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSelectedIcon;

  @NonNull
  public final ImageView ivThumbnail;

  private ItemRecyclerRecognitionHistoryContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSelectedIcon, @NonNull ImageView ivThumbnail) {
    this.rootView = rootView;
    this.ivSelectedIcon = ivSelectedIcon;
    this.ivThumbnail = ivThumbnail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerRecognitionHistoryContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerRecognitionHistoryContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params that match it, but attaching is
    // left to the next step; when attachToParent is true the parent must not be null.
    View root = inflater.inflate(R.layout.item_recycler_recognition_history_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerRecognitionHistoryContentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.iv_selected_icon;
      ImageView ivSelectedIcon = rootView.findViewById(id);
      if (ivSelectedIcon == null) {
        break missingId;
      }

      id = R.id.iv_thumbnail;
      ImageView ivThumbnail = rootView.findViewById(id);
      if (ivThumbnail == null) {
        break missingId;
      }

      return new ItemRecyclerRecognitionHistoryContentBinding((ConstraintLayout) rootView,
          ivSelectedIcon, ivThumbnail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
