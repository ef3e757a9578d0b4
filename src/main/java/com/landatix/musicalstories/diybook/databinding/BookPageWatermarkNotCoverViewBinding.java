/*
 * Wraps an inflated book_page_watermark_not_cover_view layout and exposes ten of its views as
 * typed fields. It carries the same view set as the cover variant except the cover image. The
 * inflate overloads create the root and delegate to bind. bind resolves every required id and
 * builds the instance, or throws if any view is absent. No state exists beyond the references
 * fixed at construction.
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

public final class BookPageWatermarkNotCoverViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline149;

  @NonNull
  public final Guideline guideline191;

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

  /**
   * Private, so bind is the only path in, and every field is guaranteed non-null once an instance
   * exists.
   */
  private BookPageWatermarkNotCoverViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline149, @NonNull Guideline guideline191, @NonNull ImageView ivImage,
      @NonNull ImageView ivUserAvatar, @NonNull ImageView ivWatermark,
      @NonNull RelativeLayout layoutWatermark, @NonNull TextView tvAppName,
      @NonNull TextView tvBookName, @NonNull TextView tvUserName,
      @NonNull ConstraintLayout watermark) {
    this.rootView = rootView;
    this.guideline149 = guideline149;
    this.guideline191 = guideline191;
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
  public static BookPageWatermarkNotCoverViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root's layout parameters come only from the layout
    // itself, not from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookPageWatermarkNotCoverViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to size layout parameters here. Attaching is done by hand
    // afterwards, which calls addView on parent, so parent must not be null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.book_page_watermark_not_cover_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookPageWatermarkNotCoverViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order and stop at the first failure. For example, with guideline149
    // present but guideline191 absent, the break leaves id equal to R.id.guideline191, and
    // iv_image onward is never searched.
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

      // Succeeds only when the root view passed in is a ConstraintLayout; any other type throws
      // ClassCastException at this cast.
      return new BookPageWatermarkNotCoverViewBinding((ConstraintLayout) rootView, guideline149,
          guideline191, ivImage, ivUserAvatar, ivWatermark, layoutWatermark, tvAppName, tvBookName,
          tvUserName, watermark);
    }
    // Only a break reaches this point. id still holds the failed lookup, and its resource name is
    // placed in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
