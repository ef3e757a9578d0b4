/*
 * Binds the activity_user_register layout to twenty-six typed view fields plus the root. inflate
 * turns the layout resource into a view tree and hands its root to bind. bind checks each required
 * id in a fixed order and either builds the binding through the private constructor or throws a
 * NullPointerException naming the first id not found. Nothing changes after construction, because
 * every field is final.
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
 * Binding class for layout {@link com.landatix.musicalstories.R.layout#activity_user_register}.
 */
public final class ActivityUserRegisterBinding implements ViewBinding {

  /**
   * The root view handed to bind, kept for getRoot. It is never looked up by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CountDownTimeButton btnCountDownTime;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final AppCompatEditText editId;

  /**
   * Looked up in bind between edit_id and edit_pwd. When several inputs are missing, edit_id is
   * reported before this one, and this one before edit_pwd.
   */
  @NonNull
  public final AppCompatEditText editNickname;

  @NonNull
  public final AppCompatEditText editPwd;

  /**
   * Guidelines are looked up like any other view, so removing one from the layout makes bind
   * throw, even though a Guideline only positions other views.
   */
  @NonNull
  public final Guideline guideline52;

  @NonNull
  public final Guideline guideline53;

  @NonNull
  public final Guideline guideline54;

  @NonNull
  public final Guideline guideline55;

  @NonNull
  public final Guideline guideline56;

  @NonNull
  public final Guideline guideline57;

  @NonNull
  public final Guideline guideline58;

  @NonNull
  public final Guideline guideline59;

  @NonNull
  public final Guideline guideline60;

  @NonNull
  public final Guideline guideline61;

  @NonNull
  public final Guideline guideline62;

  @NonNull
  public final Guideline guideline63;

  @NonNull
  public final Guideline guideline64;

  /**
   * Checked after all the guidelines, so a missing toolbar is reported only if guideline52 through
   * guideline64 were all found.
   */
  @NonNull
  public final CenterTitleToolbar toolbar;

  @NonNull
  public final AppCompatTextView tvAgree;

  @NonNull
  public final AppCompatTextView tvAgreement;

  @NonNull
  public final AppCompatTextView tvExitsAccess;

  @NonNull
  public final AppCompatTextView tvLabel;

  /**
   * Plain View fields accept whatever view class carries the id, so their assignments never throw
   * a ClassCastException.
   */
  @NonNull
  public final View viewIdLine;

  @NonNull
  public final View viewNicknameLine;

  @NonNull
  public final View viewPwdLine;

