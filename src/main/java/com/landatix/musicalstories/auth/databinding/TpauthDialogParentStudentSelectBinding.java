/*
 * Binds the tpauth_dialog_parent_student_select layout to a ConstraintLayout root, a cancel
 * Button, a HorizontalDivider and a RecyclerView. bind finds each child by id beneath the root, in
 * the order cancel, divider, list. It throws NullPointerException naming the first id it cannot
 * find; otherwise it builds the binding through the private constructor. Nothing here configures
 * the RecyclerView, so setting its adapter and layout manager is left to whoever holds the
 * binding.
 */
package com.landatix.musicalstories.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.auth.R;
import com.fenmenix.common.widget.line.HorizontalDivider;

public final class TpauthDialogParentStudentSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final HorizontalDivider lineDivider;

  @NonNull
  public final RecyclerView recyclerView;

  private TpauthDialogParentStudentSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancel, @NonNull HorizontalDivider lineDivider,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.lineDivider = lineDivider;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TpauthDialogParentStudentSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TpauthDialogParentStudentSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as this layout's root; the separate
    // addView then attaches it only when asked.
    View root = inflater.inflate(R.layout.tpauth_dialog_parent_student_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TpauthDialogParentStudentSelectBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and reports its id below.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = (Button) rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.line_divider;
      HorizontalDivider lineDivider = (HorizontalDivider) rootView.findViewById(id);
      if (lineDivider == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // findViewById searches the whole subtree under rootView, so these three views can sit at
      // any depth. The cast still requires the root itself to be a ConstraintLayout.
      return new TpauthDialogParentStudentSelectBinding((ConstraintLayout) rootView, btnCancel,
          lineDivider, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
