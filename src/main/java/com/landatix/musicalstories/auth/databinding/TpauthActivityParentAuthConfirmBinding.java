/*
 * Holds typed references to the views of the tpauth_activity_parent_auth_confirm layout, so
 * callers read them as fields instead of looking each one up. Both inflate overloads build the
 * view tree from that layout and hand its root to bind. bind finds thirteen child views by ID and
 * passes them, with the root cast to ConstraintLayout, to the private constructor. Every field is
 * final and set once there, so a binding always reflects the tree it was bound to. A missing child
 * makes bind throw instead of returning a partly filled object.
 */
package com.landatix.musicalstories.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.auth.R;
import com.fenmenix.common.widget.imageview.NiceImageView;
import com.fenmenix.common.widget.line.HorizontalDivider;
import com.fenmenix.common.widget.toolbar.CenterTitleToolbar;

public final class TpauthActivityParentAuthConfirmBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot; it is the same view
   * object that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final HorizontalDivider dividerLine;

  @NonNull
  public final NiceImageView ivDeptLogo;

  @NonNull
  public final ImageView ivTick;

  @NonNull
  public final CardView layoutCardview;

  @NonNull
  public final CenterTitleToolbar toolbar;

  @NonNull
  public final TextView tvAuthHintLabel;

  @NonNull
  public final TextView tvNameLabel;

  @NonNull
  public final TextView tvSchool;

  @NonNull
  public final TextView tvSchoolLabel;

  @NonNull
  public final TextView tvStudentName;

  @NonNull
  public final TextView tvStudentNumber;

  @NonNull
  public final TextView tvStudentNumberLabel;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the arguments are
   * stored as given, with no further checks.
   */
  private TpauthActivityParentAuthConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNext, @NonNull HorizontalDivider dividerLine,
      @NonNull NiceImageView ivDeptLogo, @NonNull ImageView ivTick,
      @NonNull CardView layoutCardview, @NonNull CenterTitleToolbar toolbar,
      @NonNull TextView tvAuthHintLabel, @NonNull TextView tvNameLabel, @NonNull TextView tvSchool,
      @NonNull TextView tvSchoolLabel, @NonNull TextView tvStudentName,
      @NonNull TextView tvStudentNumber, @NonNull TextView tvStudentNumberLabel) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.dividerLine = dividerLine;
    this.ivDeptLogo = ivDeptLogo;
    this.ivTick = ivTick;
    this.layoutCardview = layoutCardview;
    this.toolbar = toolbar;
    this.tvAuthHintLabel = tvAuthHintLabel;
    this.tvNameLabel = tvNameLabel;
    this.tvSchool = tvSchool;
    this.tvSchoolLabel = tvSchoolLabel;
    this.tvStudentName = tvStudentName;
    this.tvStudentNumber = tvStudentNumber;
    this.tvStudentNumberLabel = tvStudentNumberLabel;
  }

  /**
   * Returns the root as its concrete ConstraintLayout type, which is narrower than the View that
   * the ViewBinding interface declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root takes no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static TpauthActivityParentAuthConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because the code calls
   * parent.addView on it directly.
   */
  @NonNull
  public static TpauthActivityParentAuthConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach forced to false returns the layout's own root rather than the parent,
    // which is what bind needs; a given parent still supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.tpauth_activity_parent_auth_confirm, parent, false);
    // Attaching by hand afterwards puts the root in the parent while keeping bind's input the
    // inflated root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TpauthActivityParentAuthConfirmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so a break on null leaves id naming
    // exactly that view; lookups run in the listed order and stop at the first miss.
    missingId: {
      id = R.id.btn_next;
      // findViewById searches the root and all its descendants; a view with this ID but of another
      // class makes the assignment throw ClassCastException rather than report a missing ID.
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.divider_line;
      HorizontalDivider dividerLine = rootView.findViewById(id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.iv_deptLogo;
      NiceImageView ivDeptLogo = rootView.findViewById(id);
      if (ivDeptLogo == null) {
        break missingId;
      }

      id = R.id.iv_tick;
      ImageView ivTick = rootView.findViewById(id);
      if (ivTick == null) {
        break missingId;
      }

      id = R.id.layout_cardview;
      CardView layoutCardview = rootView.findViewById(id);
      if (layoutCardview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CenterTitleToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_auth_hint_label;
      TextView tvAuthHintLabel = rootView.findViewById(id);
      if (tvAuthHintLabel == null) {
        break missingId;
      }

      id = R.id.tv_nameLabel;
      TextView tvNameLabel = rootView.findViewById(id);
      if (tvNameLabel == null) {
        break missingId;
      }

      id = R.id.tv_School;
      TextView tvSchool = rootView.findViewById(id);
      if (tvSchool == null) {
        break missingId;
      }

      id = R.id.tv_SchoolLabel;
      TextView tvSchoolLabel = rootView.findViewById(id);
      if (tvSchoolLabel == null) {
        break missingId;
      }

      id = R.id.tv_studentName;
      TextView tvStudentName = rootView.findViewById(id);
      if (tvStudentName == null) {
        break missingId;
      }

      id = R.id.tv_studentNumber;
      TextView tvStudentNumber = rootView.findViewById(id);
      if (tvStudentNumber == null) {
        break missingId;
      }

      id = R.id.tv_studentNumberLabel;
      TextView tvStudentNumberLabel = rootView.findViewById(id);
      if (tvStudentNumberLabel == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException even when every child was found.
      return new TpauthActivityParentAuthConfirmBinding((ConstraintLayout) rootView, btnNext,
          dividerLine, ivDeptLogo, ivTick, layoutCardview, toolbar, tvAuthHintLabel, tvNameLabel,
          tvSchool, tvSchoolLabel, tvStudentName, tvStudentNumber, tvStudentNumberLabel);
    }
    // Reached only after a break. Example: if btn_next through layout_cardview exist but toolbar
    // does not, id holds R.id.toolbar and the message ends with its full resource name in
    // package:id/toolbar form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