  /**
   * There are twenty-seven positional arguments, thirteen of them Guidelines and four of them
   * AppCompatTextViews. The call in bind must keep this exact order, because swapped arguments of
   * the same type compile and bind the wrong views.
   */
  private ActivityUserRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull CountDownTimeButton btnCountDownTime, @NonNull AppCompatButton btnSubmit,
      @NonNull AppCompatEditText editId, @NonNull AppCompatEditText editNickname,
      @NonNull AppCompatEditText editPwd, @NonNull Guideline guideline52,
      @NonNull Guideline guideline53, @NonNull Guideline guideline54,
      @NonNull Guideline guideline55, @NonNull Guideline guideline56,
      @NonNull Guideline guideline57, @NonNull Guideline guideline58,
      @NonNull Guideline guideline59, @NonNull Guideline guideline60,
      @NonNull Guideline guideline61, @NonNull Guideline guideline62,
      @NonNull Guideline guideline63, @NonNull Guideline guideline64,
      @NonNull CenterTitleToolbar toolbar, @NonNull AppCompatTextView tvAgree,
      @NonNull AppCompatTextView tvAgreement, @NonNull AppCompatTextView tvExitsAccess,
      @NonNull AppCompatTextView tvLabel, @NonNull View viewIdLine,
      @NonNull View viewNicknameLine, @NonNull View viewPwdLine) {
    this.rootView = rootView;
    this.btnCountDownTime = btnCountDownTime;
    this.btnSubmit = btnSubmit;
    this.editId = editId;
    this.editNickname = editNickname;
    this.editPwd = editPwd;
    this.guideline52 = guideline52;
    this.guideline53 = guideline53;
    this.guideline54 = guideline54;
    this.guideline55 = guideline55;
    this.guideline56 = guideline56;
    this.guideline57 = guideline57;
    this.guideline58 = guideline58;
    this.guideline59 = guideline59;
    this.guideline60 = guideline60;
    this.guideline61 = guideline61;
    this.guideline62 = guideline62;
    this.guideline63 = guideline63;
    this.guideline64 = guideline64;
    this.toolbar = toolbar;
    this.tvAgree = tvAgree;
    this.tvAgreement = tvAgreement;
    this.tvExitsAccess = tvExitsAccess;
    this.tvLabel = tvLabel;
    this.viewIdLine = viewIdLine;
    this.viewNicknameLine = viewNicknameLine;
    this.viewPwdLine = viewPwdLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same instance that was passed to bind, cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityUserRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is attached nowhere and no parent applies the layout parameters of
    // the layout's root element.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false; parent, when given, only supplies layout parameters for
    // the root.
    View root = inflater.inflate(R.layout.activity_user_register, parent, false);
    if (attachToParent) {
      // Runs only on request. If parent is null and attachToParent is true, this throws a
      // NullPointerException after inflation has already happened.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserRegisterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // id is reassigned right before each findViewById, which lets the code after the block know
    // which view failed. A lookup inserted without that assignment would be reported under the
    // previous id. For example, with tv_agree missing, id equals R.id.tv_agree when the break
    // fires, and the lookups from tv_agreement onward are skipped.
    missingId: {
      id = R.id.btn_count_down_time;
      // The generic findViewById returns null when no view under the root has this id. It throws a
      // ClassCastException if the view it finds is not a CountDownTimeButton.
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

      id = R.id.edit_nickname;
      AppCompatEditText editNickname = rootView.findViewById(id);
      if (editNickname == null) {
        break missingId;
      }

      id = R.id.edit_pwd;
      AppCompatEditText editPwd = rootView.findViewById(id);
      if (editPwd == null) {
        break missingId;
      }

      id = R.id.guideline52;
      Guideline guideline52 = rootView.findViewById(id);
      if (guideline52 == null) {
        break missingId;
      }

      id = R.id.guideline53;
      Guideline guideline53 = rootView.findViewById(id);
      if (guideline53 == null) {
        break missingId;
      }

      id = R.id.guideline54;
      Guideline guideline54 = rootView.findViewById(id);
      if (guideline54 == null) {
        break missingId;
      }

      id = R.id.guideline55;
      Guideline guideline55 = rootView.findViewById(id);
      if (guideline55 == null) {
        break missingId;
      }

      id = R.id.guideline56;
      Guideline guideline56 = rootView.findViewById(id);
      if (guideline56 == null) {
        break missingId;
      }

      id = R.id.guideline57;
      Guideline guideline57 = rootView.findViewById(id);
      if (guideline57 == null) {
        break missingId;
      }

      id = R.id.guideline58;
      Guideline guideline58 = rootView.findViewById(id);
      if (guideline58 == null) {
        break missingId;
      }

      id = R.id.guideline59;
      Guideline guideline59 = rootView.findViewById(id);
      if (guideline59 == null) {
        break missingId;
      }

      id = R.id.guideline60;
      Guideline guideline60 = rootView.findViewById(id);
      if (guideline60 == null) {
        break missingId;
      }

      id = R.id.guideline61;
      Guideline guideline61 = rootView.findViewById(id);
      if (guideline61 == null) {
        break missingId;
      }

      id = R.id.guideline62;
      Guideline guideline62 = rootView.findViewById(id);
      if (guideline62 == null) {
        break missingId;
      }

      id = R.id.guideline63;
      Guideline guideline63 = rootView.findViewById(id);
      if (guideline63 == null) {
        break missingId;
      }

      id = R.id.guideline64;
      Guideline guideline64 = rootView.findViewById(id);
      if (guideline64 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CenterTitleToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      AppCompatTextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      AppCompatTextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_exits_access;
      AppCompatTextView tvExitsAccess = rootView.findViewById(id);
      if (tvExitsAccess == null) {
        break missingId;
      }

      id = R.id.tv_label;
      AppCompatTextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.view_id_line;
      View viewIdLine = rootView.findViewById(id);
      if (viewIdLine == null) {
        break missingId;
      }

      id = R.id.view_nickname_line;
      View viewNicknameLine = rootView.findViewById(id);
      if (viewNicknameLine == null) {
        break missingId;
      }

      id = R.id.view_pwd_line;
      // The last check in the block. When it passes, every argument for the constructor is
      // non-null.
      View viewPwdLine = rootView.findViewById(id);
      if (viewPwdLine == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups succeeded. The cast throws a ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new ActivityUserRegisterBinding((ConstraintLayout) rootView, btnCountDownTime,
          btnSubmit, editId, editNickname, editPwd, guideline52, guideline53, guideline54,
          guideline55, guideline56, guideline57, guideline58, guideline59, guideline60, guideline61,
          guideline62, guideline63, guideline64, toolbar, tvAgree, tvAgreement, tvExitsAccess,
          tvLabel, viewIdLine, viewNicknameLine, viewPwdLine);
    }
    // Runs only after a break. getResourceName turns the numeric id into its resource name, so the
    // message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so callers of inflate or bind never receive a binding
    // with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
