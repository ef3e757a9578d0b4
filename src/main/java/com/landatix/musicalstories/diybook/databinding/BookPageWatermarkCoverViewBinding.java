/*
 * Wraps an inflated book_page_watermark_cover_view layout and holds typed references to eleven of
 * its views, so callers need no lookups of their own. Either inflate overload builds the root view
 * and passes it to bind. bind can also take a view tree created elsewhere. It finds each required
 * view by id and builds the instance through the private constructor. Every reference is fixed at
 * construction, and the object keeps no other state.
 */
package com.landatix.musicalstories.diybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.diybook.R;

public final class BookPageWatermarkCoverViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline149;

  @NonNull
  public final Guideline guideline191;

  @NonNull
  public final ImageView ivCoverImage;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final ImageView ivWatermark;

  @NonNull
  public final RelativeLayout layoutWatermark;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ConstraintLayout watermark;

  private BookPageWatermarkCoverViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline149, @NonNull Guideline guideline191,
      @NonNull ImageView ivCoverImage, @NonNull ImageView ivImage, @NonNull ImageView ivUserAvatar,
      @NonNull ImageView ivWatermark, @NonNull RelativeLayout layoutWatermark,
      @NonNull TextView tvAppName, @NonNull TextView tvBookName, @NonNull TextView tvUserName,
      @NonNull ConstraintLayout watermark) {
    this.rootView = rootView;
    this.guideline149 = guideline149;
    this.guideline191 = guideline191;
    this.ivCoverImage = ivCoverImage;
    this.ivImage = ivImage;
    this.ivUserAvatar = ivUserAvatar;
    this.ivWatermark = ivWatermark;
    this.layoutWatermark = layoutWatermark;
    this.tvAppName = tvAppName;
    this.tvBookName = tvBookName;
    this.tvUserName = tvUserName;
    this.watermark = watermark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookPageWatermarkCoverViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookPageWatermarkCoverViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout parameters from
    // the parent without adding the view. The add happens separately below, so the caller must
    // supply a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.book_page_watermark_cover_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookPageWatermarkCoverViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first absent view,
    // and later views are never searched. For example, if both guidelines are found but
    // iv_coverImage is not, id holds R.id.iv_coverImage when the block exits.
    missingId: {
      id = R.id.guideline149;
      Guideline guideline149 = rootView.findViewById(id);
      if (guideline149 == null) {
        break missingId;
      }

      id = R.id.guideline191;
      Guideline guideline191 = rootView.findViewById(id);
      if (guideline191 == null) {
        break missingId;
      }

      id = R.id.iv_coverImage;
      ImageView ivCoverImage = rootView.findViewById(id);
      if (ivCoverImage == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_userAvatar;
      ImageView ivUserAvatar = rootView.findViewById(id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.iv_watermark;
      ImageView ivWatermark = rootView.findViewById(id);
      if (ivWatermark == null) {
        break missingId;
      }

      id = R.id.layout_watermark;
      RelativeLayout layoutWatermark = rootView.findViewById(id);
      if (layoutWatermark == null) {
        break missingId;
      }

      id = R.id.tv_appName;
      TextView tvAppName = rootView.findViewById(id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_bookName;
      TextView tvBookName = rootView.findViewById(id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tv_userName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.watermark;
      ConstraintLayout watermark = rootView.findViewById(id);
      if (watermark == null) {
        break missingId;
      }

      // The cast requires the tree's root itself to be a ConstraintLayout. Any other root type
      // fails here with a ClassCastException, even when every child view was found.
      return new BookPageWatermarkCoverViewBinding((ConstraintLayout) rootView, guideline149,
          guideline191, ivCoverImage, ivImage, ivUserAvatar, ivWatermark, layoutWatermark,
          tvAppName, tvBookName, tvUserName, watermark);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form, so the message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
