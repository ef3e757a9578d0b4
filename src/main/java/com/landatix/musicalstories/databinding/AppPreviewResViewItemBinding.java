/*
 * Wraps one inflated preview-item layout in an object holding typed references to its image views,
 * text views, guidelines, group and nested layouts, so callers don't look them up again. Both
 * inflate methods build the tree from R.layout.app_preview_res_view_item and pass it to bind. bind
 * resolves every required child by ID and either builds an instance or throws, naming the first ID
 * it could not find. An instance keeps no other state; getRoot hands back the top-level view.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;
import com.fenmenix.common.widget.layout.rc.RCConstraintLayout;

public final class AppPreviewResViewItemBinding implements ViewBinding {
  /**
   * Top of the tree; bind casts the view it gets to this type, so a root of another class fails
   * with a ClassCastException instead of the missing-ID error.
   */
  @NonNull
  private final RCConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies a visibility change to all the views it references at once.
   * It is the first lookup in bind, so a layout lacking it reports this ID before any other.
   */
  @NonNull
  public final Group bookGroupRes;

  @NonNull
  public final Guideline bookGuideline;

  @NonNull
  public final Guideline bookGuideline2;

  @NonNull
  public final Guideline bookGuideline4;

  @NonNull
  public final Guideline bookGuideline5;

  @NonNull
  public final Guideline bookGuideline6;

  @NonNull
  public final Guideline bookGuideline7;

  @NonNull
  public final Guideline bookVideoGuideline0;

  @NonNull
  public final Guideline bookVideoGuideline1;

  @NonNull
  public final Guideline bookVideoGuideline2;

  @NonNull
  public final Guideline bookVideoGuideline3;

  @NonNull
  public final ImageView ivAudioIcon;

  @NonNull
  public final ImageView ivMediaDelete;

  @NonNull
  public final ImageView ivVideoFrame;

  @NonNull
  public final ImageView ivVideoIcon;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final RCConstraintLayout layoutMediaImage;

  @NonNull
  public final ConstraintLayout layoutVideoIcon;

  @NonNull
  public final TextView tvAddRes;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvMediaDate;

  @NonNull
  public final TextView tvMediaLabel;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found; the constructor itself checks nothing.
   */
  private AppPreviewResViewItemBinding(@NonNull RCConstraintLayout rootView,
      @NonNull Group bookGroupRes, @NonNull Guideline bookGuideline, @NonNull Guideline bookGuideline2,
      @NonNull Guideline bookGuideline4, @NonNull Guideline bookGuideline5, @NonNull Guideline bookGuideline6,
      @NonNull Guideline bookGuideline7, @NonNull Guideline bookVideoGuideline0,
      @NonNull Guideline bookVideoGuideline1, @NonNull Guideline bookVideoGuideline2,
      @NonNull Guideline bookVideoGuideline3, @NonNull ImageView ivAudioIcon,
      @NonNull ImageView ivMediaDelete, @NonNull ImageView ivVideoFrame, @NonNull ImageView ivVideoIcon,
      @NonNull ConstraintLayout layoutContent, @NonNull RCConstraintLayout layoutMediaImage,
      @NonNull ConstraintLayout layoutVideoIcon, @NonNull TextView tvAddRes, @NonNull TextView tvDuration,
      @NonNull TextView tvMediaDate, @NonNull TextView tvMediaLabel) {
    this.rootView = rootView;
    this.bookGroupRes = bookGroupRes;
    this.bookGuideline = bookGuideline;
    this.bookGuideline2 = bookGuideline2;
    this.bookGuideline4 = bookGuideline4;
    this.bookGuideline5 = bookGuideline5;
    this.bookGuideline6 = bookGuideline6;
    this.bookGuideline7 = bookGuideline7;
    this.bookVideoGuideline0 = bookVideoGuideline0;
    this.bookVideoGuideline1 = bookVideoGuideline1;
    this.bookVideoGuideline2 = bookVideoGuideline2;
    this.bookVideoGuideline3 = bookVideoGuideline3;
    this.ivAudioIcon = ivAudioIcon;
    this.ivMediaDelete = ivMediaDelete;
    this.ivVideoFrame = ivVideoFrame;
    this.ivVideoIcon = ivVideoIcon;
    this.layoutContent = layoutContent;
    this.layoutMediaImage = layoutMediaImage;
    this.layoutVideoIcon = layoutVideoIcon;
    this.tvAddRes = tvAddRes;
    this.tvDuration = tvDuration;
    this.tvMediaDate = tvMediaDate;
    this.tvMediaLabel = tvMediaLabel;
  }

  /**
   * Returns the object bind received, typed as RCConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RCConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root's layout parameters come from no container, and the caller must add
   * getRoot() to a hierarchy itself.
   */
  @NonNull
  public static AppPreviewResViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppPreviewResViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here. Passing parent still lets the inflater build the root's
    // layout parameters from that container, and attaching is done separately below.
    View root = inflater.inflate(R.layout.app_preview_res_view_item, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly; the view goes in as the last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child with findViewById, which searches the whole subtree of rootView, in a
   * fixed order. The first null result ends the search, so only one missing ID is reported even if
   * several are absent.
   */
  @NonNull
  public static AppPreviewResViewItemBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the return and lands on the error code below. The
    // label doesn't clash with the later String of the same name, since labels have their own
    // namespace.
    missingId: {
      // id is set before each lookup and lives outside the block, so after a break it still holds
      // the failing ID. For example, if tv_duration is absent, id equals R.id.tv_duration at the
      // break, tv_mediaDate and tv_mediaLabel are never searched, and the message names
      // tv_duration.
      id = R.id.book_groupRes;
      Group bookGroupRes = rootView.findViewById(id);
      if (bookGroupRes == null) {
        break missingId;
      }

      id = R.id.book_guideline;
      Guideline bookGuideline = rootView.findViewById(id);
      if (bookGuideline == null) {
        break missingId;
      }

      id = R.id.book_guideline2;
      Guideline bookGuideline2 = rootView.findViewById(id);
      if (bookGuideline2 == null) {
        break missingId;
      }

      id = R.id.book_guideline4;
      Guideline bookGuideline4 = rootView.findViewById(id);
      if (bookGuideline4 == null) {
        break missingId;
      }

      id = R.id.book_guideline5;
      Guideline bookGuideline5 = rootView.findViewById(id);
      if (bookGuideline5 == null) {
        break missingId;
      }

      id = R.id.book_guideline6;
      Guideline bookGuideline6 = rootView.findViewById(id);
      if (bookGuideline6 == null) {
        break missingId;
      }

      id = R.id.book_guideline7;
      Guideline bookGuideline7 = rootView.findViewById(id);
      if (bookGuideline7 == null) {
        break missingId;
      }

      id = R.id.book_video_guideline0;
      Guideline bookVideoGuideline0 = rootView.findViewById(id);
      if (bookVideoGuideline0 == null) {
        break missingId;
      }

      id = R.id.book_video_guideline1;
      Guideline bookVideoGuideline1 = rootView.findViewById(id);
      if (bookVideoGuideline1 == null) {
        break missingId;
      }

      id = R.id.book_video_guideline2;
      Guideline bookVideoGuideline2 = rootView.findViewById(id);
      if (bookVideoGuideline2 == null) {
        break missingId;
      }

      id = R.id.book_video_guideline3;
      Guideline bookVideoGuideline3 = rootView.findViewById(id);
      if (bookVideoGuideline3 == null) {
        break missingId;
      }

      id = R.id.iv_audioIcon;
      ImageView ivAudioIcon = rootView.findViewById(id);
      if (ivAudioIcon == null) {
        break missingId;
      }

      id = R.id.iv_mediaDelete;
      ImageView ivMediaDelete = rootView.findViewById(id);
      if (ivMediaDelete == null) {
        break missingId;
      }

      id = R.id.iv_videoFrame;
      ImageView ivVideoFrame = rootView.findViewById(id);
      if (ivVideoFrame == null) {
        break missingId;
      }

      id = R.id.iv_videoIcon;
      ImageView ivVideoIcon = rootView.findViewById(id);
      if (ivVideoIcon == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ConstraintLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_mediaImage;
      RCConstraintLayout layoutMediaImage = rootView.findViewById(id);
      if (layoutMediaImage == null) {
        break missingId;
      }

      id = R.id.layout_videoIcon;
      ConstraintLayout layoutVideoIcon = rootView.findViewById(id);
      if (layoutVideoIcon == null) {
        break missingId;
      }

      id = R.id.tv_addRes;
      TextView tvAddRes = rootView.findViewById(id);
      if (tvAddRes == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_mediaDate;
      TextView tvMediaDate = rootView.findViewById(id);
      if (tvMediaDate == null) {
        break missingId;
      }

      id = R.id.tv_mediaLabel;
      TextView tvMediaLabel = rootView.findViewById(id);
      if (tvMediaLabel == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeeded, so no field of the new instance is null. The
      // root is cast rather than found by ID.
      return new AppPreviewResViewItemBinding((RCConstraintLayout) rootView, bookGroupRes,
          bookGuideline, bookGuideline2, bookGuideline4, bookGuideline5, bookGuideline6,
          bookGuideline7, bookVideoGuideline0, bookVideoGuideline1, bookVideoGuideline2,
          bookVideoGuideline3, ivAudioIcon, ivMediaDelete, ivVideoFrame, ivVideoIcon, layoutContent,
          layoutMediaImage, layoutVideoIcon, tvAddRes, tvDuration, tvMediaDate, tvMediaLabel);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // shows a readable name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
