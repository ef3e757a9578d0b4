/*
 * Binds the views of the item_role_record_list layout. inflate builds the tree from the layout,
 * adds it to a parent when asked, and passes it to bind. bind finds twenty-one child views by id:
 * two image buttons, twelve Guideline objects, two image views, a RoleRecordListProgress and four
 * text views. The lookups run in field order, and the first absent view ends bind with a
 * NullPointerException naming its id. When all are found, the private constructor stores them in
 * final public fields, and nothing in the class changes after that, so callers work with the row
 * only through those fields and getRoot.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.presentation.view.widget.progress.RoleRecordListProgress;

public final class ItemRoleRecordListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The two button fields come first in bind's lookup order, so a layout missing either one fails
   * before any guideline is searched.
   */
  @NonNull
  public final AppCompatImageButton btnClose;

  @NonNull
  public final AppCompatImageButton btnDelete;

  /**
   * The twelve Guideline fields are ordered as strings, so guideline170 comes before guideline20;
   * bind requires all of them and checks them in this order.
   */
  @NonNull
  public final Guideline guideline170;

  @NonNull
  public final Guideline guideline171;

  @NonNull
  public final Guideline guideline20;

  @NonNull
  public final Guideline guideline22;

  @NonNull
  public final Guideline guideline27;

  @NonNull
  public final Guideline guideline28;

  @NonNull
  public final Guideline guideline29;

  @NonNull
  public final Guideline guideline30;

  @NonNull
  public final Guideline guideline31;

  @NonNull
  public final Guideline guideline32;

  @NonNull
  public final Guideline guideline33;

  @NonNull
  public final Guideline guideline34;

  @NonNull
  public final AppCompatImageView imgState;

  @NonNull
  public final AppCompatImageView imgThumbnail;

  /**
   * Typed as RoleRecordListProgress, so the layout must declare that class at R.id.progress or the
   * cast in bind fails.
   */
  @NonNull
  public final RoleRecordListProgress progress;

  /**
   * The four text views close the field list and are the last views checked in bind.
   */
  @NonNull
  public final AppCompatTextView textCategory;

  @NonNull
  public final AppCompatTextView textCompleteTime;

  @NonNull
  public final AppCompatTextView textName;

  @NonNull
  public final AppCompatTextView textRemainingTime;

  /**
   * Private, with parameters in bind's lookup order, so no binding can be built around views that
   * bind has not checked.
   */
  private ItemRoleRecordListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnClose, @NonNull AppCompatImageButton btnDelete,
      @NonNull Guideline guideline170, @NonNull Guideline guideline171,
      @NonNull Guideline guideline20, @NonNull Guideline guideline22, @NonNull Guideline guideline27,
      @NonNull Guideline guideline28, @NonNull Guideline guideline29, @NonNull Guideline guideline30,
      @NonNull Guideline guideline31, @NonNull Guideline guideline32, @NonNull Guideline guideline33,
      @NonNull Guideline guideline34, @NonNull AppCompatImageView imgState,
      @NonNull AppCompatImageView imgThumbnail, @NonNull RoleRecordListProgress progress,
      @NonNull AppCompatTextView textCategory, @NonNull AppCompatTextView textCompleteTime,
      @NonNull AppCompatTextView textName, @NonNull AppCompatTextView textRemainingTime) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnDelete = btnDelete;
    this.guideline170 = guideline170;
    this.guideline171 = guideline171;
    this.guideline20 = guideline20;
    this.guideline22 = guideline22;
    this.guideline27 = guideline27;
    this.guideline28 = guideline28;
    this.guideline29 = guideline29;
    this.guideline30 = guideline30;
    this.guideline31 = guideline31;
    this.guideline32 = guideline32;
    this.guideline33 = guideline33;
    this.guideline34 = guideline34;
    this.imgState = imgState;
    this.imgThumbnail = imgThumbnail;
    this.progress = progress;
    this.textCategory = textCategory;
    this.textCompleteTime = textCompleteTime;
    this.textName = textName;
    this.textRemainingTime = textRemainingTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoleRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoleRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a given parent only shapes the root's layout params; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.item_role_record_list, parent, false);
    if (attachToParent) {
      // This is the only place the view is added, which requires parent to be non-null whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoleRecordListBinding bind(@NonNull View rootView) {
    // Keeps the id of the first missing view for the error thrown below.
    int id;
    // id is set before each search, so a break leaves it on the view that failed. For example, if
    // progress is missing while everything before it exists, sixteen lookups succeed, the
    // seventeenth breaks, and the message names progress.
    missingId: {
      id = R.id.btn_close;
      AppCompatImageButton btnClose = (AppCompatImageButton) rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      AppCompatImageButton btnDelete = (AppCompatImageButton) rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.guideline170;
      Guideline guideline170 = (Guideline) rootView.findViewById(id);
      if (guideline170 == null) {
        break missingId;
      }

      id = R.id.guideline171;
      Guideline guideline171 = (Guideline) rootView.findViewById(id);
      if (guideline171 == null) {
        break missingId;
      }

      id = R.id.guideline20;
      Guideline guideline20 = (Guideline) rootView.findViewById(id);
      if (guideline20 == null) {
        break missingId;
      }

      id = R.id.guideline22;
      Guideline guideline22 = (Guideline) rootView.findViewById(id);
      if (guideline22 == null) {
        break missingId;
      }

      id = R.id.guideline27;
      Guideline guideline27 = (Guideline) rootView.findViewById(id);
      if (guideline27 == null) {
        break missingId;
      }

      id = R.id.guideline28;
      Guideline guideline28 = (Guideline) rootView.findViewById(id);
      if (guideline28 == null) {
        break missingId;
      }

      id = R.id.guideline29;
      Guideline guideline29 = (Guideline) rootView.findViewById(id);
      if (guideline29 == null) {
        break missingId;
      }

      id = R.id.guideline30;
      Guideline guideline30 = (Guideline) rootView.findViewById(id);
      if (guideline30 == null) {
        break missingId;
      }

      id = R.id.guideline31;
      Guideline guideline31 = (Guideline) rootView.findViewById(id);
      if (guideline31 == null) {
        break missingId;
      }

      id = R.id.guideline32;
      Guideline guideline32 = (Guideline) rootView.findViewById(id);
      if (guideline32 == null) {
        break missingId;
      }

      id = R.id.guideline33;
      Guideline guideline33 = (Guideline) rootView.findViewById(id);
      if (guideline33 == null) {
        break missingId;
      }

      id = R.id.guideline34;
      Guideline guideline34 = (Guideline) rootView.findViewById(id);
      if (guideline34 == null) {
        break missingId;
      }

      id = R.id.img_state;
      AppCompatImageView imgState = (AppCompatImageView) rootView.findViewById(id);
      if (imgState == null) {
        break missingId;
      }

      id = R.id.img_thumbnail;
      AppCompatImageView imgThumbnail = (AppCompatImageView) rootView.findViewById(id);
      if (imgThumbnail == null) {
        break missingId;
      }

      id = R.id.progress;
      // The found view is cast to RoleRecordListProgress; a view of another class at this id
      // throws ClassCastException instead of reaching the break below.
      RoleRecordListProgress progress = (RoleRecordListProgress) rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.text_category;
      AppCompatTextView textCategory = (AppCompatTextView) rootView.findViewById(id);
      if (textCategory == null) {
        break missingId;
      }

      id = R.id.text_complete_time;
      AppCompatTextView textCompleteTime = (AppCompatTextView) rootView.findViewById(id);
      if (textCompleteTime == null) {
        break missingId;
      }

      id = R.id.text_name;
      AppCompatTextView textName = (AppCompatTextView) rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_remaining_time;
      AppCompatTextView textRemainingTime = (AppCompatTextView) rootView.findViewById(id);
      if (textRemainingTime == null) {
        break missingId;
      }

      // All twenty-one views exist; the root cast means the layout must have a ConstraintLayout as
      // its top element.
      return new ItemRoleRecordListBinding((ConstraintLayout) rootView, btnClose, btnDelete,
          guideline170, guideline171, guideline20, guideline22, guideline27, guideline28,
          guideline29, guideline30, guideline31, guideline32, guideline33, guideline34, imgState,
          imgThumbnail, progress, textCategory, textCompleteTime, textName, textRemainingTime);
    }
    // Reached only through a break; getResourceName converts the remembered id to a
    // package:id/name string, for example one ending in id/text_name when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
