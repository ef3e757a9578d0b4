/*
 * Binds R.layout.view_role_record_select_resource_empty, exposing its ConstraintLayout root, one
 * AppCompatImageView, six Guideline children and one AppCompatButton as final fields. inflate
 * builds the tree, optionally adds it to a parent, then calls bind. bind looks up the eight
 * children by id and passes them to the private constructor. If a lookup fails, it throws a
 * NullPointerException that names the first absent id. Nothing changes after construction.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;

public final class ViewRoleRecordSelectResourceEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up first in bind, so if this view is absent its id is reported no matter what else is
   * missing.
   */
  @NonNull
  public final AppCompatImageView appCompatImageView16;

  @NonNull
  public final Guideline guideline93;

  @NonNull
  public final Guideline guideline94;

  @NonNull
  public final Guideline guideline95;

  @NonNull
  public final Guideline guideline96;

  @NonNull
  public final Guideline guideline97;

  @NonNull
  public final Guideline guideline98;

  /**
   * Typed as AppCompatButton, so the element with id img_empty_buy must be a button or a subclass
   * of one, or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatButton imgEmptyBuy;

  private ViewRoleRecordSelectResourceEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView16, @NonNull Guideline guideline93,
      @NonNull Guideline guideline94, @NonNull Guideline guideline95,
      @NonNull Guideline guideline96, @NonNull Guideline guideline97,
      @NonNull Guideline guideline98, @NonNull AppCompatButton imgEmptyBuy) {
    this.rootView = rootView;
    this.appCompatImageView16 = appCompatImageView16;
    this.guideline93 = guideline93;
    this.guideline94 = guideline94;
    this.guideline95 = guideline95;
    this.guideline96 = guideline96;
    this.guideline97 = guideline97;
    this.guideline98 = guideline98;
    this.imgEmptyBuy = imgEmptyBuy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoleRecordSelectResourceEmptyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoleRecordSelectResourceEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is done by the explicit addView below, so that
    // the returned view is this layout's root and not parent.
    View root = inflater.inflate(R.layout.view_role_record_select_resource_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoleRecordSelectResourceEmptyBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step first stores its id in id and then searches, so after a break id still holds the
      // id that was not found; for example, if guideline96 and guideline97 are both absent, only
      // guideline96 is reported.
      id = R.id.appCompatImageView16;
      AppCompatImageView appCompatImageView16 = rootView.findViewById(id);
      if (appCompatImageView16 == null) {
        break missingId;
      }

      id = R.id.guideline93;
      Guideline guideline93 = rootView.findViewById(id);
      if (guideline93 == null) {
        break missingId;
      }

      id = R.id.guideline94;
      Guideline guideline94 = rootView.findViewById(id);
      if (guideline94 == null) {
        break missingId;
      }

      id = R.id.guideline95;
      Guideline guideline95 = rootView.findViewById(id);
      if (guideline95 == null) {
        break missingId;
      }

      id = R.id.guideline96;
      Guideline guideline96 = rootView.findViewById(id);
      if (guideline96 == null) {
        break missingId;
      }

      id = R.id.guideline97;
      Guideline guideline97 = rootView.findViewById(id);
      if (guideline97 == null) {
        break missingId;
      }

      id = R.id.guideline98;
      Guideline guideline98 = rootView.findViewById(id);
      if (guideline98 == null) {
        break missingId;
      }

      // Searched last, so a missing img_empty_buy is reported only when all seven earlier views
      // were found.
      id = R.id.img_empty_buy;
      AppCompatButton imgEmptyBuy = rootView.findViewById(id);
      if (imgEmptyBuy == null) {
        break missingId;
      }

      // The cast demands a ConstraintLayout root; another root type throws ClassCastException.
      return new ViewRoleRecordSelectResourceEmptyBinding((ConstraintLayout) rootView,
          appCompatImageView16, guideline93, guideline94, guideline95, guideline96, guideline97,
          guideline98, imgEmptyBuy);
    }
    // getResourceName turns the numeric id into its package:id/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
