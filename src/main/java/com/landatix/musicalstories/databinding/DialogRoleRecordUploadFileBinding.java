/*
 * Binds the dialog_role_record_upload_file layout: it inflates or takes a root ConstraintLayout
 * and resolves the nine child views that layout must contain into typed final fields. Both inflate
 * overloads end in bind, which looks up each required id in a fixed order and either builds the
 * holder or throws for the first id it cannot find. Every field then points at a view inside the
 * tree returned by getRoot.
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

public final class DialogRoleRecordUploadFileBinding implements ViewBinding {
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

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View view7;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * returned non-null, which is what keeps the NonNull annotations true.
   */
  private DialogRoleRecordUploadFileBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogRoleRecordUploadFileBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container, and the caller must
    // add getRoot to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoleRecordUploadFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout parameters for
    // that parent while the attach itself happens below; when attachToParent is true, parent must
    // be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_role_record_upload_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoleRecordUploadFileBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error below.
    int id;
    missingId: {
      // Lookups run in the listed order, so if several ids are absent only the first is reported;
      // a layout lacking both btn_confirm and view7 fails on btn_confirm.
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
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = rootView.findViewById(id);
      if (view7 == null) {
        break missingId;
      }

      // The cast runs only after all nine lookups succeed, so a root that is not a
      // ConstraintLayout fails here with ClassCastException, not with the missing-view error.
      return new DialogRoleRecordUploadFileBinding((ConstraintLayout) rootView, btnConfirm,
          guideline121, guideline122, guideline123, guideline124, guideline61, imgBtnClose,
          recyclerView, view7);
    }
    // getResourceName turns the numeric id into its package:type/name form, so a failed
    // recyclerView lookup yields a message ending in id/recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
