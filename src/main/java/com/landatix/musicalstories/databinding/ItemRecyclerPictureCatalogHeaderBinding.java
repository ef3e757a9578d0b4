/*
 * Binds the item_recycler_picture_catalog_header layout, whose ConstraintLayout root holds two
 * text views named for a count and a title. inflate creates the tree from the layout and forwards
 * the root to bind. bind looks up both views by id before constructing the binding, which then
 * holds fixed, non-null references.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;

public final class ItemRecyclerPictureCatalogHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvCatalogCount;

  @NonNull
  public final AppCompatTextView tvCatalogTitle;

  private ItemRecyclerPictureCatalogHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvCatalogCount, @NonNull AppCompatTextView tvCatalogTitle) {
    this.rootView = rootView;
    this.tvCatalogCount = tvCatalogCount;
    this.tvCatalogTitle = tvCatalogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerPictureCatalogHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerPictureCatalogHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent were passed straight to the inflater, the call would return parent instead
    // of this item's root, which bind needs; attaching is therefore done separately.
    View root = inflater.inflate(R.layout.item_recycler_picture_catalog_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerPictureCatalogHeaderBinding bind(@NonNull View rootView) {
    // The first missing view breaks out and is reported by its resource name.
    int id;
    // Only two lookups, count first: if both ids are absent, the error names tv_catalog_count.
    missingId: {
      id = R.id.tv_catalog_count;
      AppCompatTextView tvCatalogCount = (AppCompatTextView) rootView.findViewById(id);
      if (tvCatalogCount == null) {
        break missingId;
      }

      id = R.id.tv_catalog_title;
      AppCompatTextView tvCatalogTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvCatalogTitle == null) {
        break missingId;
      }

      // rootView is cast only here, so a root that is not a ConstraintLayout throws
      // ClassCastException after both children were found.
      return new ItemRecyclerPictureCatalogHeaderBinding((ConstraintLayout) rootView,
          tvCatalogCount, tvCatalogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
