/*
 * Binds the book_share_recycler_item_qrcode_bg layout, which must have a ConstraintLayout root
 * containing one ImageView with the id iv_bgImage.
 */
package com.landatix.musicalstories.diybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.diybook.R;

public final class BookShareRecyclerItemQrcodeBgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBgImage;

  private BookShareRecyclerItemQrcodeBgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBgImage) {
    this.rootView = rootView;
    this.ivBgImage = ivBgImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root detached and without layout params from a container.
   */
  @NonNull
  public static BookShareRecyclerItemQrcodeBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookShareRecyclerItemQrcodeBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.book_share_recycler_item_qrcode_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookShareRecyclerItemQrcodeBgBinding bind(@NonNull View rootView) {
    // With a single lookup, id can only hold R.id.iv_bgImage when the block is left, so the error
    // always names that view.
    int id;
    missingId: {
      id = R.id.iv_bgImage;
      ImageView ivBgImage = (ImageView) rootView.findViewById(id);
      if (ivBgImage == null) {
        break missingId;
      }

      // A layout whose root is the ImageView itself fails here with ClassCastException, not with
      // the missing-view message.
      return new BookShareRecyclerItemQrcodeBgBinding((ConstraintLayout) rootView, ivBgImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
