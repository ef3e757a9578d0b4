/*
 * Wraps the tpauth_dialog_auth_alert layout, rooted in a ConstraintLayout, and exposes its cancel
 * and confirm buttons and two text views as final public fields. The inflate overloads create the
 * view tree and hand it to bind. Because the constructor is private, bind is the only path that
 * builds an instance. bind checks the four ids in a fixed order and stops at the first one not
 * found under the root.
 */
package com.landatix.musicalstories.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.auth.R;

public final class TpauthDialogAuthAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView taskTextview;

  @NonNull
  public final TextView tvTitle;

  private TpauthDialogAuthAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnConfirm, @NonNull TextView taskTextview,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.taskTextview = taskTextview;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TpauthDialogAuthAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to read layout params from, so the root's
    // layout_ attributes are not applied until a caller adds the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TpauthDialogAuthAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tpauth_dialog_auth_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TpauthDialogAuthAlertBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and reports its id below.
    int id;
    // Order matters only for the error: if both btn_confirm and tv_title are absent, the message
    // names btn_confirm, since the lookup breaks before reaching tv_title.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = (Button) rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = (Button) rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.task_textview;
      TextView taskTextview = (TextView) rootView.findViewById(id);
      if (taskTextview == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new TpauthDialogAuthAlertBinding((ConstraintLayout) rootView, btnCancel, btnConfirm,
          taskTextview, tvTitle);
    }
    // getResourceName turns the int id into its package:id/name form, so the message says which
    // layout entry is missing instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
