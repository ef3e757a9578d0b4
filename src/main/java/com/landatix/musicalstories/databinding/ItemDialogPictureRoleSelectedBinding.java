/*
 * Binds the list item for choosing a role in a picture dialog. It holds a ConstraintLayout with a
 * selection check image, five Guideline views, a RoleRecordAvatarGroup and a role name label. Both
 * inflate overloads pass the inflated root to bind, which looks up the eight children by id in a
 * fixed sequence. The binding is built only when every lookup returns a view. Otherwise the first
 * absent id is named in a NullPointerException.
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

public final class ItemDialogPictureRoleSelectedBinding implements ViewBinding {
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
   * guideline24 and guideline82 take the place of two of the other guidelines in the same role
   * item pattern. Like all five guidelines they must exist in the layout or bind fails.
   */
  @NonNull
  public final Guideline guideline24;

  @NonNull
  public final Guideline guideline82;

  @NonNull
  public final RoleRecordAvatarGroup imgRoleAvatar;

  @NonNull
  public final AppCompatTextView textRoleName;

  private ItemDialogPictureRoleSelectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView checkSelected, @NonNull Guideline guideline127,
      @NonNull Guideline guideline128, @NonNull Guideline guideline129,
      @NonNull Guideline guideline24, @NonNull Guideline guideline82,
      @NonNull RoleRecordAvatarGroup imgRoleAvatar, @NonNull AppCompatTextView textRoleName) {
    this.rootView = rootView;
    this.checkSelected = checkSelected;
    this.guideline127 = guideline127;
    this.guideline128 = guideline128;
    this.guideline129 = guideline129;
    this.guideline24 = guideline24;
    this.guideline82 = guideline82;
    this.imgRoleAvatar = imgRoleAvatar;
    this.textRoleName = textRoleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogPictureRoleSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogPictureRoleSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only shapes the layout params. The addView below does the
    // attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_dialog_picture_role_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogPictureRoleSelectedBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the exception.
    int id;
    // The labeled block lets any null lookup jump straight to the error path with id still set.
    // Order is check_selected, guidelines 127, 128, 129, 24 and 82, img_role_avatar, then
    // text_role_name. For example, a missing img_role_avatar is reported and text_role_name is
    // never searched.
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

      id = R.id.guideline24;
      Guideline guideline24 = rootView.findViewById(id);
      if (guideline24 == null) {
        break missingId;
      }

      id = R.id.guideline82;
      Guideline guideline82 = rootView.findViewById(id);
      if (guideline82 == null) {
        break missingId;
      }

      id = R.id.img_role_avatar;
      RoleRecordAvatarGroup imgRoleAvatar = rootView.findViewById(id);
      if (imgRoleAvatar == null) {
        break missingId;
      }

      id = R.id.text_role_name;
      AppCompatTextView textRoleName = rootView.findViewById(id);
      if (textRoleName == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. A root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new ItemDialogPictureRoleSelectedBinding((ConstraintLayout) rootView, checkSelected,
          guideline127, guideline128, guideline129, guideline24, guideline82, imgRoleAvatar,
          textRoleName);
    }
    // Converts the id of the failed lookup into its resource name so the exception identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
