/*
 * Exposes the views of the tpauth_activity_parent_auth_school_edit layout as typed final fields.
 * Besides the toolbar, button and text views, these include a RecyclerView, a CardView and a
 * divider. inflate produces the tree and calls bind, which checks ten IDs one after another and
 * builds the binding through the private constructor only if all are present. On the first missing
 * ID it throws a NullPointerException carrying that ID's resource name, so no partial binding is
 * returned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.auth.R;
import com.fenmenix.common.widget.line.HorizontalDivider;
import com.fenmenix.common.widget.toolbar.CenterTitleToolbar;

public final class TpauthActivityParentAuthSchoolEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final HorizontalDivider dividerLine;

  @NonNull
  public final ImageView ivStudentIcon;

  /**
   * Found as a CardView under layout_student_info; bind assigns the lookup to this type, so the
   * layout must declare a CardView there.
   */
  @NonNull
  public final CardView layoutStudentInfo;

  /**
   * Only the RecyclerView itself is bound; no adapter or items are set up here.
   */
  @NonNull
  public final RecyclerView recyclerSchool;

  @NonNull
  public final CenterTitleToolbar toolbar;

  @NonNull
  public final TextView tvApplyHintLabel;

  @NonNull
  public final TextView tvAuthHintLabel;

  @NonNull
  public final TextView tvStudentName;

  @NonNull
  public final TextView tvStudentNumber;

  /**
   * Stores references exactly as passed; only bind calls it.
   */
  private TpauthActivityParentAuthSchoolEditBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnNext, @NonNull HorizontalDivider dividerLine,
      @NonNull ImageView ivStudentIcon, @NonNull CardView layoutStudentInfo,
      @NonNull RecyclerView recyclerSchool, @NonNull CenterTitleToolbar toolbar,
      @NonNull TextView tvApplyHintLabel, @NonNull TextView tvAuthHintLabel,
      @NonNull TextView tvStudentName, @NonNull TextView tvStudentNumber) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.dividerLine = dividerLine;
    this.ivStudentIcon = ivStudentIcon;
    this.layoutStudentInfo = layoutStudentInfo;
    this.recyclerSchool = recyclerSchool;
    this.toolbar = toolbar;
    this.tvApplyHintLabel = tvApplyHintLabel;
    this.tvAuthHintLabel = tvAuthHintLabel;
    this.tvStudentName = tvStudentName;
    this.tvStudentNumber = tvStudentNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TpauthActivityParentAuthSchoolEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TpauthActivityParentAuthSchoolEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself, which bind needs; a given parent still
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.tpauth_activity_parent_auth_school_edit, parent, false);
    // parent must be non-null here, because addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TpauthActivityParentAuthSchoolEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the listed order and id is set before each one, so after a break it names the
    // first view that was missing.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.divider_line;
      HorizontalDivider dividerLine = rootView.findViewById(id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.iv_student_icon;
      ImageView ivStudentIcon = rootView.findViewById(id);
      if (ivStudentIcon == null) {
        break missingId;
      }

      id = R.id.layout_student_info;
      CardView layoutStudentInfo = rootView.findViewById(id);
      if (layoutStudentInfo == null) {
        break missingId;
      }

      id = R.id.recycler_school;
      // A view with this ID that is not a RecyclerView causes a ClassCastException at this
      // assignment, not the missing-ID error.
      RecyclerView recyclerSchool = rootView.findViewById(id);
      if (recyclerSchool == null) {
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

      id = R.id.tv_auth_hint_label;
      TextView tvAuthHintLabel = rootView.findViewById(id);
      if (tvAuthHintLabel == null) {
        break missingId;
      }

      id = R.id.tv_student_name;
      TextView tvStudentName = rootView.findViewById(id);
      if (tvStudentName == null) {
        break missingId;
      }

      id = R.id.tv_student_number;
      TextView tvStudentNumber = rootView.findViewById(id);
      if (tvStudentNumber == null) {
        break missingId;
      }

      // Reached only after all ten checks pass; the root must be a LinearLayout for this cast.
      return new TpauthActivityParentAuthSchoolEditBinding((LinearLayout) rootView, btnNext,
          dividerLine, ivStudentIcon, layoutStudentInfo, recyclerSchool, toolbar, tvApplyHintLabel,
          tvAuthHintLabel, tvStudentName, tvStudentNumber);
    }
    // Example: if divider_line is missing, only btn_next was found before it, id equals
    // R.id.divider_line, and the message ends with package:id/divider_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
