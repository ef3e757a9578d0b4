/*
 * Binds the QR login confirmation layout: cancel and confirm buttons, three guidelines, an icon
 * and two text views, all under a ConstraintLayout root. inflate builds the views, and bind
 * resolves all eight children one after another. A holder is returned only when every child was
 * found. The guidelines are fields too, so the layout losing one of them makes bind fail even
 * though a Guideline only positions other views.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;

public final class ActivityQrcodeLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancelLogin;

  @NonNull
  public final Button btnConfirmLogin;

  @NonNull
  public final Guideline guideline192;

  @NonNull
  public final Guideline guideline210;

  @NonNull
  public final Guideline guideline211;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvLoginConfirmHint;

  private ActivityQrcodeLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancelLogin, @NonNull Button btnConfirmLogin,
      @NonNull Guideline guideline192, @NonNull Guideline guideline210,
      @NonNull Guideline guideline211, @NonNull ImageView ivIcon, @NonNull TextView tvClose,
      @NonNull TextView tvLoginConfirmHint) {
    this.rootView = rootView;
    this.btnCancelLogin = btnCancelLogin;
    this.btnConfirmLogin = btnConfirmLogin;
    this.guideline192 = guideline192;
    this.guideline210 = guideline210;
    this.guideline211 = guideline211;
    this.ivIcon = ivIcon;
    this.tvClose = tvClose;
    this.tvLoginConfirmHint = tvLoginConfirmHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrcodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is unattached, so it can be handed to setContentView through getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrcodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout parameters during inflation. Adding the view is done by the
    // explicit addView, so both overloads share the same inflate call.
    View root = inflater.inflate(R.layout.activity_qrcode_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrcodeLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup either yields the view or records its id and breaks. With eight lookups, a
      // layout missing both tv_close and the hint reports only tv_close, the earlier of the two.
      Button btnCancelLogin = rootView.findViewById(R.id.btn_cancel_login);
      if (btnCancelLogin == null) {
        id = R.id.btn_cancel_login;
        break missingId;
      }
      Button btnConfirmLogin = rootView.findViewById(R.id.btn_confirm_login);
      if (btnConfirmLogin == null) {
        id = R.id.btn_confirm_login;
        break missingId;
      }
      // Guidelines are looked up like any other child, so renaming or deleting one in the layout
      // makes bind throw.
      Guideline guideline192 = rootView.findViewById(R.id.guideline192);
      if (guideline192 == null) {
        id = R.id.guideline192;
        break missingId;
      }
      Guideline guideline210 = rootView.findViewById(R.id.guideline210);
      if (guideline210 == null) {
        id = R.id.guideline210;
        break missingId;
      }
      Guideline guideline211 = rootView.findViewById(R.id.guideline211);
      if (guideline211 == null) {
        id = R.id.guideline211;
        break missingId;
      }
      ImageView ivIcon = rootView.findViewById(R.id.iv_icon);
      if (ivIcon == null) {
        id = R.id.iv_icon;
        break missingId;
      }
      TextView tvClose = rootView.findViewById(R.id.tv_close);
      if (tvClose == null) {
        id = R.id.tv_close;
        break missingId;
      }
      TextView tvLoginConfirmHint = rootView.findViewById(R.id.tv_login_confirm_hint);
      if (tvLoginConfirmHint == null) {
        id = R.id.tv_login_confirm_hint;
        break missingId;
      }
      // Constructor arguments follow the lookup order, and each one has passed its null check by
      // this point.
      return new ActivityQrcodeLoginBinding((ConstraintLayout) rootView, btnCancelLogin,
          btnConfirmLogin, guideline192, guideline210, guideline211, ivIcon, tvClose,
          tvLoginConfirmHint);
    }
    // Only the first missing id is in the message, so fixing it can reveal the next missing view
    // on the following run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
