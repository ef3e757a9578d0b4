/*
 * Binds the book_page_watermark_page_view layout, holding six typed views under a ConstraintLayout
 * root. Both inflate overloads end in bind, which checks each id in turn. bind either builds the
 * instance or throws, naming the first absent view. The fields never change after construction.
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

public final class BookPageWatermarkPageViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline191;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final RelativeLayout layoutWatermark;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvUserName;

  /**
   * Called solely from bind once all six lookups have returned non-null views.
   */
  private BookPageWatermarkPageViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline191, @NonNull ImageView ivImage, @NonNull ImageView ivUserAvatar,
      @NonNull RelativeLayout layoutWatermark, @NonNull TextView tvAppName,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.guideline191 = guideline191;
    this.ivImage = ivImage;
    this.ivUserAvatar = ivUserAvatar;
    this.layoutWatermark = layoutWatermark;
    this.tvAppName = tvAppName;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookPageWatermarkPageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookPageWatermarkPageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call and done by addView below. A true attachToParent
    // with a null parent therefore fails there.
    View root = inflater.inflate(R.layout.book_page_watermark_page_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookPageWatermarkPageViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every search, so when a lookup returns null and breaks out, it
    // identifies that view. For example, a missing tv_appName leaves id as R.id.tv_appName, and
    // tv_userName goes unchecked.
    missingId: {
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

      id = R.id.tv_userName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to pass, regardless of what its children
      // are.
      return new BookPageWatermarkPageViewBinding((ConstraintLayout) rootView, guideline191, ivImage,
          ivUserAvatar, layoutWatermark, tvAppName, tvUserName);
    }
    // Converts the failing numeric id to its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
