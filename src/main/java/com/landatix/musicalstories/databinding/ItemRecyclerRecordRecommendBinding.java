/*
 * Binds the item_recycler_record_recommend layout, whose views are all AppCompat widgets under a
 * ConstraintLayout root: a buy control shown as text, a thumbnail and three text fields. Inflation
 * and binding are split, so the same bind step serves a freshly inflated view and one a caller
 * already has. bind checks the five ids one after another, and the first that resolves to null
 * aborts with a NullPointerException naming it, so no partly filled binding is returned.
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

public final class ItemRecyclerRecordRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The buy control is typed as AppCompatTextView, so the layout's btn_buy element must be that
   * class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final AppCompatTextView btnBuy;

  @NonNull
  public final AppCompatImageView imgThumbnail;

  @NonNull
  public final AppCompatTextView textResourceName;

  @NonNull
  public final AppCompatTextView tvThemeType;

  @NonNull
  public final AppCompatTextView tvValidDate;

  private ItemRecyclerRecordRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnBuy, @NonNull AppCompatImageView imgThumbnail,
      @NonNull AppCompatTextView textResourceName, @NonNull AppCompatTextView tvThemeType,
      @NonNull AppCompatTextView tvValidDate) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.imgThumbnail = imgThumbnail;
    this.textResourceName = textResourceName;
    this.tvThemeType = tvThemeType;
    this.tvValidDate = tvValidDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerRecordRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerRecordRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by hand below rather than by the inflater, and only when asked;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_recycler_record_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerRecordRecommendBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The checks run btn_buy, img_thumbnail, text_resource_name, tv_theme_type, tv_valid_date; if
    // both the thumbnail and the valid date are missing, only img_thumbnail is reported.
    missingId: {
      id = R.id.btn_buy;
      AppCompatTextView btnBuy = rootView.findViewById(id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.img_thumbnail;
      AppCompatImageView imgThumbnail = rootView.findViewById(id);
      if (imgThumbnail == null) {
        break missingId;
      }

      id = R.id.text_resource_name;
      AppCompatTextView textResourceName = rootView.findViewById(id);
      if (textResourceName == null) {
        break missingId;
      }

      id = R.id.tv_theme_type;
      AppCompatTextView tvThemeType = rootView.findViewById(id);
      if (tvThemeType == null) {
        break missingId;
      }

      id = R.id.tv_valid_date;
      AppCompatTextView tvValidDate = rootView.findViewById(id);
      if (tvValidDate == null) {
        break missingId;
      }

      return new ItemRecyclerRecordRecommendBinding((ConstraintLayout) rootView, btnBuy,
          imgThumbnail, textResourceName, tvThemeType, tvValidDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
