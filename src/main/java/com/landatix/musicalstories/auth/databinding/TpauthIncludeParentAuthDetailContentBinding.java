/*
 * Maps the tpauth_include_parent_auth_detail_content layout onto fourteen typed child views plus
 * its LinearLayout root. These are an AuthPrivilegeView, an apply Button, five ImageViews, a
 * CardView, two LinearLayout containers and four TextViews. Callers reach it through inflate,
 * which creates the tree and calls bind, or through bind on a root that already exists. bind
 * constructs the binding only when all fourteen ids are found; the first absent id ends the search
 * and is reported in a NullPointerException.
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
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.auth.R;
import com.landatix.musicalstories.auth.view.AuthPrivilegeView;

/**
 * Every public field is final and assigned once by the private constructor, so a binding always
 * refers to the views of the single tree it was bound from. Using a new tree means calling bind
 * again.
 */
public final class TpauthIncludeParentAuthDetailContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AuthPrivilegeView authPrivilegeView;

  @NonNull
  public final Button btnApplyAuth;

  @NonNull
  public final ImageView ivConditionSectionLine;

  @NonNull
  public final ImageView ivRealNameIcon;

  @NonNull
  public final ImageView ivRealNameSatisfy;

  @NonNull
  public final ImageView ivSchoolIcon;

  @NonNull
  public final ImageView ivSchoolSatisfy;

  @NonNull
  public final CardView layoutAuthCondition;

  /**
   * Typed as LinearLayout, as is layoutAuthList below. Changing either container's type in the XML
   * requires changing the field, the constructor parameter and the cast in bind together.
   */
  @NonNull
  public final LinearLayout layoutAuthDeptList;

  @NonNull
  public final LinearLayout layoutAuthList;

  @NonNull
  public final TextView tvApplyHintLabel;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final TextView tvRealNameLabel;

  @NonNull
  public final TextView tvSchoolLabel;

  private TpauthIncludeParentAuthDetailContentBinding(@NonNull LinearLayout rootView,
      @NonNull AuthPrivilegeView authPrivilegeView, @NonNull Button btnApplyAuth,
      @NonNull ImageView ivConditionSectionLine, @NonNull ImageView ivRealNameIcon,
      @NonNull ImageView ivRealNameSatisfy, @NonNull ImageView ivSchoolIcon,
      @NonNull ImageView ivSchoolSatisfy, @NonNull CardView layoutAuthCondition,
      @NonNull LinearLayout layoutAuthDeptList, @NonNull LinearLayout layoutAuthList,
      @NonNull TextView tvApplyHintLabel, @NonNull TextView tvCondition,
      @NonNull TextView tvRealNameLabel, @NonNull TextView tvSchoolLabel) {
    this.rootView = rootView;
    this.authPrivilegeView = authPrivilegeView;
    this.btnApplyAuth = btnApplyAuth;
    this.ivConditionSectionLine = ivConditionSectionLine;
    this.ivRealNameIcon = ivRealNameIcon;
    this.ivRealNameSatisfy = ivRealNameSatisfy;
    this.ivSchoolIcon = ivSchoolIcon;
    this.ivSchoolSatisfy = ivSchoolSatisfy;
    this.layoutAuthCondition = layoutAuthCondition;
    this.layoutAuthDeptList = layoutAuthDeptList;
    this.layoutAuthList = layoutAuthList;
    this.tvApplyHintLabel = tvApplyHintLabel;
    this.tvCondition = tvCondition;
    this.tvRealNameLabel = tvRealNameLabel;
    this.tvSchoolLabel = tvSchoolLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TpauthIncludeParentAuthDetailContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The single-argument form passes no parent and does not attach, so the root is returned
    // detached and without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TpauthIncludeParentAuthDetailContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root, not parent. parent, when
    // given, only supplies layout params, and the addView below needs it to be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.tpauth_include_parent_auth_detail_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TpauthIncludeParentAuthDetailContentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and reports its id below.
    int id;
    missingId: {
      // This id is written in camel case while most others here use underscores. Lookups use the
      // exact R.id name, so an absent view would be reported as id/authPrivilegeView.
      id = R.id.authPrivilegeView;
      AuthPrivilegeView authPrivilegeView = (AuthPrivilegeView) rootView.findViewById(id);
      if (authPrivilegeView == null) {
        break missingId;
      }

      // R.id.btn_apply_auth, like tv_condition and iv_condition_sectionLine, is one constant
      // shared by every layout in the module that uses the name, so the teacher content binding
      // looks up these same values.
      id = R.id.btn_apply_auth;
      Button btnApplyAuth = (Button) rootView.findViewById(id);
      if (btnApplyAuth == null) {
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

      id = R.id.iv_schoolIcon;
      ImageView ivSchoolIcon = (ImageView) rootView.findViewById(id);
      if (ivSchoolIcon == null) {
        break missingId;
      }

      id = R.id.iv_schoolSatisfy;
      ImageView ivSchoolSatisfy = (ImageView) rootView.findViewById(id);
      if (ivSchoolSatisfy == null) {
        break missingId;
      }

      // findViewById searches the whole subtree under rootView, so a view such as this CardView is
      // found at any depth. If two views share an id, only the first match is bound.
      id = R.id.layout_authCondition;
      CardView layoutAuthCondition = (CardView) rootView.findViewById(id);
      if (layoutAuthCondition == null) {
        break missingId;
      }

      id = R.id.layout_authDeptList;
      LinearLayout layoutAuthDeptList = (LinearLayout) rootView.findViewById(id);
      if (layoutAuthDeptList == null) {
        break missingId;
      }

      id = R.id.layout_authList;
      LinearLayout layoutAuthList = (LinearLayout) rootView.findViewById(id);
      if (layoutAuthList == null) {
        break missingId;
      }

      id = R.id.tv_apply_hint_label;
      TextView tvApplyHintLabel = (TextView) rootView.findViewById(id);
      if (tvApplyHintLabel == null) {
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

      id = R.id.tv_schoolLabel;
      TextView tvSchoolLabel = (TextView) rootView.findViewById(id);
      if (tvSchoolLabel == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; reaching this line means all fourteen
      // lookups returned non-null views.
      return new TpauthIncludeParentAuthDetailContentBinding((LinearLayout) rootView, authPrivilegeView,
          btnApplyAuth, ivConditionSectionLine, ivRealNameIcon, ivRealNameSatisfy, ivSchoolIcon,
          ivSchoolSatisfy, layoutAuthCondition, layoutAuthDeptList, layoutAuthList,
          tvApplyHintLabel, tvCondition, tvRealNameLabel, tvSchoolLabel);
    }
    // id still holds the last value assigned before the break, which is the missing view's id.
    // getResourceName turns it into a readable package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
