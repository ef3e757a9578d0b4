/*
 * Binds a hint overlay built on a ConstraintLayout, made of a close button, eleven guidelines, six
 * image views and three text lines. The inflate overloads create the tree and pass the root to
 * bind. bind looks up all twenty-two children by id in declaration order. It either returns a
 * binding holding every one of them or throws naming the first id that could not be found. Callers
 * reach the children through the public fields and the container through getRoot.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;

public final class ViewRoleRecordCreatorHintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * No click handling is attached here; callers set any listener on btnClose.
   */
  @NonNull
  public final AppCompatImageButton btnClose;

  /**
   * Guidelines are invisible ConstraintLayout anchors, yet bind requires them like visible views.
   * Removing one from the layout makes bind throw even if nothing else refers to it.
   */
  @NonNull
  public final Guideline guideline12;

  @NonNull
  public final Guideline guideline14;

  @NonNull
  public final Guideline guideline15;

  @NonNull
  public final Guideline guideline16;

  @NonNull
  public final Guideline guideline225;

  @NonNull
  public final Guideline guideline226;

  @NonNull
  public final Guideline guideline227;

  @NonNull
  public final Guideline guideline37;

  @NonNull
  public final Guideline guideline38;

  @NonNull
  public final Guideline guideline40;

  @NonNull
  public final Guideline guideline70;

  @NonNull
  public final AppCompatImageView img1;

  @NonNull
  public final AppCompatImageView img2;

  @NonNull
  public final AppCompatImageView img3;

  @NonNull
  public final AppCompatImageView img4;

  @NonNull
  public final AppCompatImageView img5;

  @NonNull
  public final AppCompatImageView img6;

  /**
   * If a view under one of the line ids is not an AppCompatTextView, the cast in bind throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView line1;

  @NonNull
  public final AppCompatTextView line2;

  @NonNull
  public final AppCompatTextView line3;

  /**
   * The parameter order mirrors the lookup order in bind. Arguments of the same type can be
   * swapped without a compile error, which would bind each field to the wrong view.
   */
  private ViewRoleRecordCreatorHintBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnClose, @NonNull Guideline guideline12,
      @NonNull Guideline guideline14, @NonNull Guideline guideline15, @NonNull Guideline guideline16,
      @NonNull Guideline guideline225, @NonNull Guideline guideline226,
      @NonNull Guideline guideline227, @NonNull Guideline guideline37,
      @NonNull Guideline guideline38, @NonNull Guideline guideline40, @NonNull Guideline guideline70,
      @NonNull AppCompatImageView img1, @NonNull AppCompatImageView img2,
      @NonNull AppCompatImageView img3, @NonNull AppCompatImageView img4,
      @NonNull AppCompatImageView img5, @NonNull AppCompatImageView img6,
      @NonNull AppCompatTextView line1, @NonNull AppCompatTextView line2,
      @NonNull AppCompatTextView line3) {
    // The fields are final and set once, so a binding always refers to the views found when bind
    // ran.
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.guideline12 = guideline12;
    this.guideline14 = guideline14;
    this.guideline15 = guideline15;
    this.guideline16 = guideline16;
    this.guideline225 = guideline225;
    this.guideline226 = guideline226;
    this.guideline227 = guideline227;
    this.guideline37 = guideline37;
    this.guideline38 = guideline38;
    this.guideline40 = guideline40;
    this.guideline70 = guideline70;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.img5 = img5;
    this.img6 = img6;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoleRecordCreatorHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoleRecordCreatorHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root the parent's layout params. The
    // addView below attaches it and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_role_record_creator_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoleRecordCreatorHintBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it still holds the id that failed.
    int id;
    missingId: {
      id = R.id.btn_close;
      AppCompatImageButton btnClose = (AppCompatImageButton) rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      // Guidelines are checked in declaration order (12, 14, 15, 16, 225, 226, 227, 37, 38, 40,
      // 70), not numeric order. If both guideline16 and guideline37 were missing, the message
      // would name guideline16 because it is looked up first.
      id = R.id.guideline12;
      Guideline guideline12 = (Guideline) rootView.findViewById(id);
      if (guideline12 == null) {
        break missingId;
      }

      id = R.id.guideline14;
      Guideline guideline14 = (Guideline) rootView.findViewById(id);
      if (guideline14 == null) {
        break missingId;
      }

      id = R.id.guideline15;
      Guideline guideline15 = (Guideline) rootView.findViewById(id);
      if (guideline15 == null) {
        break missingId;
      }

      id = R.id.guideline16;
      Guideline guideline16 = (Guideline) rootView.findViewById(id);
      if (guideline16 == null) {
        break missingId;
      }

      id = R.id.guideline225;
      Guideline guideline225 = (Guideline) rootView.findViewById(id);
      if (guideline225 == null) {
        break missingId;
      }

      id = R.id.guideline226;
      Guideline guideline226 = (Guideline) rootView.findViewById(id);
      if (guideline226 == null) {
        break missingId;
      }

      id = R.id.guideline227;
      Guideline guideline227 = (Guideline) rootView.findViewById(id);
      if (guideline227 == null) {
        break missingId;
      }

      id = R.id.guideline37;
      Guideline guideline37 = (Guideline) rootView.findViewById(id);
      if (guideline37 == null) {
        break missingId;
      }

      id = R.id.guideline38;
      Guideline guideline38 = (Guideline) rootView.findViewById(id);
      if (guideline38 == null) {
        break missingId;
      }

      id = R.id.guideline40;
      Guideline guideline40 = (Guideline) rootView.findViewById(id);
      if (guideline40 == null) {
        break missingId;
      }

      id = R.id.guideline70;
      Guideline guideline70 = (Guideline) rootView.findViewById(id);
      if (guideline70 == null) {
        break missingId;
      }

      // Example: in a layout missing only img4, the button and all eleven guidelines pass and img1
      // to img3 are found. The block then breaks at img4, so the message names img4 and line1 to
      // line3 are never looked up.
      id = R.id.img1;
      AppCompatImageView img1 = (AppCompatImageView) rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      AppCompatImageView img2 = (AppCompatImageView) rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      AppCompatImageView img3 = (AppCompatImageView) rootView.findViewById(id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img4;
      AppCompatImageView img4 = (AppCompatImageView) rootView.findViewById(id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.img5;
      AppCompatImageView img5 = (AppCompatImageView) rootView.findViewById(id);
      if (img5 == null) {
        break missingId;
      }

      id = R.id.img6;
      AppCompatImageView img6 = (AppCompatImageView) rootView.findViewById(id);
      if (img6 == null) {
        break missingId;
      }

      id = R.id.line1;
      AppCompatTextView line1 = (AppCompatTextView) rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      AppCompatTextView line2 = (AppCompatTextView) rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      AppCompatTextView line3 = (AppCompatTextView) rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException after all
      // twenty-two lookups have succeeded.
      return new ViewRoleRecordCreatorHintBinding((ConstraintLayout) rootView, btnClose, guideline12,
          guideline14, guideline15, guideline16, guideline225, guideline226, guideline227,
          guideline37, guideline38, guideline40, guideline70, img1, img2, img3, img4, img5, img6,
          line1, line2, line3);
    }
    // getResourceName returns the id in package:type/entry form, so the message ends with
    // something like id/img4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
