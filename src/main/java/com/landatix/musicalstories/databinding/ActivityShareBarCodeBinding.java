/*
 * Binds the share-bar-code layout: either inflate entry point builds the view tree and hands its
 * root to bind, which finds the close button, the bar-code image and the hint text by id and keeps
 * them in final fields. The root must be a ConstraintLayout. If any of the three views is absent,
 * bind throws before an instance exists, so a held instance has every field set.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;

public final class ActivityShareBarCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton imgBtnClose;

  @NonNull
  public final ImageView ivBarCode;

  @NonNull
  public final TextView tvHint;

  /**
   * Private, so bind is the only way in, and every field arrives already looked up and checked
   * non-null there.
   */
  private ActivityShareBarCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton imgBtnClose, @NonNull ImageView ivBarCode, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.imgBtnClose = imgBtnClose;
    this.ivBarCode = ivBarCode;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareBarCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareBarCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root rather than
    // parent, which is what bind needs; parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_share_bar_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareBarCodeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.imgBtn_close;
      ImageButton imgBtnClose = rootView.findViewById(id);
      if (imgBtnClose == null) {
        break missingId;
      }

      id = R.id.iv_bar_code;
      ImageView ivBarCode = rootView.findViewById(id);
      if (ivBarCode == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      return new ActivityShareBarCodeBinding((ConstraintLayout) rootView, imgBtnClose, ivBarCode,
          tvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
