/*
 * Binds the item_recycler_picture_catalog_exist_record layout: eight child views under a
 * ConstraintLayout root, including three LinearLayout containers and a date text view. The two
 * inflate overloads build the tree from the layout resource and pass its root to bind. bind finds
 * each child by id in a fixed order, casts it, and constructs the binding only when all are
 * present. Every field is final and non-null after construction, so callers can use the fields
 * without null checks.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;

public final class ItemRecyclerPictureCatalogExistRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the other fields, no cast is applied, so the view at drv1 may be of any class.
   */
  @NonNull
  public final View drv1;

  @NonNull
  public final AppCompatImageView ivExistRecord;

  @NonNull
  public final AppCompatImageView ivIcon;

  /**
   * Typed as LinearLayout, so the layout must declare a LinearLayout or a subclass at
   * layout_delete; any other class fails the cast in bind.
   */
  @NonNull
  public final LinearLayout layoutDelete;

  @NonNull
  public final LinearLayout layoutRerecord;

  @NonNull
  public final LinearLayout layoutTry;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvPageIndex;

  /**
   * Private, so bind is the only path to an instance, and bind calls it only after each view was
   * found.
   */
  private ItemRecyclerPictureCatalogExistRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull View drv1, @NonNull AppCompatImageView ivExistRecord,
      @NonNull AppCompatImageView ivIcon, @NonNull LinearLayout layoutDelete,
      @NonNull LinearLayout layoutRerecord, @NonNull LinearLayout layoutTry,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvPageIndex) {
    this.rootView = rootView;
    this.drv1 = drv1;
    this.ivExistRecord = ivExistRecord;
    this.ivIcon = ivIcon;
    this.layoutDelete = layoutDelete;
    this.layoutRerecord = layoutRerecord;
    this.layoutTry = layoutTry;
    this.tvDate = tvDate;
    this.tvPageIndex = tvPageIndex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerPictureCatalogExistRecordBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_ width and height attributes are not applied, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerPictureCatalogExistRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed to false so that parent can shape the layout params while the inflater still
    // returns this item's root, not the parent.
    View root = inflater.inflate(R.layout.item_recycler_picture_catalog_exist_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerPictureCatalogExistRecordBinding bind(@NonNull View rootView) {
    // The first missing view breaks out and is reported by its resource name.
    int id;
    // Checks run in this order: drv1, iv_exist_record, iv_icon, the three LinearLayouts, tv_date,
    // tv_page_index. For example, a layout missing only layout_try gets five successful lookups
    // and then reports layout_try.
    missingId: {
      id = R.id.drv1;
      View drv1 = rootView.findViewById(id);
      if (drv1 == null) {
        break missingId;
      }

      id = R.id.iv_exist_record;
      AppCompatImageView ivExistRecord = (AppCompatImageView) rootView.findViewById(id);
      if (ivExistRecord == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = (AppCompatImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layout_delete;
      LinearLayout layoutDelete = (LinearLayout) rootView.findViewById(id);
      if (layoutDelete == null) {
        break missingId;
      }

      id = R.id.layout_rerecord;
      LinearLayout layoutRerecord = (LinearLayout) rootView.findViewById(id);
      if (layoutRerecord == null) {
        break missingId;
      }

      id = R.id.layout_try;
      LinearLayout layoutTry = (LinearLayout) rootView.findViewById(id);
      if (layoutTry == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = (AppCompatTextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_page_index;
      AppCompatTextView tvPageIndex = (AppCompatTextView) rootView.findViewById(id);
      if (tvPageIndex == null) {
        break missingId;
      }

      return new ItemRecyclerPictureCatalogExistRecordBinding((ConstraintLayout) rootView, drv1,
          ivExistRecord, ivIcon, layoutDelete, layoutRerecord, layoutTry, tvDate, tvPageIndex);
    }
    // Reached only through a break, so id is the view that was not found; getResourceName converts
    // it into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
