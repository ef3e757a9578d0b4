/*
 * Builds a holder for the five child views of the record recommend item layout under a
 * ConstraintLayout root. inflate creates the tree and delegates to bind, which finds each child by
 * id and builds the holder only if all five are present. Otherwise it throws with the name of the
 * missing id, so callers never get a holder with null fields.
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

public final class ItemRecordRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnBuy;

  @NonNull
  public final AppCompatImageView imgThumbnail;

  @NonNull
  public final AppCompatTextView textThemeName;

  @NonNull
  public final AppCompatTextView tvThemeType;

  @NonNull
  public final AppCompatTextView tvValidDate;

  private ItemRecordRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnBuy, @NonNull AppCompatImageView imgThumbnail,
      @NonNull AppCompatTextView textThemeName, @NonNull AppCompatTextView tvThemeType,
      @NonNull AppCompatTextView tvValidDate) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.imgThumbnail = imgThumbnail;
    this.textThemeName = textThemeName;
    this.tvThemeType = tvThemeType;
    this.tvValidDate = tvValidDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params only. Attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_record_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordRecommendBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Children are checked in field order and the search stops at the first gap: with both
      // btn_buy and tv_valid_date absent, only btn_buy is named.
      id = R.id.btn_buy;
      AppCompatTextView btnBuy = rootView.findViewById(id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.img_thumbnail;
      // The view under img_thumbnail must be an AppCompatImageView; any other class throws
      // ClassCastException on this assignment.
      AppCompatImageView imgThumbnail = rootView.findViewById(id);
      if (imgThumbnail == null) {
        break missingId;
      }

      id = R.id.text_theme_name;
      AppCompatTextView textThemeName = rootView.findViewById(id);
      if (textThemeName == null) {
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

      // The ConstraintLayout cast of the root happens only here, once all five children are found.
      return new ItemRecordRecommendBinding((ConstraintLayout) rootView, btnBuy, imgThumbnail,
          textThemeName, tvThemeType, tvValidDate);
    }
    // id still holds the value set just before the lookup that failed, and getResourceName
    // converts it into the readable resource name placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
