/*
 * Holds typed references to the views of R.layout.view_role_record_resource_download_hint: a
 * ConstraintLayout root, two AppCompatButton children and seven Guideline children. Both inflate
 * overloads build the view tree and pass it to bind. bind looks up each child by id, stops at the
 * first one that is absent, and otherwise hands every view to the private constructor. A caller
 * that already holds an inflated tree can call bind directly. Every field is final and set once,
 * so getRoot returns the same root on each call.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;

public final class ViewRoleRecordResourceDownloadHintBinding implements ViewBinding {
  /**
   * Private so callers reach the root through getRoot, as the ViewBinding interface expects; it is
   * the view given to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnClose;

  @NonNull
  public final AppCompatButton btnDownload;

  @NonNull
  public final Guideline guideline220;

  @NonNull
  public final Guideline guideline221;

  @NonNull
  public final Guideline guideline222;

  @NonNull
  public final Guideline guideline223;

  @NonNull
  public final Guideline guideline224;

  @NonNull
  public final Guideline guideline241;

  @NonNull
  public final Guideline guideline242;

  /**
   * Private so that instances come only from bind, which has already broken out on any null child
   * before calling here.
   */
  private ViewRoleRecordResourceDownloadHintBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnClose, @NonNull AppCompatButton btnDownload,
      @NonNull Guideline guideline220, @NonNull Guideline guideline221,
      @NonNull Guideline guideline222, @NonNull Guideline guideline223,
      @NonNull Guideline guideline224, @NonNull Guideline guideline241,
      @NonNull Guideline guideline242) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnDownload = btnDownload;
    this.guideline220 = guideline220;
    this.guideline221 = guideline221;
    this.guideline222 = guideline222;
    this.guideline223 = guideline223;
    this.guideline224 = guideline224;
    this.guideline241 = guideline241;
    this.guideline242 = guideline242;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoleRecordResourceDownloadHintBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes are not turned into layout
    // parameters and the view stays detached until the caller adds getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoleRecordResourceDownloadHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, so the inflater returns the layout's own root rather
    // than the parent; parent is still passed so the root gets layout parameters built for that
    // container type.
    View root = inflater.inflate(R.layout.view_role_record_resource_download_hint, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly; the view goes in as the last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoleRecordResourceDownloadHintBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are absent the earliest one here is
      // reported; for example, with btn_close present and btn_download absent, id is left at
      // R.id.btn_download.
      id = R.id.btn_close;
      // findViewById is generic, so a view that has this id but is not an AppCompatButton fails
      // with ClassCastException instead of the missing-view error.
      AppCompatButton btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_download;
      AppCompatButton btnDownload = rootView.findViewById(id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.guideline220;
      Guideline guideline220 = rootView.findViewById(id);
      if (guideline220 == null) {
        break missingId;
      }

      id = R.id.guideline221;
      Guideline guideline221 = rootView.findViewById(id);
      if (guideline221 == null) {
        break missingId;
      }

      id = R.id.guideline222;
      Guideline guideline222 = rootView.findViewById(id);
      if (guideline222 == null) {
        break missingId;
      }

      id = R.id.guideline223;
      Guideline guideline223 = rootView.findViewById(id);
      if (guideline223 == null) {
        break missingId;
      }

      id = R.id.guideline224;
      Guideline guideline224 = rootView.findViewById(id);
      if (guideline224 == null) {
        break missingId;
      }

      id = R.id.guideline241;
      Guideline guideline241 = rootView.findViewById(id);
      if (guideline241 == null) {
        break missingId;
      }

      id = R.id.guideline242;
      Guideline guideline242 = rootView.findViewById(id);
      if (guideline242 == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; any other root type throws ClassCastException
      // here even when every child was found.
      return new ViewRoleRecordResourceDownloadHintBinding((ConstraintLayout) rootView, btnClose,
          btnDownload, guideline220, guideline221, guideline222, guideline223, guideline224,
          guideline241, guideline242);
    }
    // Reached only through a break, with id naming the first absent view; getResourceName gives
    // the full package:type/entry form, so the message ends in something like :id/btn_download.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
