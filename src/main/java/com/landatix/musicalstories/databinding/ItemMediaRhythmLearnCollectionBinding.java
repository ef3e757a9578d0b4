/*
 * Binds the rhythm learning collection item to typed fields: a ConstraintLayout holding a selected
 * icon image and a part label. Inflation routes the root through bind. bind resolves the two
 * children by id and constructs the binding only when both are present; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;

public final class ItemMediaRhythmLearnCollectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A plain ImageView, unlike the AppCompat image used in the media list part item. The layout's
   * view at iv_selected_icon must be an ImageView, or the assignment from findViewById throws
   * ClassCastException.
   */
  @NonNull
  public final ImageView ivSelectedIcon;

  @NonNull
  public final AppCompatTextView tvPart;

  private ItemMediaRhythmLearnCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSelectedIcon, @NonNull AppCompatTextView tvPart) {
    this.rootView = rootView;
    this.ivSelectedIcon = ivSelectedIcon;
    this.tvPart = tvPart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMediaRhythmLearnCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMediaRhythmLearnCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Since attachToRoot is false, parent only contributes layout params. The view is attached by
    // the addView below, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_media_rhythm_learn_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMediaRhythmLearnCollectionBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the exception.
    int id;
    // iv_selected_icon is looked up before tv_part. On a null result the break leaves id pointing
    // at that lookup, so the message reports the icon first if both are absent.
    missingId: {
      id = R.id.iv_selected_icon;
      ImageView ivSelectedIcon = rootView.findViewById(id);
      if (ivSelectedIcon == null) {
        break missingId;
      }

      id = R.id.tv_part;
      AppCompatTextView tvPart = rootView.findViewById(id);
      if (tvPart == null) {
        break missingId;
      }

      // Reached only when both children were found. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ItemMediaRhythmLearnCollectionBinding((ConstraintLayout) rootView, ivSelectedIcon,
          tvPart);
    }
    // Expands the id left by the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
