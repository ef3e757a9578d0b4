/*
 * Maps the tpauth_include_teacher_auth_detail_content layout onto seventeen typed child views
 * under a LinearLayout root. Among them are an AuthPrivilegeView, an apply Button, a NiceImageView
 * avatar, a CardView, a LinearLayout, a ConstraintLayout container with a Barrier, five ImageViews
 * and five TextViews. inflate builds the tree and passes it to bind, and bind can also be called
 * on an existing root. The ids are checked in a fixed order; the first absent one aborts with a
 * NullPointerException naming it, and only a fully resolved set reaches the private constructor.
 */
package com.landatix.musicalstories.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.auth.R;
import com.landatix.musicalstories.auth.view.AuthPrivilegeView;
import com.fenmenix.common.widget.imageview.NiceImageView;

public final class TpauthIncludeTeacherAuthDetailContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AuthPrivilegeView authPrivilegeView;

  @NonNull
  public final Button btnApplyAuth;

  /**
   * The field is named deptList here, while the parent content binding calls its LinearLayout
   * layoutAuthDeptList. The names follow the ids, R.id.deptList and R.id.layout_authDeptList, so
   * the two bindings are not interchangeable.
   */
  @NonNull
  public final LinearLayout deptList;

  @NonNull
  public final NiceImageView ivAvatar;

  @NonNull
  public final ImageView ivConditionSectionLine;

  @NonNull
  public final ImageView ivRealNameIcon;

  @NonNull
  public final ImageView ivRealNameSatisfy;

  @NonNull
  public final ImageView ivXundaIcon;

  @NonNull
  public final ImageView ivXundaSatisfy;

  @NonNull
  public final CardView layoutAuthCondition;

  /**
   * Unlike the parent content binding, where layoutAuthList is a LinearLayout, this one is a
   * ConstraintLayout, and the cast in bind fails if the XML uses another type.
   */
  @NonNull
  public final ConstraintLayout layoutAuthList;

  /**
   * Barrier is a ConstraintLayout helper that extends View, which is why findViewById can return
   * it; it positions other children rather than showing content.
   */
  @NonNull
  public final Barrier tpauthBarrier;

  @NonNull
  public final TextView tvAuthHintLabel;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final TextView tvRealNameLabel;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvXundaLabel;

  private TpauthIncludeTeacherAuthDetailContentBinding(@NonNull LinearLayout rootView,
      @NonNull AuthPrivilegeView authPrivilegeView, @NonNull Button btnApplyAuth,
      @NonNull LinearLayout deptList, @NonNull NiceImageView ivAvatar,
      @NonNull ImageView ivConditionSectionLine, @NonNull ImageView ivRealNameIcon,
      @NonNull ImageView ivRealNameSatisfy, @NonNull ImageView ivXundaIcon,
      @NonNull ImageView ivXundaSatisfy, @NonNull CardView layoutAuthCondition,
      @NonNull ConstraintLayout layoutAuthList, @NonNull Barrier tpauthBarrier,
      @NonNull TextView tvAuthHintLabel, @NonNull TextView tvCondition,
      @NonNull TextView tvRealNameLabel, @NonNull TextView tvUserName,
      @NonNull TextView tvXundaLabel) {
    this.rootView = rootView;
    this.authPrivilegeView = authPrivilegeView;
    this.btnApplyAuth = btnApplyAuth;
    this.deptList = deptList;
    this.ivAvatar = ivAvatar;
    this.ivConditionSectionLine = ivConditionSectionLine;
    this.ivRealNameIcon = ivRealNameIcon;
    this.ivRealNameSatisfy = ivRealNameSatisfy;
    this.ivXundaIcon = ivXundaIcon;
    this.ivXundaSatisfy = ivXundaSatisfy;
    this.layoutAuthCondition = layoutAuthCondition;
    this.layoutAuthList = layoutAuthList;
    this.tpauthBarrier = tpauthBarrier;
    this.tvAuthHintLabel = tvAuthHintLabel;
    this.tvCondition = tvCondition;
    this.tvRealNameLabel = tvRealNameLabel;
    this.tvUserName = tvUserName;
    this.tvXundaLabel = tvXundaLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TpauthIncludeTeacherAuthDetailContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached, and the root's layout_ attributes have
    // no container to produce layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TpauthIncludeTeacherAuthDetailContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call, so the return value is the inflated root.
    // Attaching is done afterwards by addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.tpauth_include_teacher_auth_detail_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TpauthIncludeTeacherAuthDetailContentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and reports its id below.
    int id;
    missingId: {
      // Lookups run in the order of the constructor's parameters, so when several views are
      // missing, the first absent id in that order is the one reported.
      id = R.id.authPrivilegeView;
      AuthPrivilegeView authPrivilegeView = (AuthPrivilegeView) rootView.findViewById(id);
      if (authPrivilegeView == null) {
        break missingId;
      }

      id = R.id.btn_apply_auth;
      Button btnApplyAuth = (Button) rootView.findViewById(id);
      if (btnApplyAuth == null) {
        break missingId;
      }

      id = R.id.deptList;
      LinearLayout deptList = (LinearLayout) rootView.findViewById(id);
      if (deptList == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // The result is cast to NiceImageView, so the view with this id must be that class or a
      // subclass, or ClassCastException is thrown.
      NiceImageView ivAvatar = (NiceImageView) rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_condition_sectionLine;
      ImageView ivConditionSectionLine = (ImageView) rootView.findViewById(id);
      if (ivConditionSectionLine == null) {
        break missingId;
      }

      id = R.id.iv_realNameIcon;
      ImageView ivRealNameIcon = (ImageView) rootView.findViewById(id);
      if (ivRealNameIcon == null) {
        break missingId;
      }

      id = R.id.iv_realNameSatisfy;
      ImageView ivRealNameSatisfy = (ImageView) rootView.findViewById(id);
      if (ivRealNameSatisfy == null) {
        break missingId;
      }

      id = R.id.iv_xundaIcon;
      ImageView ivXundaIcon = (ImageView) rootView.findViewById(id);
      if (ivXundaIcon == null) {
        break missingId;
      }

      id = R.id.iv_xundaSatisfy;
      ImageView ivXundaSatisfy = (ImageView) rootView.findViewById(id);
      if (ivXundaSatisfy == null) {
        break missingId;
      }

      id = R.id.layout_authCondition;
      CardView layoutAuthCondition = (CardView) rootView.findViewById(id);
      if (layoutAuthCondition == null) {
        break missingId;
      }

      id = R.id.layout_authList;
      ConstraintLayout layoutAuthList = (ConstraintLayout) rootView.findViewById(id);
      if (layoutAuthList == null) {
        break missingId;
      }

      // A Barrier is still a View with an id, so an absent tpauth_barrier aborts binding exactly
      // like a missing visible widget.
      id = R.id.tpauth_barrier;
      Barrier tpauthBarrier = (Barrier) rootView.findViewById(id);
      if (tpauthBarrier == null) {
        break missingId;
      }

      id = R.id.tv_auth_hint_label;
      TextView tvAuthHintLabel = (TextView) rootView.findViewById(id);
      if (tvAuthHintLabel == null) {
        break missingId;
      }

      id = R.id.tv_condition;
      TextView tvCondition = (TextView) rootView.findViewById(id);
      if (tvCondition == null) {
        break missingId;
      }

      id = R.id.tv_realNameLabel;
      TextView tvRealNameLabel = (TextView) rootView.findViewById(id);
      if (tvRealNameLabel == null) {
        break missingId;
      }

      id = R.id.tv_userName;
      TextView tvUserName = (TextView) rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_xundaLabel;
      TextView tvXundaLabel = (TextView) rootView.findViewById(id);
      if (tvXundaLabel == null) {
        break missingId;
      }

      // Reaching this line means all seventeen lookups found a view; the root must also be a
      // LinearLayout for the cast to succeed.
      return new TpauthIncludeTeacherAuthDetailContentBinding((LinearLayout) rootView,
          authPrivilegeView, btnApplyAuth, deptList, ivAvatar, ivConditionSectionLine,
          ivRealNameIcon, ivRealNameSatisfy, ivXundaIcon, ivXundaSatisfy, layoutAuthCondition,
          layoutAuthList, tpauthBarrier, tvAuthHintLabel, tvCondition, tvRealNameLabel, tvUserName,
          tvXundaLabel);
    }
    // id holds whichever id was assigned just before the break. For example, if tv_userName alone
    // is absent, every earlier lookup passed and the message names tv_userName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
