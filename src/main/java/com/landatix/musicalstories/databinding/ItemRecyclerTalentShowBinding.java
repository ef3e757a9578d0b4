/*
 * Holds typed references to the views of the item_recycler_talent_show layout. inflate builds the
 * layout and passes its root to bind. bind looks up ten child views by ID in a fixed order and
 * either builds the binding through the private constructor or throws an exception naming the
 * first missing ID. getRoot returns the root ConstraintLayout that bind received.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;

public final class ItemRecyclerTalentShowBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the view passed to bind, cast to ConstraintLayout there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline18;

  @NonNull
  public final Guideline guideline19;

  @NonNull
  public final Guideline guideline20;

  @NonNull
  public final Guideline guideline21;

  /**
   * The five guidelines are required like every other view here, so removing any of them from the
   * layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline23;

  /**
   * Typed as AppCompatTextView, as is ivResourceMark, and bind casts to that type, so the layout
   * must keep text views under these IDs.
   */
  @NonNull
  public final AppCompatTextView ivResourceFunction;

  @NonNull
  public final AppCompatTextView ivResourceMark;

  @NonNull
  public final AppCompatImageView ivThumbnail;

  @NonNull
  public final AppCompatTextView tvDescribe;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so instances come only from bind, after each argument has passed its null check.
   */
  private ItemRecyclerTalentShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline18, @NonNull Guideline guideline19,
      @NonNull Guideline guideline20, @NonNull Guideline guideline21,
      @NonNull Guideline guideline23, @NonNull AppCompatTextView ivResourceFunction,
      @NonNull AppCompatTextView ivResourceMark, @NonNull AppCompatImageView ivThumbnail,
      @NonNull AppCompatTextView tvDescribe, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.guideline18 = guideline18;
    this.guideline19 = guideline19;
    this.guideline20 = guideline20;
    this.guideline21 = guideline21;
    this.guideline23 = guideline23;
    this.ivResourceFunction = ivResourceFunction;
    this.ivResourceMark = ivResourceMark;
    this.ivThumbnail = ivThumbnail;
    this.tvDescribe = tvDescribe;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerTalentShowBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes are dropped, because there is no parent
    // to build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerTalentShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root that bind expects; the
    // parent only provides LayoutParams.
    View root = inflater.inflate(R.layout.item_recycler_talent_show, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerTalentShowBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // A failed lookup breaks out with id still set to the view that was not found, so the error
    // path below knows which one to report.
    missingId: {
      id = R.id.guideline18;
      Guideline guideline18 = (Guideline) rootView.findViewById(id);
      if (guideline18 == null) {
        break missingId;
      }

      id = R.id.guideline19;
      Guideline guideline19 = (Guideline) rootView.findViewById(id);
      if (guideline19 == null) {
        break missingId;
      }

      id = R.id.guideline20;
      Guideline guideline20 = (Guideline) rootView.findViewById(id);
      if (guideline20 == null) {
        break missingId;
      }

      id = R.id.guideline21;
      Guideline guideline21 = (Guideline) rootView.findViewById(id);
      if (guideline21 == null) {
        break missingId;
      }

      id = R.id.guideline23;
      Guideline guideline23 = (Guideline) rootView.findViewById(id);
      if (guideline23 == null) {
        break missingId;
      }

      id = R.id.iv_resource_function;
      AppCompatTextView ivResourceFunction = (AppCompatTextView) rootView.findViewById(id);
      if (ivResourceFunction == null) {
        break missingId;
      }

      id = R.id.iv_resource_mark;
      AppCompatTextView ivResourceMark = (AppCompatTextView) rootView.findViewById(id);
      if (ivResourceMark == null) {
        break missingId;
      }

      id = R.id.iv_thumbnail;
      AppCompatImageView ivThumbnail = (AppCompatImageView) rootView.findViewById(id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      AppCompatTextView tvDescribe = (AppCompatTextView) rootView.findViewById(id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so the layout's root element must be one, or a
      // ClassCastException replaces the missing-view error.
      return new ItemRecyclerTalentShowBinding((ConstraintLayout) rootView, guideline18, guideline19,
          guideline20, guideline21, guideline23, ivResourceFunction, ivResourceMark, ivThumbnail,
          tvDescribe, tvTitle);
    }
    // Converts the numeric ID to its resource name for the message, so a missing tv_title, for
    // example, is reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
