/*
 * Binds the twenty-one views of the dialog_picture_record_part_list_hine layout to typed fields
 * under a ConstraintLayout root. The fields are a toolbar, a guideline, image views, text views, a
 * nested ConstraintLayout and LinearLayout containers. The inflate overloads create the tree and
 * pass it to bind. bind looks up every id in a fixed order, stops at the first one that is absent
 * and throws with its resource name. When all are found, it hands them to the private constructor,
 * so each public field of a returned instance is non-null and never reassigned.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;
import com.fenmenix.common.widget.toolbar.CenterTitleToolbar;

public final class DialogPictureRecordPartListHineBinding implements ViewBinding {
  /**
   * The root is private and is reached only through getRoot. Its declared type lets callers use it
   * as a ConstraintLayout without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CenterTitleToolbar centerTitleToolbar;

  @NonNull
  public final Guideline guideline48;

  @NonNull
  public final AppCompatImageView img1;

  @NonNull
  public final AppCompatImageView img3;

  @NonNull
  public final AppCompatImageView img4;

  @NonNull
  public final AppCompatImageView img5;

  @NonNull
  public final AppCompatImageView imgAllDeleteOk;

  @NonNull
  public final AppCompatImageView imgAudition;

  @NonNull
  public final AppCompatImageView imgDelete;

  @NonNull
  public final AppCompatImageView imgUpload;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final AppCompatTextView textAuditionText;

  @NonNull
  public final AppCompatTextView textDeleteOkText;

  @NonNull
  public final AppCompatTextView textDeleteText;

  @NonNull
  public final AppCompatTextView textUploadText;

  @NonNull
  public final LinearLayout viewAllDeleteOk;

  @NonNull
  public final LinearLayout viewAllPause;

  @NonNull
  public final LinearLayout viewAllPlay;

  @NonNull
  public final LinearLayout viewAudition;

  @NonNull
  public final LinearLayout viewDelete;

  @NonNull
  public final LinearLayout viewUpload;

  /**
   * bind is the only caller, so every argument has already been checked for null. The parameters
   * follow the same order as the lookups.
   */
  private DialogPictureRecordPartListHineBinding(@NonNull ConstraintLayout rootView,
      @NonNull CenterTitleToolbar centerTitleToolbar, @NonNull Guideline guideline48,
      @NonNull AppCompatImageView img1, @NonNull AppCompatImageView img3,
      @NonNull AppCompatImageView img4, @NonNull AppCompatImageView img5,
      @NonNull AppCompatImageView imgAllDeleteOk, @NonNull AppCompatImageView imgAudition,
      @NonNull AppCompatImageView imgDelete, @NonNull AppCompatImageView imgUpload,
      @NonNull ConstraintLayout layoutBottom, @NonNull AppCompatTextView textAuditionText,
      @NonNull AppCompatTextView textDeleteOkText, @NonNull AppCompatTextView textDeleteText,
      @NonNull AppCompatTextView textUploadText, @NonNull LinearLayout viewAllDeleteOk,
      @NonNull LinearLayout viewAllPause, @NonNull LinearLayout viewAllPlay,
      @NonNull LinearLayout viewAudition, @NonNull LinearLayout viewDelete,
      @NonNull LinearLayout viewUpload) {
    this.rootView = rootView;
    this.centerTitleToolbar = centerTitleToolbar;
    this.guideline48 = guideline48;
    this.img1 = img1;
    this.img3 = img3;
    this.img4 = img4;
    this.img5 = img5;
    this.imgAllDeleteOk = imgAllDeleteOk;
    this.imgAudition = imgAudition;
    this.imgDelete = imgDelete;
    this.imgUpload = imgUpload;
    this.layoutBottom = layoutBottom;
    this.textAuditionText = textAuditionText;
    this.textDeleteOkText = textDeleteOkText;
    this.textDeleteText = textDeleteText;
    this.textUploadText = textUploadText;
    this.viewAllDeleteOk = viewAllDeleteOk;
    this.viewAllPause = viewAllPause;
    this.viewAllPlay = viewAllPlay;
    this.viewAudition = viewAudition;
    this.viewDelete = viewDelete;
    this.viewUpload = viewUpload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that bind received, which is what callers add to a window or container.
    return rootView;
  }

  @NonNull
  public static DialogPictureRecordPartListHineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPictureRecordPartListHineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only helps build layout parameters, and false leaves attaching to the addView
    // below. That call throws a NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dialog_picture_record_part_list_hine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPictureRecordPartListHineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      // findViewById searches rootView and its descendants. Assigning the result casts it to
      // CenterTitleToolbar, so a view of another class under this id throws ClassCastException
      // instead of taking the break.
      id = R.id.centerTitleToolbar;
      CenterTitleToolbar centerTitleToolbar = rootView.findViewById(id);
      if (centerTitleToolbar == null) {
        break missingId;
      }

      id = R.id.guideline48;
      Guideline guideline48 = rootView.findViewById(id);
      if (guideline48 == null) {
        break missingId;
      }

      // Resource ids keep their underscores, such as img_1, while the fields drop them, such as
      // img1. This code is the only thing that pairs each field with its id, so renaming either
      // side means updating the pair here.
      id = R.id.img_1;
      AppCompatImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img_3;
      AppCompatImageView img3 = rootView.findViewById(id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img_4;
      AppCompatImageView img4 = rootView.findViewById(id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.img_5;
      AppCompatImageView img5 = rootView.findViewById(id);
      if (img5 == null) {
        break missingId;
      }

      id = R.id.img_all_delete_ok;
      AppCompatImageView imgAllDeleteOk = rootView.findViewById(id);
      if (imgAllDeleteOk == null) {
        break missingId;
      }

      id = R.id.img_audition;
      AppCompatImageView imgAudition = rootView.findViewById(id);
      if (imgAudition == null) {
        break missingId;
      }

      id = R.id.img_delete;
      AppCompatImageView imgDelete = rootView.findViewById(id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.img_upload;
      AppCompatImageView imgUpload = rootView.findViewById(id);
      if (imgUpload == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      // layoutBottom is a ConstraintLayout found below the root. If more than one view in the tree
      // has this id, findViewById returns the first one its traversal meets.
      ConstraintLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.text_audition_text;
      AppCompatTextView textAuditionText = rootView.findViewById(id);
      if (textAuditionText == null) {
        break missingId;
      }

      id = R.id.text_delete_ok_text;
      AppCompatTextView textDeleteOkText = rootView.findViewById(id);
      if (textDeleteOkText == null) {
        break missingId;
      }

      id = R.id.text_delete_text;
      AppCompatTextView textDeleteText = rootView.findViewById(id);
      if (textDeleteText == null) {
        break missingId;
      }

      id = R.id.text_upload_text;
      AppCompatTextView textUploadText = rootView.findViewById(id);
      if (textUploadText == null) {
        break missingId;
      }

      id = R.id.view_all_delete_ok;
      // This and the later container lookups cast to LinearLayout, so a container of another
      // layout class under these ids throws ClassCastException.
      LinearLayout viewAllDeleteOk = rootView.findViewById(id);
      if (viewAllDeleteOk == null) {
        break missingId;
      }

      id = R.id.view_all_pause;
      LinearLayout viewAllPause = rootView.findViewById(id);
      if (viewAllPause == null) {
        break missingId;
      }

      id = R.id.view_all_play;
      LinearLayout viewAllPlay = rootView.findViewById(id);
      if (viewAllPlay == null) {
        break missingId;
      }

      id = R.id.view_audition;
      LinearLayout viewAudition = rootView.findViewById(id);
      if (viewAudition == null) {
        break missingId;
      }

      id = R.id.view_delete;
      LinearLayout viewDelete = rootView.findViewById(id);
      if (viewDelete == null) {
        break missingId;
      }

      id = R.id.view_upload;
      LinearLayout viewUpload = rootView.findViewById(id);
      if (viewUpload == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast. Many arguments share a type, so
      // swapping two image views or two LinearLayouts would still compile but bind the wrong
      // fields.
      return new DialogPictureRecordPartListHineBinding((ConstraintLayout) rootView,
          centerTitleToolbar, guideline48, img1, img3, img4, img5, imgAllDeleteOk, imgAudition,
          imgDelete, imgUpload, layoutBottom, textAuditionText, textDeleteOkText, textDeleteText,
          textUploadText, viewAllDeleteOk, viewAllPause, viewAllPlay, viewAudition, viewDelete,
          viewUpload);
    }
    // For example, if view_audition is absent, the eighteen lookups before it succeed, the
    // nineteenth breaks, and id keeps R.id.view_audition for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A failed lookup always ends in this NullPointerException, so bind never returns an instance
    // with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
