/*
 * Binds the views of the item_role_record_friend_history layout. inflate creates the tree from the
 * layout, adds it to a parent if asked, and hands it to bind. bind finds three Guideline objects,
 * a delete image view and a phone text view by id. If any is missing, bind throws a
 * NullPointerException naming the first absent id; otherwise the private constructor stores them
 * in final fields for callers to read.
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

public final class ItemRoleRecordFriendHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline180;

  @NonNull
  public final Guideline guideline181;

  @NonNull
  public final Guideline guideline182;

  @NonNull
  public final AppCompatImageView imgBtnDelete;

  @NonNull
  public final AppCompatTextView textPhone;

  /**
   * Private, so instances exist only after bind has found all five views.
   */
  private ItemRoleRecordFriendHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline180, @NonNull Guideline guideline181,
      @NonNull Guideline guideline182, @NonNull AppCompatImageView imgBtnDelete,
      @NonNull AppCompatTextView textPhone) {
    this.rootView = rootView;
    this.guideline180 = guideline180;
    this.guideline181 = guideline181;
    this.guideline182 = guideline182;
    this.imgBtnDelete = imgBtnDelete;
    this.textPhone = textPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoleRecordFriendHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoleRecordFriendHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation; the add happens just
    // below, and only if attachToParent is true.
    View root = inflater.inflate(R.layout.item_role_record_friend_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoleRecordFriendHistoryBinding bind(@NonNull View rootView) {
    // Keeps the id of the first missing view for the error thrown below.
    int id;
    // Searches in the order of the fields. For example, if img_btn_delete and text_phone are both
    // missing, the break happens at img_btn_delete and text_phone is never searched.
    missingId: {
      id = R.id.guideline180;
      Guideline guideline180 = (Guideline) rootView.findViewById(id);
      if (guideline180 == null) {
        break missingId;
      }

      id = R.id.guideline181;
      Guideline guideline181 = (Guideline) rootView.findViewById(id);
      if (guideline181 == null) {
        break missingId;
      }

      id = R.id.guideline182;
      Guideline guideline182 = (Guideline) rootView.findViewById(id);
      if (guideline182 == null) {
        break missingId;
      }

      id = R.id.img_btn_delete;
      AppCompatImageView imgBtnDelete = (AppCompatImageView) rootView.findViewById(id);
      if (imgBtnDelete == null) {
        break missingId;
      }

      id = R.id.text_phone;
      AppCompatTextView textPhone = (AppCompatTextView) rootView.findViewById(id);
      if (textPhone == null) {
        break missingId;
      }

      // Every lookup succeeded; casting rootView requires the layout's top element to be a
      // ConstraintLayout.
      return new ItemRoleRecordFriendHistoryBinding((ConstraintLayout) rootView, guideline180,
          guideline181, guideline182, imgBtnDelete, textPhone);
    }
    // id still holds the failed lookup, and getResourceName turns it into a package:id/name string
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
