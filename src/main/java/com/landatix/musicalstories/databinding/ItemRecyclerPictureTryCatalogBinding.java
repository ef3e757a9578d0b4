/*
 * Binds one inflated item_recycler_picture_try_catalog layout to the same three ids and view types
 * as the share-catalog binding, but for its own layout resource. The inflate overloads build the
 * tree, optionally attach it, and call bind. bind resolves the ids in order and either returns the
 * binding or throws a NullPointerException naming the first id it did not find.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;

/**
 * @noinspection ALL
 */
public final class ItemRecyclerPictureTryCatalogBinding implements ViewBinding {
  /**
   * Holds the cast root; if the layout's root is not a ConstraintLayout, bind fails with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivExistRecordIcon;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvPageIndex;

  private ItemRecyclerPictureTryCatalogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivExistRecordIcon, @NonNull AppCompatImageView ivIcon,
      @NonNull AppCompatTextView tvPageIndex) {
    this.rootView = rootView;
    this.ivExistRecordIcon = ivExistRecordIcon;
    this.ivIcon = ivIcon;
    this.tvPageIndex = tvPageIndex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerPictureTryCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets the root get proper layout parameters. Passing true for attachToParent
   * then also adds the root to that parent, which must be non-null.
   */
  @NonNull
  public static ItemRecyclerPictureTryCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the item root, which bind needs, rather
    // than the parent.
    View root = inflater.inflate(R.layout.item_recycler_picture_try_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerPictureTryCatalogBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup jumps past the return to the error path. Example: with tv_page_index absent,
    // the first two lookups succeed and id ends as R.id.tv_page_index.
    missingId: {
      id = R.id.iv_exist_record_icon;
      AppCompatImageView ivExistRecordIcon = rootView.findViewById(id);
      if (ivExistRecordIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_page_index;
      AppCompatTextView tvPageIndex = rootView.findViewById(id);
      if (tvPageIndex == null) {
        break missingId;
      }

      return new ItemRecyclerPictureTryCatalogBinding((ConstraintLayout) rootView, ivExistRecordIcon,
          ivIcon, tvPageIndex);
    }
    // Converts the numeric id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
