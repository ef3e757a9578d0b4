/*
 * Binds the fragment_picture_qr layout, whose root is itself a SimpleMultiStateView, to typed
 * fields. bind finds five views by id and takes the sixth, multiStateView, from the root, so
 * getRoot and multiStateView return the same object. A missing id raises an exception naming the
 * first absent view, in lookup order.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.widget.MultiStateView.SimpleMultiStateView;

public final class FragmentPictureQrBinding implements ViewBinding {
  /**
   * Typed as SimpleMultiStateView because bind casts the root to that class, so getRoot returns it
   * without a further cast.
   */
  @NonNull
  private final SimpleMultiStateView rootView;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final SimpleMultiStateView multiStateView;

  /**
   * toolbar is a RelativeLayout container here, not a toolbar widget.
   */
  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView toolbarLine;

  @NonNull
  public final TextView tvStudentName;

  private FragmentPictureQrBinding(@NonNull SimpleMultiStateView rootView,
      @NonNull ImageView icClose, @NonNull ImageView ivScan,
      @NonNull SimpleMultiStateView multiStateView, @NonNull RelativeLayout toolbar,
      @NonNull TextView toolbarLine, @NonNull TextView tvStudentName) {
    this.rootView = rootView;
    this.icClose = icClose;
    this.ivScan = ivScan;
    this.multiStateView = multiStateView;
    this.toolbar = toolbar;
    this.toolbarLine = toolbarLine;
    this.tvStudentName = tvStudentName;
  }

  @Override
  @NonNull
  public SimpleMultiStateView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPictureQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPictureQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is left to the addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_picture_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPictureQrBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // id is set before each lookup so the failing one survives the break; if ic_close is found but
    // iv_scan is not, the message names iv_scan.
    missingId: {
      id = R.id.ic_close;
      ImageView icClose = rootView.findViewById(id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = rootView.findViewById(id);
      if (ivScan == null) {
        break missingId;
      }

      // multiStateView is not looked up by id: the root is cast directly, and id still holds the
      // iv_scan value. The cast runs after ic_close and iv_scan are found, so a root of another
      // type throws ClassCastException here, before toolbar is checked.
      SimpleMultiStateView multiStateView = (SimpleMultiStateView) rootView;

      id = R.id.toolbar;
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_line;
      TextView toolbarLine = rootView.findViewById(id);
      if (toolbarLine == null) {
        break missingId;
      }

      id = R.id.tv_studentName;
      TextView tvStudentName = rootView.findViewById(id);
      if (tvStudentName == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as multiStateView.
      return new FragmentPictureQrBinding((SimpleMultiStateView) rootView, icClose, ivScan,
          multiStateView, toolbar, toolbarLine, tvStudentName);
    }
    // Reports the first missing id by its resource name rather than its raw int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
