/*
 * Binds the activity_user_login layout to nineteen typed view fields plus the root. inflate loads
 * the layout and passes its root to bind. bind looks up each required view by id in a fixed order
 * and either builds the binding or throws a NullPointerException naming the first id it could not
 * find. Every field is final and is set once in the private constructor.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.widget.CountDownTimeButton;
import com.fenmenix.common.widget.toolbar.CenterTitleToolbar;

/**
 * Binding class for layout {@link com.landatix.musicalstories.R.layout#activity_user_login}.
 */
public final class ActivityUserLoginBinding implements ViewBinding {

  /**
   * The layout's root. getRoot returns it, and bind takes it from the view passed in rather than
   * looking it up by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id in bind. It is non-null once the binding exists, because bind throws instead of
   * constructing a binding with a missing view.
   */
  @NonNull
  public final CountDownTimeButton btnCountDownTime;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final AppCompatEditText editId;

  @NonNull
  public final AppCompatEditText editPwd;

  @NonNull
  public final Guideline guideline42;

  @NonNull
  public final Guideline guideline43;

  @NonNull
  public final Guideline guideline44;

  @NonNull
  public final Guideline guideline45;

  @NonNull
  public final Guideline guideline46;

  @NonNull
  public final Guideline guideline47;

  @NonNull
  public final Guideline guideline48;

  @NonNull
  public final Guideline guideline49;

  @NonNull
  public final Guideline guideline50;

  @NonNull
  public final Guideline guideline51;

  @NonNull
  public final CenterTitleToolbar toolbar;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final AppCompatTextView tvRegisterBtn;

  @NonNull
  public final View viewIdLine;

  @NonNull
  public final View viewPwdLine;

  /**
   * Arguments are taken by position. Ten of them are Guidelines and several others share a type,
   * so a swapped pair in the call from bind still compiles and silently binds the wrong view to a
   * field.
   */
  private ActivityUserLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull CountDownTimeButton btnCountDownTime, @NonNull AppCompatButton btnSubmit,
      @NonNull AppCompatEditText editId, @NonNull AppCompatEditText editPwd,
      @NonNull Guideline guideline42, @NonNull Guideline guideline43,
      @NonNull Guideline guideline44, @NonNull Guideline guideline45,
      @NonNull Guideline guideline46, @NonNull Guideline guideline47,
      @NonNull Guideline guideline48, @NonNull Guideline guideline49,
      @NonNull Guideline guideline50, @NonNull Guideline guideline51,
      @NonNull CenterTitleToolbar toolbar, @NonNull AppCompatTextView tvLabel,
      @NonNull AppCompatTextView tvRegisterBtn, @NonNull View viewIdLine,
      @NonNull View viewPwdLine) {
    this.rootView = rootView;
    this.btnCountDownTime = btnCountDownTime;
    this.btnSubmit = btnSubmit;
    this.editId = editId;
    this.editPwd = editPwd;
    this.guideline42 = guideline42;
    this.guideline43 = guideline43;
    this.guideline44 = guideline44;
    this.guideline45 = guideline45;
    this.guideline46 = guideline46;
    this.guideline47 = guideline47;
    this.guideline48 = guideline48;
    this.guideline49 = guideline49;
    this.guideline50 = guideline50;
    this.guideline51 = guideline51;
    this.toolbar = toolbar;
    this.tvLabel = tvLabel;
    this.tvRegisterBtn = tvRegisterBtn;
    this.viewIdLine = viewIdLine;
    this.viewPwdLine = viewPwdLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root is attached nowhere and no
    // parent supplies its layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater only uses parent for layout parameters,
    // and attaching happens below through addView. Passing true for attachToParent with a null
    // parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_user_login, parent, false);
    if (attachToParent) {
      // The root is added only after inflation, so it ends up attached even though attachToRoot
      // was false; bind then runs on the same root either way.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // Each step sets id before its findViewById, so at any break id holds the view that was
    // missing. A new lookup added without first setting id would be reported under the previous
    // view's name. For example, if guideline42 and toolbar are both absent, the check at
    // guideline42 breaks first and toolbar is never looked up.
    missingId: {
      id = R.id.btn_count_down_time;
      // findViewById searches the root and its descendants. If a view with this id has a different
      // class, the assignment throws a ClassCastException instead of reaching the null check.
      CountDownTimeButton btnCountDownTime = rootView.findViewById(id);
      if (btnCountDownTime == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      AppCompatButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edit_id;
      AppCompatEditText editId = rootView.findViewById(id);
      if (editId == null) {
        break missingId;
      }

      id = R.id.edit_pwd;
      AppCompatEditText editPwd = rootView.findViewById(id);
      if (editPwd == null) {
        break missingId;
      }

      id = R.id.guideline42;
      Guideline guideline42 = rootView.findViewById(id);
      if (guideline42 == null) {
        break missingId;
      }

      id = R.id.guideline43;
      Guideline guideline43 = rootView.findViewById(id);
      if (guideline43 == null) {
        break missingId;
      }

      id = R.id.guideline44;
      Guideline guideline44 = rootView.findViewById(id);
      if (guideline44 == null) {
        break missingId;
      }

      id = R.id.guideline45;
      Guideline guideline45 = rootView.findViewById(id);
      if (guideline45 == null) {
        break missingId;
      }

      id = R.id.guideline46;
      Guideline guideline46 = rootView.findViewById(id);
      if (guideline46 == null) {
        break missingId;
      }

      id = R.id.guideline47;
      Guideline guideline47 = rootView.findViewById(id);
      if (guideline47 == null) {
        break missingId;
      }

      id = R.id.guideline48;
      Guideline guideline48 = rootView.findViewById(id);
      if (guideline48 == null) {
        break missingId;
      }

      id = R.id.guideline49;
      Guideline guideline49 = rootView.findViewById(id);
      if (guideline49 == null) {
        break missingId;
      }

      id = R.id.guideline50;
      Guideline guideline50 = rootView.findViewById(id);
      if (guideline50 == null) {
        break missingId;
      }

      id = R.id.guideline51;
      Guideline guideline51 = rootView.findViewById(id);
      if (guideline51 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CenterTitleToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_label;
      AppCompatTextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_register_btn;
      AppCompatTextView tvRegisterBtn = rootView.findViewById(id);
      if (tvRegisterBtn == null) {
        break missingId;
      }

      id = R.id.view_id_line;
      // Typed as a plain View, so any view class carrying this id is accepted.
      View viewIdLine = rootView.findViewById(id);
      if (viewIdLine == null) {
        break missingId;
      }

      id = R.id.view_pwd_line;
      View viewPwdLine = rootView.findViewById(id);
      if (viewPwdLine == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view. The cast assumes the layout root is a
      // ConstraintLayout and throws a ClassCastException otherwise.
      return new ActivityUserLoginBinding((ConstraintLayout) rootView, btnCountDownTime,
          btnSubmit, editId, editPwd, guideline42, guideline43, guideline44, guideline45,
          guideline46, guideline47, guideline48, guideline49, guideline50, guideline51, toolbar,
          tvLabel, tvRegisterBtn, viewIdLine, viewPwdLine);
    }
    // getResourceName gives the package:type/name form, e.g.
    // "com.landatix.musicalstories:id/edit_pwd", so the message names the view instead of a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get an exception, never a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
