/*
 * Binds the list item for choosing a role in an invitation dialog. It holds a ConstraintLayout
 * with a selection check image, five Guideline views, a RoleRecordAvatarGroup and a role name
 * label. Inflation goes through bind, which resolves all eight children by id in a fixed order and
 * constructs the binding only after every one is found. The first absent id stops binding with a
 * NullPointerException naming its resource, and the root must be a ConstraintLayout for the final
 * cast.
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

public final class ItemDialogInvitationRoleSelectedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView checkSelected;

  /**
   * The five Guideline fields are required like visible views, so removing any guideline from the
   * layout makes bind throw even if no code reads its field.
   */
  @NonNull
  public final Guideline guideline127;

  @NonNull
  public final Guideline guideline128;

  @NonNull
  public final Guideline guideline129;

  @NonNull
  public final Guideline guideline85;

  @NonNull
  public final Guideline guideline86;

  @NonNull
  public final RoleRecordAvatarGroup imgRoleAvatar;

  @NonNull
  public final AppCompatTextView textRoleName;

  private ItemDialogInvitationRoleSelectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView checkSelected, @NonNull Guideline guideline127,
      @NonNull Guideline guideline128, @NonNull Guideline guideline129,
      @NonNull Guideline guideline85, @NonNull Guideline guideline86,
      @NonNull RoleRecordAvatarGroup imgRoleAvatar, @NonNull AppCompatTextView textRoleName) {
    this.rootView = rootView;
    this.checkSelected = checkSelected;
    this.guideline127 = guideline127;
    this.guideline128 = guideline128;
    this.guideline129 = guideline129;
    this.guideline85 = guideline85;
    this.guideline86 = guideline86;
    this.imgRoleAvatar = imgRoleAvatar;
    this.textRoleName = textRoleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogInvitationRoleSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogInvitationRoleSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params because attachToRoot is false. The view is attached by the
    // addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_dialog_invitation_role_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogInvitationRoleSelectedBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the exception.
    int id;
    // Lookups follow field order: check_selected, the guidelines 127, 128, 129, 85 and 86, then
    // img_role_avatar and text_role_name. If guideline85 is absent, id holds R.id.guideline85 at
    // the break, and the last three views are never searched.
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

      id = R.id.guideline85;
      Guideline guideline85 = rootView.findViewById(id);
      if (guideline85 == null) {
        break missingId;
      }

      id = R.id.guideline86;
      Guideline guideline86 = rootView.findViewById(id);
      if (guideline86 == null) {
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

      // The root cast happens only after all eight lookups succeed, so a missing child is reported
      // before any type mismatch of the root.
      return new ItemDialogInvitationRoleSelectedBinding((ConstraintLayout) rootView, checkSelected,
          guideline127, guideline128, guideline129, guideline85, guideline86, imgRoleAvatar,
          textRoleName);
    }
    // id still holds the lookup that failed. getResourceName converts it to the full resource name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
