/*
 * Provides typed, non-null fields for the views of the role_record_dialog_command layout, whose
 * root is a FrameLayout. The inflate overloads create the tree without attaching it, attach it to
 * a parent only on request, and always finish in bind. bind finds eleven required views in a fixed
 * order and throws, naming the first missing id, if any is absent. Only after every lookup
 * succeeds does it cast the root and build the instance.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;

public final class RoleRecordDialogCommandBinding implements ViewBinding {
  /**
   * Top of the bound tree. bind casts its argument to FrameLayout, so the layout's root must be a
   * FrameLayout, or binding ends with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * All public view fields are guaranteed non-null, since bind reaches the constructor only after
   * checking each lookup against null.
   */
  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final Guideline guideline84;

  @NonNull
  public final Guideline guideline88;

  @NonNull
  public final Guideline guideline89;

  /**
   * Typed as AppCompatTextView. The lookup in bind enforces that type on assignment, so a view of
   * another class with this id fails with a cast error.
   */
  @NonNull
  public final AppCompatTextView imgbtnInto;

  @NonNull
  public final AppCompatTextView imgbtnOk;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ConstraintLayout layoutCommand;

  @NonNull
  public final ConstraintLayout layoutCommandHint;

  @NonNull
  public final TextView line;

  @NonNull
  public final AppCompatTextView tvNotHint;

  /**
   * Private, so construction goes only through bind; the constructor stores the root and the
   * eleven views without checks.
   */
  private RoleRecordDialogCommandBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout constraintLayout2, @NonNull Guideline guideline84,
      @NonNull Guideline guideline88, @NonNull Guideline guideline89,
      @NonNull AppCompatTextView imgbtnInto, @NonNull AppCompatTextView imgbtnOk,
      @NonNull AppCompatImageView ivClose, @NonNull ConstraintLayout layoutCommand,
      @NonNull ConstraintLayout layoutCommandHint, @NonNull TextView line,
      @NonNull AppCompatTextView tvNotHint) {
    this.rootView = rootView;
    this.constraintLayout2 = constraintLayout2;
    this.guideline84 = guideline84;
    this.guideline88 = guideline88;
    this.guideline89 = guideline89;
    this.imgbtnInto = imgbtnInto;
    this.imgbtnOk = imgbtnOk;
    this.ivClose = ivClose;
    this.layoutCommand = layoutCommand;
    this.layoutCommandHint = layoutCommandHint;
    this.line = line;
    this.tvNotHint = tvNotHint;
  }

  /**
   * Narrows the declared View return type of ViewBinding.getRoot to FrameLayout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so no container layout params are applied.
   */
  @NonNull
  public static RoleRecordDialogCommandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoleRecordDialogCommandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so the inflater returns the new root rather than the parent; a
    // non-null parent only supplies layout params.
    View root = inflater.inflate(R.layout.role_record_dialog_command, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on parent
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoleRecordDialogCommandBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after an early exit it holds the id that was not found.
    int id;
    // Each failed check breaks straight to the throw below, and the block's only normal exit is
    // the return.
    missingId: {
      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = rootView.findViewById(id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.guideline84;
      Guideline guideline84 = rootView.findViewById(id);
      if (guideline84 == null) {
        break missingId;
      }

      id = R.id.guideline88;
      Guideline guideline88 = rootView.findViewById(id);
      if (guideline88 == null) {
        break missingId;
      }

      id = R.id.guideline89;
      Guideline guideline89 = rootView.findViewById(id);
      if (guideline89 == null) {
        break missingId;
      }

      id = R.id.imgbtn_into;
      AppCompatTextView imgbtnInto = rootView.findViewById(id);
      if (imgbtnInto == null) {
        break missingId;
      }

      id = R.id.imgbtn_ok;
      AppCompatTextView imgbtnOk = rootView.findViewById(id);
      if (imgbtnOk == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout_command;
      ConstraintLayout layoutCommand = rootView.findViewById(id);
      if (layoutCommand == null) {
        break missingId;
      }

      id = R.id.layout_command_hint;
      ConstraintLayout layoutCommandHint = rootView.findViewById(id);
      if (layoutCommandHint == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_not_hint;
      AppCompatTextView tvNotHint = rootView.findViewById(id);
      if (tvNotHint == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed, which is also where a root that is not a
      // FrameLayout would fail.
      return new RoleRecordDialogCommandBinding((FrameLayout) rootView, constraintLayout2,
          guideline84, guideline88, guideline89, imgbtnInto, imgbtnOk, ivClose, layoutCommand,
          layoutCommandHint, line, tvNotHint);
    }
    // Looks up the failing id's resource name for the message. Example: if only line is absent,
    // the first nine checks pass, the tenth breaks, and the message names line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
