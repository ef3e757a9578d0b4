/*
 * Holds typed references to the sixteen views of the tpauth_activity_parent_auth_cancel layout
 * under a ConstraintLayout root: a submit button, a card with a logo and name, three reason
 * layouts, label and value text pairs, and a scroll view and toolbar. inflate builds the tree and
 * delegates to bind, which can also be called alone on a tree the caller already has. bind looks
 * up each view in a fixed order and constructs the binding only after all sixteen are found, so a
 * built instance never has a null field. The constructor is private, so bind is the sole factory.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.auth.R;
import com.fenmenix.common.widget.line.HorizontalDivider;
import com.fenmenix.common.widget.toolbar.CenterTitleToolbar;

public final class TpauthActivityParentAuthCancelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  /**
   * CardView comes from androidx.cardview, so the view under card_authInfo must be that class for
   * the typed lookup in bind to succeed.
   */
  @NonNull
  public final CardView cardAuthInfo;

  @NonNull
  public final HorizontalDivider dividerLine;

  @NonNull
  public final ImageView ivDeptLogo;

  /**
   * Three LinearLayouts, one per reason, bound from layout_ReasonGraduate, layout_reasonOther and
   * layout_ReasonTransferSchool; the field names normalise the differing capital R because each
   * drops the underscore and capitalises the next letter.
   */
  @NonNull
  public final LinearLayout layoutReasonGraduate;

  @NonNull
  public final LinearLayout layoutReasonOther;

  @NonNull
  public final LinearLayout layoutReasonTransferSchool;

  /**
   * NestedScrollView is the androidx.core class, not the framework ScrollView.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CenterTitleToolbar toolbar;

  @NonNull
  public final TextView tvDeleteAuthLabel;

  /**
   * Despite the tv prefix, this is looked up and stored as an ImageView.
   */
  @NonNull
  public final ImageView tvDeleteAuthLabelLine;

  @NonNull
  public final TextView tvDeptName;

  /**
   * Student name and student number each have a label TextView and a value TextView, bound as
   * separate fields.
   */
  @NonNull
  public final TextView tvStudentName;

  @NonNull
  public final TextView tvStudentNameLabel;

  @NonNull
  public final TextView tvStudentNumber;

  @NonNull
  public final TextView tvStudentNumberLabel;

  /**
   * Only bind calls this, after confirming every argument is non-null.
   */
  private TpauthActivityParentAuthCancelBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubmit, @NonNull CardView cardAuthInfo,
      @NonNull HorizontalDivider dividerLine, @NonNull ImageView ivDeptLogo,
      @NonNull LinearLayout layoutReasonGraduate, @NonNull LinearLayout layoutReasonOther,
      @NonNull LinearLayout layoutReasonTransferSchool, @NonNull NestedScrollView scrollView,
      @NonNull CenterTitleToolbar toolbar, @NonNull TextView tvDeleteAuthLabel,
      @NonNull ImageView tvDeleteAuthLabelLine, @NonNull TextView tvDeptName,
      @NonNull TextView tvStudentName, @NonNull TextView tvStudentNameLabel,
      @NonNull TextView tvStudentNumber, @NonNull TextView tvStudentNumberLabel) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.cardAuthInfo = cardAuthInfo;
    this.dividerLine = dividerLine;
    this.ivDeptLogo = ivDeptLogo;
    this.layoutReasonGraduate = layoutReasonGraduate;
    this.layoutReasonOther = layoutReasonOther;
    this.layoutReasonTransferSchool = layoutReasonTransferSchool;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvDeleteAuthLabel = tvDeleteAuthLabel;
    this.tvDeleteAuthLabelLine = tvDeleteAuthLabelLine;
    this.tvDeptName = tvDeptName;
    this.tvStudentName = tvStudentName;
    this.tvStudentNameLabel = tvStudentNameLabel;
    this.tvStudentNumber = tvStudentNumber;
    this.tvStudentNumberLabel = tvStudentNumberLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TpauthActivityParentAuthCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root that is not attached and has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TpauthActivityParentAuthCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root, not the parent; when requested,
    // attaching is done on the next line.
    View root = inflater.inflate(R.layout.tpauth_activity_parent_auth_cancel, parent, false);
    if (attachToParent) {
      // Calls addView on parent, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TpauthActivityParentAuthCancelBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups run in the order written, and the first failure breaks out; for example, if fifteen
    // views are found but tv_studentNumberLabel is not, id holds R.id.tv_studentNumberLabel, that
    // name is reported, and the fifteen views already found are discarded.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.card_authInfo;
      CardView cardAuthInfo = rootView.findViewById(id);
      if (cardAuthInfo == null) {
        break missingId;
      }

      id = R.id.divider_line;
      HorizontalDivider dividerLine = rootView.findViewById(id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.iv_deptLogo;
      ImageView ivDeptLogo = rootView.findViewById(id);
      if (ivDeptLogo == null) {
        break missingId;
      }

      // The ID is spelled with a capital R here but a lowercase r on layout_reasonOther, so the
      // two must be used exactly as written.
      id = R.id.layout_ReasonGraduate;
      LinearLayout layoutReasonGraduate = rootView.findViewById(id);
      if (layoutReasonGraduate == null) {
        break missingId;
      }

      id = R.id.layout_reasonOther;
      LinearLayout layoutReasonOther = rootView.findViewById(id);
      if (layoutReasonOther == null) {
        break missingId;
      }

      id = R.id.layout_ReasonTransferSchool;
      LinearLayout layoutReasonTransferSchool = rootView.findViewById(id);
      if (layoutReasonTransferSchool == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CenterTitleToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_deleteAuthLabel;
      TextView tvDeleteAuthLabel = rootView.findViewById(id);
      if (tvDeleteAuthLabel == null) {
        break missingId;
      }

      // A view under this ID that is not an ImageView throws ClassCastException at this assignment
      // rather than producing a missing-view message.
      id = R.id.tv_deleteAuthLabelLine;
      ImageView tvDeleteAuthLabelLine = rootView.findViewById(id);
      if (tvDeleteAuthLabelLine == null) {
        break missingId;
      }

      id = R.id.tv_deptName;
      TextView tvDeptName = rootView.findViewById(id);
      if (tvDeptName == null) {
        break missingId;
      }

      id = R.id.tv_studentName;
      TextView tvStudentName = rootView.findViewById(id);
      if (tvStudentName == null) {
        break missingId;
      }

      id = R.id.tv_studentNameLabel;
      TextView tvStudentNameLabel = rootView.findViewById(id);
      if (tvStudentNameLabel == null) {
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

      // Reached only after all sixteen lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new TpauthActivityParentAuthCancelBinding((ConstraintLayout) rootView, btnSubmit,
          cardAuthInfo, dividerLine, ivDeptLogo, layoutReasonGraduate, layoutReasonOther,
          layoutReasonTransferSchool, scrollView, toolbar, tvDeleteAuthLabel, tvDeleteAuthLabelLine,
          tvDeptName, tvStudentName, tvStudentNameLabel, tvStudentNumber, tvStudentNumberLabel);
    }
    // Runs only after a break, so id names the single view that stopped the lookups.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException carrying the resource name, not as a
    // checked exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
