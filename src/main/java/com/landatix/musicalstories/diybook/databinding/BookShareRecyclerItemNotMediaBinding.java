/*
 * Binds the book_share_recycler_item_not_media layout: a ConstraintLayout root with an image and a
 * page number text. Both views are resolved once in bind and kept as final fields, so holding the
 * binding avoids repeated findViewById calls.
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
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.diybook.R;

public final class BookShareRecyclerItemNotMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBearIcon;

  @NonNull
  public final TextView tvPageNumber;

  private BookShareRecyclerItemNotMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBearIcon, @NonNull TextView tvPageNumber) {
    this.rootView = rootView;
    this.ivBearIcon = ivBearIcon;
    this.tvPageNumber = tvPageNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookShareRecyclerItemNotMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent; the view is always inflated detached and then
   * added by hand, so bind gets the layout's own root.
   */
  @NonNull
  public static BookShareRecyclerItemNotMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.book_share_recycler_item_not_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookShareRecyclerItemNotMediaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_bear_icon;
      ImageView ivBearIcon = (ImageView) rootView.findViewById(id);
      if (ivBearIcon == null) {
        break missingId;
      }

      // Looked up after iv_bear_icon, so if both are missing the error names iv_bear_icon.
      id = R.id.tv_pageNumber;
      TextView tvPageNumber = (TextView) rootView.findViewById(id);
      if (tvPageNumber == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new BookShareRecyclerItemNotMediaBinding((ConstraintLayout) rootView, ivBearIcon,
          tvPageNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
