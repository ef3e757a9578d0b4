/*
 * Binds one row layout rooted at a ConstraintLayout and keeps final references to its eleven
 * children: a plain View, a Guideline, a RoleRecordAvatarGroup, two AppCompatImageViews, two
 * LinearLayouts and four AppCompatTextViews. inflate creates the tree from
 * R.layout.item_recycler_story_role_record_detail_role and hands it to bind. bind resolves each id
 * in turn and returns the populated binding, or throws on the first id it cannot find.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.widget.RoleRecordAvatarGroup;

public final class ItemRecyclerStoryRoleRecordDetailRoleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so bind accepts any view class at R.id.drv1, and callers get only View
   * methods on it.
   */
  @NonNull
  public final View drv1;

  /**
   * Even this Guideline, which draws nothing, is a required lookup; if it is absent, bind throws
   * as it would for any other child.
   */
  @NonNull
  public final Guideline guideline81;

  @NonNull
  public final RoleRecordAvatarGroup imgAvatar;

  @NonNull
  public final AppCompatImageView ivToRecord;

  @NonNull
  public final AppCompatImageView ivToUpload;

  @NonNull
  public final LinearLayout layoutOperator;

  @NonNull
  public final LinearLayout layoutRole;

  @NonNull
  public final AppCompatTextView textRoleName;

  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final AppCompatTextView tvIntoDetail;

  @NonNull
  public final AppCompatTextView tvNickname;

  /**
   * Reached only from bind, after every child was found.
   */
  private ItemRecyclerStoryRoleRecordDetailRoleBinding(@NonNull ConstraintLayout rootView,
      @NonNull View drv1, @NonNull Guideline guideline81, @NonNull RoleRecordAvatarGroup imgAvatar,
      @NonNull AppCompatImageView ivToRecord, @NonNull AppCompatImageView ivToUpload,
      @NonNull LinearLayout layoutOperator, @NonNull LinearLayout layoutRole,
      @NonNull AppCompatTextView textRoleName, @NonNull AppCompatTextView tvDelete,
      @NonNull AppCompatTextView tvIntoDetail, @NonNull AppCompatTextView tvNickname) {
    this.rootView = rootView;
    this.drv1 = drv1;
    this.guideline81 = guideline81;
    this.imgAvatar = imgAvatar;
    this.ivToRecord = ivToRecord;
    this.ivToUpload = ivToUpload;
    this.layoutOperator = layoutOperator;
    this.layoutRole = layoutRole;
    this.textRoleName = textRoleName;
    this.tvDelete = tvDelete;
    this.tvIntoDetail = tvIntoDetail;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the root gets no LayoutParams from a container.
   */
  @NonNull
  public static ItemRecyclerStoryRoleRecordDetailRoleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerStoryRoleRecordDetailRoleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the row root, which bind needs. attachToParent
    // true then adds it to parent, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_recycler_story_role_record_detail_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerStoryRoleRecordDetailRoleBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in the constructor's parameter order, and only the first missing id is reported,
    // so once that view is restored the next run may report another.
    missingId: {
      id = R.id.drv1;
      View drv1 = rootView.findViewById(id);
      if (drv1 == null) {
        break missingId;
      }

      id = R.id.guideline81;
      Guideline guideline81 = rootView.findViewById(id);
      if (guideline81 == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      RoleRecordAvatarGroup imgAvatar = rootView.findViewById(id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.iv_to_record;
      AppCompatImageView ivToRecord = rootView.findViewById(id);
      if (ivToRecord == null) {
        break missingId;
      }

      id = R.id.iv_to_upload;
      AppCompatImageView ivToUpload = rootView.findViewById(id);
      if (ivToUpload == null) {
        break missingId;
      }

      id = R.id.layout_operator;
      LinearLayout layoutOperator = rootView.findViewById(id);
      if (layoutOperator == null) {
        break missingId;
      }

      id = R.id.layout_role;
      LinearLayout layoutRole = rootView.findViewById(id);
      if (layoutRole == null) {
        break missingId;
      }

      id = R.id.text_role_name;
      AppCompatTextView textRoleName = rootView.findViewById(id);
      if (textRoleName == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      AppCompatTextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_into_detail;
      AppCompatTextView tvIntoDetail = rootView.findViewById(id);
      if (tvIntoDetail == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      AppCompatTextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException.
      return new ItemRecyclerStoryRoleRecordDetailRoleBinding((ConstraintLayout) rootView, drv1,
          guideline81, imgAvatar, ivToRecord, ivToUpload, layoutOperator, layoutRole,
          textRoleName, tvDelete, tvIntoDetail, tvNickname);
    }
    // Converts the int held in id to its package:type/entry resource name, so the exception
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
