/*
 * Binds the views of the book_view_meida layout, a media card with audio and video icons, a video
 * frame, a duration, a date and a label, to typed fields. The inflate overloads create the view
 * tree and hand its root to bind, which resolves every required id before building the instance. A
 * failed lookup stops binding with an exception naming the missing id, so a returned binding
 * always has all of its views.
 */
package com.landatix.musicalstories.diybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.diybook.R;
import com.fenmenix.common.widget.layout.rc.RCConstraintLayout;

/**
 * Wraps a ConstraintLayout root and 15 child views, 7 of which are Guideline anchors.
 */
public final class BookViewMeidaBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view to add to a container or return from an adapter.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines only position other views, yet bind treats them like any other required view, so
   * deleting a guideline from the layout makes bind throw even if nothing else changed.
   */
  @NonNull
  public final Guideline bookGuideline;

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
  public final ImageView ivVideoFrame;

  @NonNull
  public final ImageView ivVideoIcon;

  /**
   * A view type from a shared widget library; the layout must declare layout_mediaImage with this
   * type or the typed lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final RCConstraintLayout layoutMediaImage;

  @NonNull
  public final ConstraintLayout layoutVideoIcon;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvMediaDate;

  @NonNull
  public final TextView tvMediaLabel;

  /**
   * Private, so every instance comes from bind, with all fields non-null.
   */
  private BookViewMeidaBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bookGuideline, @NonNull Guideline bookGuideline6,
      @NonNull Guideline bookGuideline7, @NonNull Guideline bookVideoGuideline0,
      @NonNull Guideline bookVideoGuideline1, @NonNull Guideline bookVideoGuideline2,
      @NonNull Guideline bookVideoGuideline3, @NonNull ImageView ivAudioIcon,
      @NonNull ImageView ivVideoFrame, @NonNull ImageView ivVideoIcon,
      @NonNull RCConstraintLayout layoutMediaImage, @NonNull ConstraintLayout layoutVideoIcon,
      @NonNull TextView tvDuration, @NonNull TextView tvMediaDate, @NonNull TextView tvMediaLabel) {
    this.rootView = rootView;
    this.bookGuideline = bookGuideline;
    this.bookGuideline6 = bookGuideline6;
    this.bookGuideline7 = bookGuideline7;
    this.bookVideoGuideline0 = bookVideoGuideline0;
    this.bookVideoGuideline1 = bookVideoGuideline1;
    this.bookVideoGuideline2 = bookVideoGuideline2;
    this.bookVideoGuideline3 = bookVideoGuideline3;
    this.ivAudioIcon = ivAudioIcon;
    this.ivVideoFrame = ivVideoFrame;
    this.ivVideoIcon = ivVideoIcon;
    this.layoutMediaImage = layoutMediaImage;
    this.layoutVideoIcon = layoutVideoIcon;
    this.tvDuration = tvDuration;
    this.tvMediaDate = tvMediaDate;
    this.tvMediaLabel = tvMediaLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookViewMeidaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookViewMeidaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout's own root rather than parent, which bind relies
    // on for its search and its cast.
    View root = inflater.inflate(R.layout.book_view_meida, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookViewMeidaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are missing; for
      // example, with both book_guideline6 and tv_duration absent, the break happens here first
      // and id stays R.id.book_guideline6.
      id = R.id.book_guideline;
      Guideline bookGuideline = rootView.findViewById(id);
      if (bookGuideline == null) {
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

      // Reached only after all 15 lookups succeed; the cast throws a ClassCastException if the
      // root is not a ConstraintLayout.
      return new BookViewMeidaBinding((ConstraintLayout) rootView, bookGuideline, bookGuideline6,
          bookGuideline7, bookVideoGuideline0, bookVideoGuideline1, bookVideoGuideline2,
          bookVideoGuideline3, ivAudioIcon, ivVideoFrame, ivVideoIcon, layoutMediaImage,
          layoutVideoIcon, tvDuration, tvMediaDate, tvMediaLabel);
    }
    // Turns the failed id into its package:type/entry name, so the message names the missing view,
    // for example ending in :id/book_guideline6.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
