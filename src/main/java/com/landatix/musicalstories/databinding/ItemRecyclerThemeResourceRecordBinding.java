/*
 * Binds the item_recycler_theme_resource_record layout to thirteen typed, final view references,
 * built either by inflating the layout or by binding an existing root. Unlike the audio and normal
 * variants, it has no play-count container and no progress view, so bind checks fewer ids; extra
 * views in the layout are ignored. Callers hold the returned object and read its fields, and
 * nothing is changed after construction.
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

public final class ItemRecyclerThemeResourceRecordBinding implements ViewBinding {
  /**
   * Returned by getRoot; because bind casts it, the layout's root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final AppCompatImageView imgActionBtn;

  @NonNull
  public final AppCompatImageView imgShare;

  /**
   * A plain AppCompatImageView, as in the audio binding; swapping the layout's view for a class
   * that is not an AppCompatImageView makes the assignment in bind throw a ClassCastException.
   */
  @NonNull
  public final AppCompatImageView imgThumbnail;

  /**
   * The text fields are assigned once in the constructor and never replaced, so each refers to the
   * same view for as long as this binding is held.
   */
  @NonNull
  public final AppCompatTextView textCommentCount;

  @NonNull
  public final AppCompatTextView textLength;

  @NonNull
  public final AppCompatTextView textLikeCount;

  @NonNull
  public final AppCompatTextView textPlayCount;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final AppCompatTextView tvFunctionMark;

  @NonNull
  public final AppCompatTextView tvTypeMark;

  /**
   * Reachable only from bind, so an instance never holds a null view.
   */
  private ItemRecyclerThemeResourceRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline7, @NonNull Guideline guideline8, @NonNull Guideline guideline9,
      @NonNull AppCompatImageView imgActionBtn, @NonNull AppCompatImageView imgShare,
      @NonNull AppCompatImageView imgThumbnail, @NonNull AppCompatTextView textCommentCount,
      @NonNull AppCompatTextView textLength, @NonNull AppCompatTextView textLikeCount,
      @NonNull AppCompatTextView textPlayCount, @NonNull AppCompatTextView textTitle,
      @NonNull AppCompatTextView tvFunctionMark, @NonNull AppCompatTextView tvTypeMark) {
    this.rootView = rootView;
    this.guideline7 = guideline7;
    this.guideline8 = guideline8;
    this.guideline9 = guideline9;
    this.imgActionBtn = imgActionBtn;
    this.imgShare = imgShare;
    this.imgThumbnail = imgThumbnail;
    this.textCommentCount = textCommentCount;
    this.textLength = textLength;
    this.textLikeCount = textLikeCount;
    this.textPlayCount = textPlayCount;
    this.textTitle = textTitle;
    this.tvFunctionMark = tvFunctionMark;
    this.tvTypeMark = tvTypeMark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerThemeResourceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is left detached and carries no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerThemeResourceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off, so the inflater returns the root itself, which bind needs; the
    // parent, when present, is used only to build matching layout params.
    View root = inflater.inflate(R.layout.item_recycler_theme_resource_record, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerThemeResourceRecordBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id, used in the error message.
    int id;
    // Thirteen ids are checked in field order, and the first null breaks out with id still set to
    // that id; a missing text_length stops the walk before text_like_count is looked up.
    missingId: {
      id = R.id.guideline7;
      Guideline guideline7 = rootView.findViewById(id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = rootView.findViewById(id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.guideline9;
      Guideline guideline9 = rootView.findViewById(id);
      if (guideline9 == null) {
        break missingId;
      }

      id = R.id.img_action_btn;
      AppCompatImageView imgActionBtn = rootView.findViewById(id);
      if (imgActionBtn == null) {
        break missingId;
      }

      id = R.id.img_share;
      AppCompatImageView imgShare = rootView.findViewById(id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.img_thumbnail;
      AppCompatImageView imgThumbnail = rootView.findViewById(id);
      if (imgThumbnail == null) {
        break missingId;
      }

      id = R.id.text_comment_count;
      AppCompatTextView textCommentCount = rootView.findViewById(id);
      if (textCommentCount == null) {
        break missingId;
      }

      id = R.id.text_length;
      AppCompatTextView textLength = rootView.findViewById(id);
      if (textLength == null) {
        break missingId;
      }

      id = R.id.text_like_count;
      AppCompatTextView textLikeCount = rootView.findViewById(id);
      if (textLikeCount == null) {
        break missingId;
      }

      id = R.id.text_play_count;
      AppCompatTextView textPlayCount = rootView.findViewById(id);
      if (textPlayCount == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tv_function_mark;
      AppCompatTextView tvFunctionMark = rootView.findViewById(id);
      if (tvFunctionMark == null) {
        break missingId;
      }

      id = R.id.tv_type_mark;
      AppCompatTextView tvTypeMark = rootView.findViewById(id);
      if (tvTypeMark == null) {
        break missingId;
      }

      // Every lookup has succeeded; the cast throws a ClassCastException if the root is not a
      // ConstraintLayout.
      return new ItemRecyclerThemeResourceRecordBinding((ConstraintLayout) rootView, guideline7,
          guideline8, guideline9, imgActionBtn, imgShare, imgThumbnail, textCommentCount, textLength,
          textLikeCount, textPlayCount, textTitle, tvFunctionMark, tvTypeMark);
    }
    // For example, "com.landatix.musicalstories:id/text_title" is what follows "Missing required
    // view with ID: ".
    String missingId = rootView.getResources().getResourceName(id);
    // Failing fast here means a layout that no longer matches this class is caught as soon as it
    // is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
