/*
 * Wraps the item_story_record_part_list layout in a holder whose fields point at its marker image
 * and its text view, so callers reach them without repeated lookups. Both inflate overloads lead
 * into bind, which finds each child by ID and then either builds the holder or throws, naming the
 * first ID it could not find. The root must be a ConstraintLayout.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;

public final class ItemStoryRecordPartListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivFileMarker;

  @NonNull
  public final AppCompatTextView tvPart;

  /**
   * Private, so instances only come from bind, which has already checked that both child views are
   * non-null.
   */
  private ItemStoryRecordPartListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivFileMarker, @NonNull AppCompatTextView tvPart) {
    this.rootView = rootView;
    this.ivFileMarker = ivFileMarker;
    this.tvPart = tvPart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoryRecordPartListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoryRecordPartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params, while attaching stays under the caller's
    // flag. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_story_record_part_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoryRecordPartListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_file_marker;
      AppCompatImageView ivFileMarker = rootView.findViewById(id);
      if (ivFileMarker == null) {
        break missingId;
      }

      id = R.id.tv_part;
      AppCompatTextView tvPart = rootView.findViewById(id);
      if (tvPart == null) {
        break missingId;
      }

      return new ItemStoryRecordPartListBinding((ConstraintLayout) rootView, ivFileMarker, tvPart);
    }
    // Runs only after a break, when id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
