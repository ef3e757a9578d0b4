/*
 * Binds the item_tablayout_gift_card_view layout, exposing its root, one image view and two text
 * views as fields. Calls go from inflate to bind. bind reuses the root as giftTabImgBg and looks
 * up the other three children in a fixed order, throwing a NullPointerException that names the
 * first one not found.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;

public final class ItemTablayoutGiftCardViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind assigns the root itself to this field instead of
   * searching for a child.
   */
  @NonNull
  public final ConstraintLayout giftTabImgBg;

  @NonNull
  public final AppCompatImageView imgNumBg;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final AppCompatTextView txtNum;

  private ItemTablayoutGiftCardViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout giftTabImgBg, @NonNull AppCompatImageView imgNumBg,
      @NonNull TextView txtName, @NonNull AppCompatTextView txtNum) {
    this.rootView = rootView;
    this.giftTabImgBg = giftTabImgBg;
    this.imgNumBg = imgNumBg;
    this.txtName = txtName;
    this.txtNum = txtNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTablayoutGiftCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTablayoutGiftCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tablayout_gift_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTablayoutGiftCardViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException instead of the missing-ID error.
      ConstraintLayout giftTabImgBg = (ConstraintLayout) rootView;

      // Each lookup first stores its ID in id so the error path can report which view was absent.
      // For example, if txt_name is missing, id still holds R.id.txt_name when the break fires.
      id = R.id.img_num_bg;
      AppCompatImageView imgNumBg = rootView.findViewById(id);
      if (imgNumBg == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_num;
      AppCompatTextView txtNum = rootView.findViewById(id);
      if (txtNum == null) {
        break missingId;
      }

      return new ItemTablayoutGiftCardViewBinding((ConstraintLayout) rootView, giftTabImgBg,
          imgNumBg, txtName, txtNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
