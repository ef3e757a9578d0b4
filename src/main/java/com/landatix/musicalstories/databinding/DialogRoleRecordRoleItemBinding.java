/*
 * Binds the dialog_role_record_role_item layout, with a ConstraintLayout root, to three text
 * buttons and two divider views. inflate builds the tree and passes its root to bind. bind checks
 * btn_cancel, btn_invitaion, btn_record, div1 and div2 in that order and builds the holder only
 * when all five are present. A missing view ends binding with a NullPointerException that names
 * the first absent ID.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;

public final class DialogRoleRecordRoleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnInvitaion;

  @NonNull
  public final AppCompatTextView btnRecord;

  /**
   * Typed as plain View, so any widget with ID div1 satisfies the lookup, and the same holds for
   * div2.
   */
  @NonNull
  public final View div1;

  @NonNull
  public final View div2;

  private DialogRoleRecordRoleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnInvitaion,
      @NonNull AppCompatTextView btnRecord, @NonNull View div1, @NonNull View div2) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnInvitaion = btnInvitaion;
    this.btnRecord = btnRecord;
    this.div1 = div1;
    this.div2 = div2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoleRecordRoleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout params apply and the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoleRecordRoleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately through addView below. attachToParent true with a null parent
    // fails there.
    View root = inflater.inflate(R.layout.dialog_role_record_role_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoleRecordRoleItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // id is overwritten before each lookup, so after a break it still holds the ID that failed.
    missingId: {
      id = R.id.btn_cancel;
      // The three buttons are cast to AppCompatTextView on assignment. A view of another class
      // under these IDs throws ClassCastException instead of reaching the missing-view path.
      AppCompatTextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_invitaion;
      AppCompatTextView btnInvitaion = rootView.findViewById(id);
      if (btnInvitaion == null) {
        break missingId;
      }

      id = R.id.btn_record;
      AppCompatTextView btnRecord = rootView.findViewById(id);
      if (btnRecord == null) {
        break missingId;
      }

      id = R.id.div1;
      View div1 = rootView.findViewById(id);
      if (div1 == null) {
        break missingId;
      }

      id = R.id.div2;
      View div2 = rootView.findViewById(id);
      if (div2 == null) {
        break missingId;
      }

      // All five lookups succeeded. The root is cast to ConstraintLayout only now.
      return new DialogRoleRecordRoleItemBinding((ConstraintLayout) rootView, btnCancel,
          btnInvitaion, btnRecord, div1, div2);
    }
    // Example: if btn_record and div2 are both absent, id holds R.id.btn_record, because its break
    // skips the div lookups, so only btn_record is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
