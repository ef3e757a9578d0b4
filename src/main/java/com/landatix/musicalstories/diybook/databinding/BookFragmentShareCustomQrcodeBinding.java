/*
 * Wraps a FrameLayout-rooted layout holding a PhotoView and a StickerView, both required, and
 * exposes the root itself a second time as layoutContent. inflate builds the tree and passes it to
 * bind. bind checks bgImageView and stickerView by ID, reuses the root for layoutContent, and
 * returns the holder. If either lookup fails, it throws a NullPointerException naming the missing
 * ID.
 */
package com.landatix.musicalstories.diybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.diybook.R;
import com.landatix.musicalstories.diybook.view.sticker.StickerView;
import com.github.chrisbanes.photoview.PhotoView;

public final class BookFragmentShareCustomQrcodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PhotoView bgImageView;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final StickerView stickerView;

  private BookFragmentShareCustomQrcodeBinding(@NonNull FrameLayout rootView,
      @NonNull PhotoView bgImageView, @NonNull FrameLayout layoutContent,
      @NonNull StickerView stickerView) {
    this.rootView = rootView;
    this.bgImageView = bgImageView;
    this.layoutContent = layoutContent;
    this.stickerView = stickerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookFragmentShareCustomQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookFragmentShareCustomQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent contributes only layout params because the inflater is told not to attach. A true
    // attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.book_fragment_share_custom_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookFragmentShareCustomQrcodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bgImageView;
      PhotoView bgImageView = rootView.findViewById(id);
      if (bgImageView == null) {
        break missingId;
      }

      // No lookup is done here: the root view itself serves as layoutContent, so this step cannot
      // break out. layoutContent and getRoot refer to the same object, and the cast throws if the
      // root is not a FrameLayout.
      FrameLayout layoutContent = (FrameLayout) rootView;

      id = R.id.stickerView;
      StickerView stickerView = rootView.findViewById(id);
      if (stickerView == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as layoutContent, so both
      // fields point at the same FrameLayout.
      return new BookFragmentShareCustomQrcodeBinding((FrameLayout) rootView, bgImageView,
          layoutContent, stickerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
