/*
 * Binds the twenty views of the item_role_record_picture_create_detail_role layout to final, typed
 * fields. inflate builds the tree from that layout and passes its root to bind, and bind can also
 * be called on its own for an existing tree. bind searches the root and its descendants for each
 * id in turn, exits at the first absent one while keeping that id for the error, and constructs
 * the object only when all twenty are found. Callers then read the fields directly, and getRoot
 * returns the root ConstraintLayout.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.presentation.view.widget.RoleRecordAvatarGroup;
import com.landatix.musicalstories.presentation.view.widget.progress.RoleRecordListProgress;

public final class ItemRoleRecordPictureCreateDetailRoleBinding implements ViewBinding {
  /**
   * Reached only through getRoot; it is the view bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound as Guideline, so the views with ids guideline46 and guideline59 must be guidelines, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Guideline guideline46;

  @NonNull
  public final Guideline guideline59;

  @NonNull
  public final RoleRecordAvatarGroup imgAvatar;

  @NonNull
  public final LinearLayout layoutAcceptRefuse;

  @NonNull
  public final LinearLayout layoutOption;

  @NonNull
  public final ConstraintLayout layoutRoleLarge;

  @NonNull
  public final LinearLayout layoutRoleSmall;

  @NonNull
  public final RoleRecordListProgress progressRole;

  /**
   * Bound as AppCompatTextView whatever its name suggests, so the view with id space01 must be
   * that class or a subclass.
   */
  @NonNull
  public final AppCompatTextView space01;

  @NonNull
  public final AppCompatTextView textCompleteDate;

  @NonNull
  public final AppCompatTextView textHintNeedUpload;

  @NonNull
  public final AppCompatTextView textIntoDetail;

  @NonNull
  public final AppCompatTextView textInvite;

  @NonNull
  public final AppCompatTextView textMessage;

  @NonNull
  public final AppCompatTextView textNickname;

  @NonNull
  public final AppCompatTextView textRevoke;

  /**
   * Typed only as View, so a view of any kind under text_role_dev_large satisfies the lookup, but
   * callers get no text methods on it without a cast.
   */
  @NonNull
  public final View textRoleDevLarge;

  @NonNull
  public final AppCompatTextView textRoleLabelLarge;

  @NonNull
  public final AppCompatTextView textRoleNameLarge;

  @NonNull
  public final AppCompatTextView textRoleNameSmall;

  /**
   * Private, so bind is the only caller, and it passes twenty-one views only after each has been
   * found. The many same-typed positional parameters must stay in step with the call in bind.
   */
  private ItemRoleRecordPictureCreateDetailRoleBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline46, @NonNull Guideline guideline59,
      @NonNull RoleRecordAvatarGroup imgAvatar, @NonNull LinearLayout layoutAcceptRefuse,
      @NonNull LinearLayout layoutOption, @NonNull ConstraintLayout layoutRoleLarge,
      @NonNull LinearLayout layoutRoleSmall, @NonNull RoleRecordListProgress progressRole,
      @NonNull AppCompatTextView space01, @NonNull AppCompatTextView textCompleteDate,
      @NonNull AppCompatTextView textHintNeedUpload, @NonNull AppCompatTextView textIntoDetail,
      @NonNull AppCompatTextView textInvite, @NonNull AppCompatTextView textMessage,
      @NonNull AppCompatTextView textNickname, @NonNull AppCompatTextView textRevoke,
      @NonNull View textRoleDevLarge, @NonNull AppCompatTextView textRoleLabelLarge,
      @NonNull AppCompatTextView textRoleNameLarge, @NonNull AppCompatTextView textRoleNameSmall) {
    this.rootView = rootView;
    this.guideline46 = guideline46;
    this.guideline59 = guideline59;
    this.imgAvatar = imgAvatar;
    this.layoutAcceptRefuse = layoutAcceptRefuse;
    this.layoutOption = layoutOption;
    this.layoutRoleLarge = layoutRoleLarge;
    this.layoutRoleSmall = layoutRoleSmall;
    this.progressRole = progressRole;
    this.space01 = space01;
    this.textCompleteDate = textCompleteDate;
    this.textHintNeedUpload = textHintNeedUpload;
    this.textIntoDetail = textIntoDetail;
    this.textInvite = textInvite;
    this.textMessage = textMessage;
    this.textNickname = textNickname;
    this.textRevoke = textRevoke;
    this.textRoleDevLarge = textRoleDevLarge;
    this.textRoleLabelLarge = textRoleLabelLarge;
    this.textRoleNameLarge = textRoleNameLarge;
    this.textRoleNameSmall = textRoleNameSmall;
  }

  /**
   * Returns the same object on every call, with no lookup.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the root comes back detached and without layout params built from its
   * layout_ attributes.
   */
  @NonNull
  public static ItemRoleRecordPictureCreateDetailRoleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoleRecordPictureCreateDetailRoleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root instead of the parent, which is what bind
    // must receive. A given parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.item_role_record_picture_create_detail_role, parent, false);
    if (attachToParent) {
      // Added as the parent's last child once inflation is done.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, but the view passed in must itself be a
   * ConstraintLayout, since it is cast to that type when the object is built.
   */
  @NonNull
  public static ItemRoleRecordPictureCreateDetailRoleBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view, keeping its id for the error.
    int id;
    missingId: {
      // The order below fixes which id an error reports. If guideline59 and text_nickname are both
      // absent, the block leaves at guideline59 and only that name appears.
      id = R.id.guideline46;
      Guideline guideline46 = rootView.findViewById(id);
      if (guideline46 == null) {
        break missingId;
      }

      id = R.id.guideline59;
      Guideline guideline59 = rootView.findViewById(id);
      if (guideline59 == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      RoleRecordAvatarGroup imgAvatar = rootView.findViewById(id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.layout_accept_refuse;
      LinearLayout layoutAcceptRefuse = rootView.findViewById(id);
      if (layoutAcceptRefuse == null) {
        break missingId;
      }

      id = R.id.layout_option;
      LinearLayout layoutOption = rootView.findViewById(id);
      if (layoutOption == null) {
        break missingId;
      }

      id = R.id.layout_role_large;
      ConstraintLayout layoutRoleLarge = rootView.findViewById(id);
      if (layoutRoleLarge == null) {
        break missingId;
      }

      id = R.id.layout_role_small;
      LinearLayout layoutRoleSmall = rootView.findViewById(id);
      if (layoutRoleSmall == null) {
        break missingId;
      }

      id = R.id.progress_role;
      RoleRecordListProgress progressRole = rootView.findViewById(id);
      if (progressRole == null) {
        break missingId;
      }

      id = R.id.space01;
      AppCompatTextView space01 = rootView.findViewById(id);
      if (space01 == null) {
        break missingId;
      }

      id = R.id.text_complete_date;
      AppCompatTextView textCompleteDate = rootView.findViewById(id);
      if (textCompleteDate == null) {
        break missingId;
      }

      id = R.id.text_hint_need_upload;
      AppCompatTextView textHintNeedUpload = rootView.findViewById(id);
      if (textHintNeedUpload == null) {
        break missingId;
      }

      id = R.id.text_into_detail;
      AppCompatTextView textIntoDetail = rootView.findViewById(id);
      if (textIntoDetail == null) {
        break missingId;
      }

      id = R.id.text_invite;
      AppCompatTextView textInvite = rootView.findViewById(id);
      if (textInvite == null) {
        break missingId;
      }

      id = R.id.text_message;
      AppCompatTextView textMessage = rootView.findViewById(id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.text_nickname;
      AppCompatTextView textNickname = rootView.findViewById(id);
      if (textNickname == null) {
        break missingId;
      }

      id = R.id.text_revoke;
      AppCompatTextView textRevoke = rootView.findViewById(id);
      if (textRevoke == null) {
        break missingId;
      }

      id = R.id.text_role_dev_large;
      // Because the target type is plain View, this lookup can fail only when the view is absent,
      // never because of its type.
      View textRoleDevLarge = rootView.findViewById(id);
      if (textRoleDevLarge == null) {
        break missingId;
      }

      id = R.id.text_role_label_large;
      AppCompatTextView textRoleLabelLarge = rootView.findViewById(id);
      if (textRoleLabelLarge == null) {
        break missingId;
      }

      id = R.id.text_role_name_large;
      AppCompatTextView textRoleNameLarge = rootView.findViewById(id);
      if (textRoleNameLarge == null) {
        break missingId;
      }

      id = R.id.text_role_name_small;
      AppCompatTextView textRoleNameSmall = rootView.findViewById(id);
      if (textRoleNameSmall == null) {
        break missingId;
      }

      // Runs only after all twenty lookups succeeded.
      return new ItemRoleRecordPictureCreateDetailRoleBinding((ConstraintLayout) rootView,
          guideline46, guideline59, imgAvatar, layoutAcceptRefuse, layoutOption, layoutRoleLarge,
          layoutRoleSmall, progressRole, space01, textCompleteDate, textHintNeedUpload,
          textIntoDetail, textInvite, textMessage, textNickname, textRevoke, textRoleDevLarge,
          textRoleLabelLarge, textRoleNameLarge, textRoleNameSmall);
    }
    // id still holds the value assigned just before the break, and getResourceName turns it into a
    // package:type/entry name, such as one ending in id/text_revoke when that lookup is the first
    // to fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
