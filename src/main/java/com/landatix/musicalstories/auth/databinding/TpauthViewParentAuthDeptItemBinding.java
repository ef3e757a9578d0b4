/*
 * Wraps tpauth_view_parent_auth_dept_item: a ConstraintLayout root with a cancel Button, an icon
 * ImageView and a name TextView. The inflate methods produce the view and pass it to bind, which
 * resolves the three ids in order and throws on the first one it cannot find. Callers hold the
 * returned fields directly; nothing in the class changes them after construction.
 */
package com.landatix.musicalstories.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.auth.R;

public final class TpauthViewParentAuthDeptItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  private TpauthViewParentAuthDeptItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancel, @NonNull ImageView ivIcon, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TpauthViewParentAuthDeptItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TpauthViewParentAuthDeptItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent gives correct layout params; addView runs only for a true flag and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.tpauth_view_parent_auth_dept_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TpauthViewParentAuthDeptItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // btn_cancel is checked first. If it is missing, id stays at btn_cancel, iv_icon and tv_name
      // are never searched, and the message names btn_cancel.
      id = R.id.btn_cancel;
      // The declared Button type sets the cast, so a view with this id that is not a Button throws
      // ClassCastException.
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // All three children were found; the root still must be a ConstraintLayout or this cast
      // fails.
      return new TpauthViewParentAuthDeptItemBinding((ConstraintLayout) rootView, btnCancel, ivIcon,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
