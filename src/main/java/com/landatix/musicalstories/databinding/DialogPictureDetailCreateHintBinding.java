/*
 * Binds the twelve views of the dialog_picture_detail_create_hint layout to typed, non-null fields
 * under a ConstraintLayout root. The fields include two guidelines, three images, a nested
 * ConstraintLayout, page controls, two text views and a toolbar. Both inflate overloads end in
 * bind, which checks each id in a fixed order and builds the instance only when all twelve were
 * found. Otherwise it throws, naming the first missing id, so no partly bound object ever escapes.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;
import com.fenmenix.common.widget.toolbar.CenterTitleToolbar;

public final class DialogPictureDetailCreateHintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline50;

  @NonNull
  public final Guideline guideline51;

  @NonNull
  public final AppCompatImageView img1;

  @NonNull
  public final AppCompatImageView img2;

  @NonNull
  public final AppCompatImageView img3;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final AppCompatImageView picturePageFirst;

  @NonNull
  public final AppCompatImageView picturePageNext;

  @NonNull
  public final AppCompatTextView picturePageNum;

  @NonNull
  public final AppCompatTextView space;

  @NonNull
  public final AppCompatTextView space2;

  @NonNull
  public final CenterTitleToolbar toolbar;

  private DialogPictureDetailCreateHintBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline50, @NonNull Guideline guideline51,
      @NonNull AppCompatImageView img1, @NonNull AppCompatImageView img2,
      @NonNull AppCompatImageView img3, @NonNull ConstraintLayout layout,
      @NonNull AppCompatImageView picturePageFirst, @NonNull AppCompatImageView picturePageNext,
      @NonNull AppCompatTextView picturePageNum, @NonNull AppCompatTextView space,
      @NonNull AppCompatTextView space2, @NonNull CenterTitleToolbar toolbar) {
    this.rootView = rootView;
    this.guideline50 = guideline50;
    this.guideline51 = guideline51;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.layout = layout;
    this.picturePageFirst = picturePageFirst;
    this.picturePageNext = picturePageNext;
    this.picturePageNum = picturePageNum;
    this.space = space;
    this.space2 = space2;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPictureDetailCreateHintBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPictureDetailCreateHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout parameters, and attaching happens in the
    // branch below. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.dialog_picture_detail_create_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPictureDetailCreateHintBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.guideline50;
      // Guidelines are looked up like any other view. The assignment casts the result, so a
      // different view type under this id throws ClassCastException.
      Guideline guideline50 = rootView.findViewById(id);
      if (guideline50 == null) {
        break missingId;
      }

      id = R.id.guideline51;
      Guideline guideline51 = rootView.findViewById(id);
      if (guideline51 == null) {
        break missingId;
      }

      id = R.id.img1;
      AppCompatImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      AppCompatImageView img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      AppCompatImageView img3 = rootView.findViewById(id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.layout;
      // findViewById also matches rootView itself. If the root carried this id, layout and the
      // root would be the same view. Otherwise layout is a ConstraintLayout below it.
      ConstraintLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.picture_page_first;
      AppCompatImageView picturePageFirst = rootView.findViewById(id);
      if (picturePageFirst == null) {
        break missingId;
      }

      id = R.id.picture_page_next;
      AppCompatImageView picturePageNext = rootView.findViewById(id);
      if (picturePageNext == null) {
        break missingId;
      }

      id = R.id.picture_page_num;
      AppCompatTextView picturePageNum = rootView.findViewById(id);
      if (picturePageNum == null) {
        break missingId;
      }

      id = R.id.space;
      AppCompatTextView space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.space2;
      AppCompatTextView space2 = rootView.findViewById(id);
      if (space2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The result is cast to CenterTitleToolbar, so a view of another class under R.id.toolbar
      // throws ClassCastException here.
      CenterTitleToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast to succeed. The arguments must
      // follow the constructor's parameter order, because several share a type and a swap would
      // still compile.
      return new DialogPictureDetailCreateHintBinding((ConstraintLayout) rootView, guideline50,
          guideline51, img1, img2, img3, layout, picturePageFirst, picturePageNext, picturePageNum,
          space, space2, toolbar);
    }
    // For example, if picture_page_num is absent, the eight lookups before it succeed, id stays
    // R.id.picture_page_num, and its full resource name is put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
