/*
 * Maps the tpauth_activity_parent_auth_number_edit layout to typed fields on a LinearLayout root.
 * Both inflate overloads end in bind, which finds seven child views by ID in declaration order and
 * passes them to the private constructor. The first lookup that returns null stops the search, and
 * bind throws a NullPointerException naming that ID.
 */
package com.landatix.musicalstories.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.auth.R;
import com.landatix.musicalstories.auth.view.AuthPrivilegeView;
import com.fenmenix.common.widget.toolbar.CenterTitleToolbar;

public final class TpauthActivityParentAuthNumberEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AuthPrivilegeView authPrivilegeView;

  @NonNull
  public final Button btnNext;

  /**
   * Found under edit_student_number; most of the other fields use the same IDs as the name-edit
   * binding.
   */
  @NonNull
  public final EditText editStudentNumber;

  @NonNull
  public final ImageView ivStudentIcon;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final CenterTitleToolbar toolbar;

  @NonNull
  public final TextView tvApplyHintLabel;

  /**
   * Private, so only bind creates instances, and only after every lookup has returned a view.
   */
  private TpauthActivityParentAuthNumberEditBinding(@NonNull LinearLayout rootView,
      @NonNull AuthPrivilegeView authPrivilegeView, @NonNull Button btnNext,
      @NonNull EditText editStudentNumber, @NonNull ImageView ivStudentIcon,
      @NonNull LinearLayout layoutContent, @NonNull CenterTitleToolbar toolbar,
      @NonNull TextView tvApplyHintLabel) {
    this.rootView = rootView;
    this.authPrivilegeView = authPrivilegeView;
    this.btnNext = btnNext;
    this.editStudentNumber = editStudentNumber;
    this.ivStudentIcon = ivStudentIcon;
    this.layoutContent = layoutContent;
    this.toolbar = toolbar;
    this.tvApplyHintLabel = tvApplyHintLabel;
  }

  /**
   * Gives the root as a LinearLayout, the type bind cast it to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TpauthActivityParentAuthNumberEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no layout parameters come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TpauthActivityParentAuthNumberEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root, not the parent.
    View root = inflater.inflate(R.layout.tpauth_activity_parent_auth_number_edit, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TpauthActivityParentAuthNumberEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID first; a null result breaks out with id still set to that ID,
    // skipping the remaining lookups and the return.
    missingId: {
      id = R.id.authPrivilegeView;
      AuthPrivilegeView authPrivilegeView = rootView.findViewById(id);
      if (authPrivilegeView == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.edit_student_number;
      EditText editStudentNumber = rootView.findViewById(id);
      if (editStudentNumber == null) {
        break missingId;
      }

      id = R.id.iv_student_icon;
      ImageView ivStudentIcon = rootView.findViewById(id);
      if (ivStudentIcon == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CenterTitleToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_apply_hint_label;
      TextView tvApplyHintLabel = rootView.findViewById(id);
      if (tvApplyHintLabel == null) {
        break missingId;
      }

      // Reached only when all seven views were found; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new TpauthActivityParentAuthNumberEditBinding((LinearLayout) rootView,
          authPrivilegeView, btnNext, editStudentNumber, ivStudentIcon, layoutContent, toolbar,
          tvApplyHintLabel);
    }
    // For example, if only tv_apply_hint_label is absent, the six earlier lookups pass and the
    // message names package:id/tv_apply_hint_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
