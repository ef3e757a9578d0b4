/*
 * Gives typed access to the tpauth_activity_parent_auth_name_edit layout. It has a LinearLayout
 * root with a privilege view, a name EditText, an icon, a content container, a toolbar, a button
 * and three text views. inflate builds the tree and forwards the root to bind, which checks nine
 * IDs in a fixed order and only then calls the private constructor, so a returned binding never
 * holds a null field. The first absent ID ends the search and is reported in a
 * NullPointerException.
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

public final class TpauthActivityParentAuthNameEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Its type must match the view declared under this ID, since bind assigns the lookup result
   * straight to this field type.
   */
  @NonNull
  public final AuthPrivilegeView authPrivilegeView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText editStudentName;

  @NonNull
  public final ImageView ivStudentIcon;

  /**
   * Here layout_content is a plain LinearLayout found directly, unlike the detail bindings, where
   * the same ID is wrapped in a nested binding.
   */
  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final CenterTitleToolbar toolbar;

  @NonNull
  public final TextView tvApplyHintLabel;

  @NonNull
  public final TextView tvStudentNumber;

  @NonNull
  public final TextView tvStudentNumberLabel;

  /**
   * All references are fixed at construction; none can be replaced later.
   */
  private TpauthActivityParentAuthNameEditBinding(@NonNull LinearLayout rootView,
      @NonNull AuthPrivilegeView authPrivilegeView, @NonNull Button btnNext,
      @NonNull EditText editStudentName, @NonNull ImageView ivStudentIcon,
      @NonNull LinearLayout layoutContent, @NonNull CenterTitleToolbar toolbar,
      @NonNull TextView tvApplyHintLabel, @NonNull TextView tvStudentNumber,
      @NonNull TextView tvStudentNumberLabel) {
    this.rootView = rootView;
    this.authPrivilegeView = authPrivilegeView;
    this.btnNext = btnNext;
    this.editStudentName = editStudentName;
    this.ivStudentIcon = ivStudentIcon;
    this.layoutContent = layoutContent;
    this.toolbar = toolbar;
    this.tvApplyHintLabel = tvApplyHintLabel;
    this.tvStudentNumber = tvStudentNumber;
    this.tvStudentNumberLabel = tvStudentNumberLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TpauthActivityParentAuthNameEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TpauthActivityParentAuthNameEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so the returned view is the layout root itself; with a
    // parent, it still receives that parent's layout parameters.
    View root = inflater.inflate(R.layout.tpauth_activity_parent_auth_name_edit, parent, false);
    // A null parent combined with true fails at addView, so callers pass true only with a real
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TpauthActivityParentAuthNameEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search so that, when a break exits the block, it identifies the
    // view that was not found.
    missingId: {
      id = R.id.authPrivilegeView;
      // findViewById covers the root and all its descendants, so these views may sit at any depth.
      AuthPrivilegeView authPrivilegeView = rootView.findViewById(id);
      if (authPrivilegeView == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.edit_student_name;
      EditText editStudentName = rootView.findViewById(id);
      if (editStudentName == null) {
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

      id = R.id.tv_student_number;
      TextView tvStudentNumber = rootView.findViewById(id);
      if (tvStudentNumber == null) {
        break missingId;
      }

      id = R.id.tv_student_number_label;
      TextView tvStudentNumberLabel = rootView.findViewById(id);
      if (tvStudentNumberLabel == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast requires a LinearLayout root.
      return new TpauthActivityParentAuthNameEditBinding((LinearLayout) rootView, authPrivilegeView,
          btnNext, editStudentName, ivStudentIcon, layoutContent, toolbar, tvApplyHintLabel,
          tvStudentNumber, tvStudentNumberLabel);
    }
    // Example: with every view present except tv_student_number, id is R.id.tv_student_number and
    // the message ends in its package:id/tv_student_number name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
