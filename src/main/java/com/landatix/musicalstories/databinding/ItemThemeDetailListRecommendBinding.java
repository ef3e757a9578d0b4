/*
 * Binds the item_theme_detail_list_recommend layout: a buy text view, a thumbnail image and three
 * text views for name, type and date, all under a ConstraintLayout root. Either inflate overload
 * creates the tree and passes it to bind. bind runs five lookups in order and builds the holder
 * only when all of them succeed.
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

public final class ItemThemeDetailListRecommendBinding implements ViewBinding {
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

  private ItemThemeDetailListRecommendBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemThemeDetailListRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root's layout_ attributes have no parent to
    // generate layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThemeDetailListRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_theme_detail_list_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view that contains all five IDs. findViewById also matches the root itself, not
   * only its descendants.
   */
  @NonNull
  public static ItemThemeDetailListRecommendBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup skip the constructor call with a single break and
    // go to the shared error path.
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

      // Reached only when all five lookups returned non-null, which is why every field can be
      // marked NonNull.
      return new ItemThemeDetailListRecommendBinding((ConstraintLayout) rootView, btnBuy,
          imgThumbnail, textThemeName, tvThemeType, tvValidDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers need no try block. The message ends with the
    // resource name of the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
