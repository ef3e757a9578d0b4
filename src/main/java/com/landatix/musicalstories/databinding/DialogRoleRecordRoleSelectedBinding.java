/*
 * Binds the dialog_role_record_role_selected layout, with a ConstraintLayout root, to a confirm
 * button, five guidelines, a close button, a RecyclerView and view7. inflate creates the view tree
 * and passes its root to bind, which looks up those nine IDs in order and calls the private
 * constructor only when all are found. It uses the same IDs as
 * DialogRoleRecordInvitationRoleBinding but accepts any RecyclerView under recyclerView.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;

public final class DialogRoleRecordRoleSelectedBinding implements ViewBinding {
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
   * Declared as RecyclerView, so that class or any subclass of it under R.id.recyclerView is
   * accepted.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Plain View type, so any widget with ID view7 passes its lookup.
   */
  @NonNull
  public final View view7;

  private DialogRoleRecordRoleSelectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnConfirm, @NonNull Guideline guideline121,
      @NonNull Guideline guideline122, @NonNull Guideline guideline123,
      @NonNull Guideline guideline124, @NonNull Guideline guideline61,
      @NonNull AppCompatImageButton imgBtnClose, @NonNull RecyclerView recyclerView,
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
  public static DialogRoleRecordRoleSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a holder whose root has no parent and no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoleRecordRoleSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only shapes layout params. addView then attaches, and
    // it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_role_record_role_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoleRecordRoleSelectedBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this block with id still holding that lookup's ID.
    missingId: {
      // The order decides what is reported. If btn_confirm and guideline61 are both absent, only
      // btn_confirm is named.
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
      // The assignment casts the result. A non-RecyclerView under this ID throws
      // ClassCastException rather than being treated as missing.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = rootView.findViewById(id);
      if (view7 == null) {
        break missingId;
      }

      // Runs only after all nine lookups returned non-null. The ConstraintLayout cast of the root
      // is checked here, after the children.
      return new DialogRoleRecordRoleSelectedBinding((ConstraintLayout) rootView, btnConfirm,
          guideline121, guideline122, guideline123, guideline124, guideline61, imgBtnClose,
          recyclerView, view7);
    }
    // getResourceName converts the stored numeric ID into its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
