/*
 * Binds the views of the dialog_role_record_invitation_role layout into typed fields on a
 * ConstraintLayout root. inflate creates the tree and passes its root to bind, which looks up a
 * confirm button, five guidelines, a close button, a NotScrollRecyclerView and view7 in that order
 * before calling the private constructor. Its view IDs match those of
 * DialogRoleRecordRoleSelectedBinding. The difference is that recyclerView must be a
 * NotScrollRecyclerView here, while that class accepts a RecyclerView.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.presentation.view.widget.NotScrollRecyclerView;

public final class DialogRoleRecordInvitationRoleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final Guideline guideline121;

  @NonNull
  public final Guideline guideline122;

  @NonNull
  public final Guideline guideline123;

  @NonNull
  public final Guideline guideline124;

  @NonNull
  public final Guideline guideline61;

  @NonNull
  public final AppCompatImageButton imgBtnClose;

  /**
   * The declared type is NotScrollRecyclerView, so the view under R.id.recyclerView must be that
   * class or a subclass of it.
   */
  @NonNull
  public final NotScrollRecyclerView recyclerView;

  /**
   * Plain View type, so any widget with this ID passes.
   */
  @NonNull
  public final View view7;

  private DialogRoleRecordInvitationRoleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnConfirm, @NonNull Guideline guideline121,
      @NonNull Guideline guideline122, @NonNull Guideline guideline123,
      @NonNull Guideline guideline124, @NonNull Guideline guideline61,
      @NonNull AppCompatImageButton imgBtnClose, @NonNull NotScrollRecyclerView recyclerView,
      @NonNull View view7) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.guideline121 = guideline121;
    this.guideline122 = guideline122;
    this.guideline123 = guideline123;
    this.guideline124 = guideline124;
    this.guideline61 = guideline61;
    this.imgBtnClose = imgBtnClose;
    this.recyclerView = recyclerView;
    this.view7 = view7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoleRecordInvitationRoleBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root with no parent layout params, which the caller places into a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoleRecordInvitationRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false, then calling addView, keeps attaching optional. A null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_role_record_invitation_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoleRecordInvitationRoleBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out with id still set to the ID that failed, which the code after
    // the block reports.
    missingId: {
      // btn_confirm is checked first. If it and recyclerView are both missing, the message names
      // btn_confirm.
      id = R.id.btn_confirm;
      AppCompatButton btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.guideline121;
      Guideline guideline121 = rootView.findViewById(id);
      if (guideline121 == null) {
        break missingId;
      }

      id = R.id.guideline122;
      Guideline guideline122 = rootView.findViewById(id);
      if (guideline122 == null) {
        break missingId;
      }

      id = R.id.guideline123;
      Guideline guideline123 = rootView.findViewById(id);
      if (guideline123 == null) {
        break missingId;
      }

      id = R.id.guideline124;
      Guideline guideline124 = rootView.findViewById(id);
      if (guideline124 == null) {
        break missingId;
      }

      id = R.id.guideline61;
      Guideline guideline61 = rootView.findViewById(id);
      if (guideline61 == null) {
        break missingId;
      }

      id = R.id.img_btn_close;
      AppCompatImageButton imgBtnClose = rootView.findViewById(id);
      if (imgBtnClose == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The assignment casts the found view. A plain RecyclerView or another class under this ID
      // throws ClassCastException instead of being reported as missing.
      NotScrollRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = rootView.findViewById(id);
      if (view7 == null) {
        break missingId;
      }

      // Reached only once all nine lookups returned non-null. The root cast fails with
      // ClassCastException if the root is not a ConstraintLayout.
      return new DialogRoleRecordInvitationRoleBinding((ConstraintLayout) rootView, btnConfirm,
          guideline121, guideline122, guideline123, guideline124, guideline61, imgBtnClose,
          recyclerView, view7);
    }
    // The numeric id is turned back into its resource name so the exception message names the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
