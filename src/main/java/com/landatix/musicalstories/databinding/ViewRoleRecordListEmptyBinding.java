/*
 * Binds the empty state of a role record list: a ConstraintLayout root holding an image, two
 * guidelines, a button and a hint text. inflate builds the tree and passes it to bind. bind finds
 * the five children by id and stops at the first missing one with a NullPointerException that
 * names it. The root is exposed both through getRoot and through viewEmpty, and the two refer to
 * the same object.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;

public final class ViewRoleRecordListEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView16;

  @NonNull
  public final Guideline guideline95;

  @NonNull
  public final Guideline guideline96;

  /**
   * The cast in bind needs the view under img_empty_record to be an AppCompatButton.
   */
  @NonNull
  public final AppCompatButton imgEmptyRecord;

  @NonNull
  public final AppCompatTextView textEmptyHint;

  /**
   * Changing visibility on viewEmpty acts on the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout viewEmpty;

  private ViewRoleRecordListEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView16, @NonNull Guideline guideline95,
      @NonNull Guideline guideline96, @NonNull AppCompatButton imgEmptyRecord,
      @NonNull AppCompatTextView textEmptyHint, @NonNull ConstraintLayout viewEmpty) {
    this.rootView = rootView;
    this.appCompatImageView16 = appCompatImageView16;
    this.guideline95 = guideline95;
    this.guideline96 = guideline96;
    this.imgEmptyRecord = imgEmptyRecord;
    this.textEmptyHint = textEmptyHint;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoleRecordListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoleRecordListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root the parent's layout params. attachToParent
    // true then calls addView on parent, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.view_role_record_list_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoleRecordListEmptyBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, which is the one reported when a lookup fails.
    int id;
    missingId: {
      id = R.id.appCompatImageView16;
      AppCompatImageView appCompatImageView16 = (AppCompatImageView) rootView.findViewById(id);
      if (appCompatImageView16 == null) {
        break missingId;
      }

      id = R.id.guideline95;
      Guideline guideline95 = (Guideline) rootView.findViewById(id);
      if (guideline95 == null) {
        break missingId;
      }

      id = R.id.guideline96;
      Guideline guideline96 = (Guideline) rootView.findViewById(id);
      if (guideline96 == null) {
        break missingId;
      }

      id = R.id.img_empty_record;
      AppCompatButton imgEmptyRecord = (AppCompatButton) rootView.findViewById(id);
      if (imgEmptyRecord == null) {
        break missingId;
      }

      id = R.id.text_empty_hint;
      AppCompatTextView textEmptyHint = (AppCompatTextView) rootView.findViewById(id);
      if (textEmptyHint == null) {
        break missingId;
      }

      // The root layout itself is the empty view.
      ConstraintLayout viewEmpty = (ConstraintLayout) rootView;

      // viewEmpty comes from a cast rather than a lookup, so it can never be the reason bind
      // throws a NullPointerException. A non-ConstraintLayout root throws ClassCastException
      // instead.
      return new ViewRoleRecordListEmptyBinding((ConstraintLayout) rootView, appCompatImageView16,
          guideline95, guideline96, imgEmptyRecord, textEmptyHint, viewEmpty);
    }
    // Example: if the image and both guidelines exist but img_empty_record does not, id holds
    // R.id.img_empty_record and text_empty_hint is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
