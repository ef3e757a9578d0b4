/*
 * Holds typed references to the views of the book_preview_res_view_item layout, so callers reach
 * them without repeated lookups. An instance comes from inflate, which builds the layout and
 * passes the new tree to bind, or from bind on a tree the caller already has. bind resolves 23
 * child views by id in a fixed order and casts the root. Only after all of that does it call the
 * private constructor, so every public field is non-null once an instance exists. All fields are
 * final and point into the view hierarchy; the binding creates no views of its own.
 */
package com.landatix.musicalstories.diybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.diybook.R;
import com.fenmenix.common.widget.layout.rc.RCConstraintLayout;

public final class BookPreviewResViewItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with the narrower RCConstraintLayout type, which bind
   * guarantees by casting the root it receives.
   */
  @NonNull
  private final RCConstraintLayout rootView;

  /**
   * Resolved from R.id.book_groupRes as the first lookup in bind, so a layout lacking it is
   * reported before any other missing view.
   */
  @NonNull
  public final Group bookGroupRes;

  /**
   * The ten Guideline fields are looked up in declared order, and a layout that drops any one of
   * them makes bind throw even if no caller reads that guideline.
   */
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

  /**
   * Each ImageView is assigned straight from the generic findViewById, so a view of another type
   * under the same id fails with a ClassCastException in bind rather than a null.
   */
  @NonNull
  public final ImageView ivAddIcon;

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

  /**
   * Typed RCConstraintLayout, unlike the two ConstraintLayout fields beside it, so the layout must
   * declare that exact class or a subclass at layout_mediaImage.
   */
  @NonNull
  public final RCConstraintLayout layoutMediaImage;

  @NonNull
  public final ConstraintLayout layoutVideoIcon;

  /**
   * Typed LinearLayout, so callers get a container here, not a TextView.
   */
  @NonNull
  public final LinearLayout tvAddRes;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvMediaDate;

  @NonNull
  public final TextView tvMediaLabel;

  /**
   * Private, so bind is the only way to create an instance and no field can be set to null from
   * outside.
   */
  private BookPreviewResViewItemBinding(@NonNull RCConstraintLayout rootView,
      @NonNull Group bookGroupRes, @NonNull Guideline bookGuideline,
      @NonNull Guideline bookGuideline2, @NonNull Guideline bookGuideline4,
      @NonNull Guideline bookGuideline5, @NonNull Guideline bookGuideline6,
      @NonNull Guideline bookGuideline7, @NonNull Guideline bookVideoGuideline0,
      @NonNull Guideline bookVideoGuideline1, @NonNull Guideline bookVideoGuideline2,
      @NonNull Guideline bookVideoGuideline3, @NonNull ImageView ivAddIcon,
      @NonNull ImageView ivAudioIcon, @NonNull ImageView ivMediaDelete,
      @NonNull ImageView ivVideoFrame, @NonNull ImageView ivVideoIcon,
      @NonNull ConstraintLayout layoutContent, @NonNull RCConstraintLayout layoutMediaImage,
      @NonNull ConstraintLayout layoutVideoIcon, @NonNull LinearLayout tvAddRes,
      @NonNull TextView tvDuration, @NonNull TextView tvMediaDate, @NonNull TextView tvMediaLabel) {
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
    this.ivAddIcon = ivAddIcon;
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

  @Override
  @NonNull
  public RCConstraintLayout getRoot() {
    // Returns the same view object that was passed to bind.
    return rootView;
  }

  @NonNull
  public static BookPreviewResViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookPreviewResViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params suited to it. attachToRoot
    // is false, so the inflater returns the item's own root rather than the parent, which is the
    // view bind needs.
    View root = inflater.inflate(R.layout.book_preview_res_view_item, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run after any addView, so if bind throws, the root has already been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static BookPreviewResViewItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    // A failed lookup breaks out of this labeled block to the error path below and skips
    // construction; reaching the return means all 23 lookups succeeded.
    missingId: {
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

      id = R.id.iv_addIcon;
      ImageView ivAddIcon = rootView.findViewById(id);
      if (ivAddIcon == null) {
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
      LinearLayout tvAddRes = rootView.findViewById(id);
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

      // The root must be an RCConstraintLayout. Any other type throws ClassCastException here,
      // after all the lookups have passed.
      return new BookPreviewResViewItemBinding((RCConstraintLayout) rootView, bookGroupRes,
          bookGuideline, bookGuideline2, bookGuideline4, bookGuideline5, bookGuideline6,
          bookGuideline7, bookVideoGuideline0, bookVideoGuideline1, bookVideoGuideline2,
          bookVideoGuideline3, ivAddIcon, ivAudioIcon, ivMediaDelete, ivVideoFrame, ivVideoIcon,
          layoutContent, layoutMediaImage, layoutVideoIcon, tvAddRes, tvDuration, tvMediaDate,
          tvMediaLabel);
    }
    // id still holds the first id that was not found. For example, if every view up to
    // iv_audioIcon exists but that one does not, id is R.id.iv_audioIcon and the message ends with
    // its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
