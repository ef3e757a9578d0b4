/*
 * Caches the four child views of the item_recycler_picture_catalog layout behind its
 * ConstraintLayout root. inflate builds the tree and delegates to bind. bind resolves the children
 * by id in declaration order, casts each to its widget type, and only then constructs the binding.
 * A missing id aborts with a NullPointerException that names that id.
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

public final class ItemRecyclerPictureCatalogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnRecord;

  /**
   * Kept as a plain View with no cast, so a widget of any class at id drv1 is accepted.
   */
  @NonNull
  public final View drv1;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvPageIndex;

  private ItemRecyclerPictureCatalogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnRecord, @NonNull View drv1,
      @NonNull AppCompatImageView ivIcon, @NonNull AppCompatTextView tvPageIndex) {
    this.rootView = rootView;
    this.btnRecord = btnRecord;
    this.drv1 = drv1;
    this.ivIcon = ivIcon;
    this.tvPageIndex = tvPageIndex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerPictureCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerPictureCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only provides layout params here; the root is added to it only when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recycler_picture_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerPictureCatalogBinding bind(@NonNull View rootView) {
    // The first missing view breaks out and is reported by its resource name.
    int id;
    // id always holds the most recent lookup; for example, if btn_record and iv_icon are both
    // absent, the message names btn_record, because it is checked first.
    missingId: {
      id = R.id.btn_record;
      AppCompatImageView btnRecord = (AppCompatImageView) rootView.findViewById(id);
      if (btnRecord == null) {
        break missingId;
      }

      id = R.id.drv1;
      View drv1 = rootView.findViewById(id);
      if (drv1 == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = (AppCompatImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_page_index;
      AppCompatTextView tvPageIndex = (AppCompatTextView) rootView.findViewById(id);
      if (tvPageIndex == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a ConstraintLayout throws
      // ClassCastException only after all four children were found.
      return new ItemRecyclerPictureCatalogBinding((ConstraintLayout) rootView, btnRecord, drv1,
          ivIcon, tvPageIndex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
