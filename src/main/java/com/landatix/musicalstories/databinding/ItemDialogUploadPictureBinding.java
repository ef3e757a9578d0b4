/*
 * Binds the list item for choosing an uploaded picture. It holds a ConstraintLayout with a
 * selection check image, three Guideline views, a RoleRecordAvatarGroup and three text labels for
 * a role count, a file creation time and a file size. Inflation hands the root to bind, which
 * finds all eight children by id one after another. bind returns a binding only when none is
 * absent. The first missing id ends binding with a NullPointerException that names it.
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
import com.landatix.musicalstories.presentation.view.widget.RoleRecordAvatarGroup;

public final class ItemDialogUploadPictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView checkSelected;

  @NonNull
  public final Guideline guideline127;

  @NonNull
  public final Guideline guideline128;

  @NonNull
  public final Guideline guideline129;

  /**
   * This avatar group uses the id layout_avatar_group rather than the img_role_avatar id used in
   * the role item layouts, so code that reuses one binding's ids for another must not assume they
   * match.
   */
  @NonNull
  public final RoleRecordAvatarGroup layoutAvatarGroup;

  @NonNull
  public final AppCompatTextView roleCount;

  @NonNull
  public final AppCompatTextView textFileCreateTime;

  @NonNull
  public final AppCompatTextView textFileSize;

  private ItemDialogUploadPictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView checkSelected, @NonNull Guideline guideline127,
      @NonNull Guideline guideline128, @NonNull Guideline guideline129,
      @NonNull RoleRecordAvatarGroup layoutAvatarGroup, @NonNull AppCompatTextView roleCount,
      @NonNull AppCompatTextView textFileCreateTime, @NonNull AppCompatTextView textFileSize) {
    this.rootView = rootView;
    this.checkSelected = checkSelected;
    this.guideline127 = guideline127;
    this.guideline128 = guideline128;
    this.guideline129 = guideline129;
    this.layoutAvatarGroup = layoutAvatarGroup;
    this.roleCount = roleCount;
    this.textFileCreateTime = textFileCreateTime;
    this.textFileSize = textFileSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogUploadPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogUploadPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is consulted only for layout params since attachToRoot is false. When attachToParent
    // is true the view is added by hand, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_dialog_upload_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogUploadPictureBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the exception.
    int id;
    // Lookups run check_selected, guideline127, guideline128, guideline129, layout_avatar_group,
    // role_count, text_file_create_time, then text_file_size. A break leaves id on the first one
    // not found. For example, a missing role_count is reported while both file text views go
    // unsearched.
    missingId: {
      id = R.id.check_selected;
      AppCompatImageView checkSelected = rootView.findViewById(id);
      if (checkSelected == null) {
        break missingId;
      }

      id = R.id.guideline127;
      Guideline guideline127 = rootView.findViewById(id);
      if (guideline127 == null) {
        break missingId;
      }

      id = R.id.guideline128;
      Guideline guideline128 = rootView.findViewById(id);
      if (guideline128 == null) {
        break missingId;
      }

      id = R.id.guideline129;
      Guideline guideline129 = rootView.findViewById(id);
      if (guideline129 == null) {
        break missingId;
      }

      id = R.id.layout_avatar_group;
      RoleRecordAvatarGroup layoutAvatarGroup = rootView.findViewById(id);
      if (layoutAvatarGroup == null) {
        break missingId;
      }

      id = R.id.role_count;
      AppCompatTextView roleCount = rootView.findViewById(id);
      if (roleCount == null) {
        break missingId;
      }

      id = R.id.text_file_create_time;
      AppCompatTextView textFileCreateTime = rootView.findViewById(id);
      if (textFileCreateTime == null) {
        break missingId;
      }

      id = R.id.text_file_size;
      AppCompatTextView textFileSize = rootView.findViewById(id);
      if (textFileSize == null) {
        break missingId;
      }

      // Only reached after all eight views are found. The root must be a ConstraintLayout, or this
      // cast throws ClassCastException.
      return new ItemDialogUploadPictureBinding((ConstraintLayout) rootView, checkSelected,
          guideline127, guideline128, guideline129, layoutAvatarGroup, roleCount,
          textFileCreateTime, textFileSize);
    }
    // getResourceName expands the failed id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
