/*
 * Holds typed references to the FrameLayout root of the tpauth_dept_label_item layout and its two
 * children, an ImageView logo and a WithBackgroundTextView label. Both inflate overloads end in
 * bind, and callers that already have an inflated view can call bind directly. bind looks up each
 * child by id and throws on the first one it cannot find, so a binding it returns never holds a
 * null view.
 */
package com.landatix.musicalstories.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.auth.R;
import com.fenmenix.common.widget.textview.WithBackgroundTextView;

public final class TpauthDeptLabelItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final WithBackgroundTextView tvLabel;

  private TpauthDeptLabelItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivLogo,
      @NonNull WithBackgroundTextView tvLabel) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TpauthDeptLabelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TpauthDeptLabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root itself rather than parent, while a
    // non-null parent still supplies matching layout params. Attaching happens in the next step,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.tpauth_dept_label_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TpauthDeptLabelItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and reports its id below.
    int id;
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = (ImageView) rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_label;
      WithBackgroundTextView tvLabel = (WithBackgroundTextView) rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new TpauthDeptLabelItemBinding((FrameLayout) rootView, ivLogo, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
