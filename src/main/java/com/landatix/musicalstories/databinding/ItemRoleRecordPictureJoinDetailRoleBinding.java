/*
 * Wraps an inflated item_role_record_picture_join_detail_role layout and holds a final, typed
 * reference to its ConstraintLayout root and twenty-one views found beneath it. The inflate
 * overloads build the tree and pass it to bind. bind searches the tree once per id in a fixed
 * order and constructs the binding only when every search succeeds; otherwise it throws
 * NullPointerException naming the first id not found. Because findViewById walks the whole
 * subtree, views nested inside the containers layoutRoleLarge, layoutRoleSmall, layoutAcceptRefuse
 * and layoutOption are found as readily as direct children. After construction the object only
 * hands out these references and changes none of them.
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

/**
 * No public constructor exists, so callers must go through inflate or bind. Each of those either
 * returns a fully populated instance or throws.
 */
public final class ItemRoleRecordPictureJoinDetailRoleBinding implements ViewBinding {
  /**
   * The root is private and reachable only through getRoot. The public fields below refer to its
   * descendants found in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnAccept and btnRefuse are typed as AppCompatTextView, not Button, so click handling relies
   * on the View listener methods that every view has.
   */
  @NonNull
  public final AppCompatTextView btnAccept;

  @NonNull
  public final AppCompatTextView btnRefuse;

  @NonNull
  public final Guideline guideline46;

  @NonNull
  public final Guideline guideline59;

  /**
   * Assigning the generic findViewById result to RoleRecordAvatarGroup in bind is an implicit
   * cast. A view of another class under img_avatar would make bind throw ClassCastException.
   */
  @NonNull
  public final RoleRecordAvatarGroup imgAvatar;

  @NonNull
  public final LinearLayout layoutAcceptRefuse;

  @NonNull
  public final LinearLayout layoutOption;

  /**
   * Typed as a nested ConstraintLayout, distinct from the root, which is also a ConstraintLayout.
   * It is found in bind like any other descendant.
   */
  @NonNull
  public final ConstraintLayout layoutRoleLarge;

  @NonNull
  public final LinearLayout layoutRoleSmall;

  @NonNull
  public final RoleRecordListProgress progressRole;

  /**
   * Typed as AppCompatTextView, so text methods can be called on it directly.
   */
  @NonNull
  public final AppCompatTextView space01;

  @NonNull
  public final AppCompatTextView textCompleteDate;

  @NonNull
  public final AppCompatTextView textGiveUp;

  @NonNull
  public final AppCompatTextView textHintNeedUpload;

  @NonNull
  public final AppCompatTextView textIntoDetail;

  @NonNull
  public final AppCompatTextView textMessage;

  @NonNull
  public final AppCompatTextView textNickname;

  /**
   * Typed as plain View, so only View methods are available here without a cast.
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
   * Only bind calls this, after confirming that all twenty-one views exist. That is why each
   * argument can be stored without its own null check.
   */
  private ItemRoleRecordPictureJoinDetailRoleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnAccept, @NonNull AppCompatTextView btnRefuse,
      @NonNull Guideline guideline46, @NonNull Guideline guideline59,
      @NonNull RoleRecordAvatarGroup imgAvatar, @NonNull LinearLayout layoutAcceptRefuse,
      @NonNull LinearLayout layoutOption, @NonNull ConstraintLayout layoutRoleLarge,
      @NonNull LinearLayout layoutRoleSmall, @NonNull RoleRecordListProgress progressRole,
      @NonNull AppCompatTextView space01, @NonNull AppCompatTextView textCompleteDate,
      @NonNull AppCompatTextView textGiveUp, @NonNull AppCompatTextView textHintNeedUpload,
      @NonNull AppCompatTextView textIntoDetail, @NonNull AppCompatTextView textMessage,
      @NonNull AppCompatTextView textNickname, @NonNull View textRoleDevLarge,
      @NonNull AppCompatTextView textRoleLabelLarge, @NonNull AppCompatTextView textRoleNameLarge,
      @NonNull AppCompatTextView textRoleNameSmall) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnRefuse = btnRefuse;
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
    this.textGiveUp = textGiveUp;
    this.textHintNeedUpload = textHintNeedUpload;
    this.textIntoDetail = textIntoDetail;
    this.textMessage = textMessage;
    this.textNickname = textNickname;
    this.textRoleDevLarge = textRoleDevLarge;
    this.textRoleLabelLarge = textRoleLabelLarge;
    this.textRoleNameLarge = textRoleNameLarge;
    this.textRoleNameSmall = textRoleNameSmall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoleRecordPictureJoinDetailRoleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root element's layout_ attributes have no parent type to
    // become LayoutParams and are not applied until the root is added somewhere with params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoleRecordPictureJoinDetailRoleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root; any
    // attaching is done by the explicit addView that follows. With attachToParent true, a null
    // parent makes that addView call throw NullPointerException.
    View root = inflater.inflate(R.layout.item_role_record_picture_join_detail_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether or not the root was attached, the same bind performs the id lookups, so both inflate
    // paths produce identical bindings.
    return bind(root);
  }

  @NonNull
  public static ItemRoleRecordPictureJoinDetailRoleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label lets each failed lookup leave the block in one step. id is declared outside the
    // block so its last value survives the break and reaches the error message.
    missingId: {
      // Ids are checked in this order. For example, if btn_accept exists but btn_refuse does not,
      // the loop of checks stops at btn_refuse, id holds R.id.btn_refuse, and the remaining
      // nineteen lookups are never made.
      id = R.id.btn_accept;
      AppCompatTextView btnAccept = rootView.findViewById(id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btn_refuse;
      AppCompatTextView btnRefuse = rootView.findViewById(id);
      if (btnRefuse == null) {
        break missingId;
      }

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

      id = R.id.text_give_up;
      AppCompatTextView textGiveUp = rootView.findViewById(id);
      if (textGiveUp == null) {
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

      id = R.id.text_role_dev_large;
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

      // Reached only when all twenty-one lookups returned views. The cast requires the passed root
      // itself to be a ConstraintLayout, or ClassCastException is thrown here.
      return new ItemRoleRecordPictureJoinDetailRoleBinding((ConstraintLayout) rootView, btnAccept,
          btnRefuse, guideline46, guideline59, imgAvatar, layoutAcceptRefuse, layoutOption,
          layoutRoleLarge, layoutRoleSmall, progressRole, space01, textCompleteDate, textGiveUp,
          textHintNeedUpload, textIntoDetail, textMessage, textNickname, textRoleDevLarge,
          textRoleLabelLarge, textRoleNameLarge, textRoleNameSmall);
    }
    // getResourceName turns the int id into a readable name, for example
    // com.landatix.musicalstories:id/btn_accept, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // concat builds the message from the resolved name. The exception type is
    // NullPointerException, so callers catching other types will not intercept a layout that lacks
    // a required id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
