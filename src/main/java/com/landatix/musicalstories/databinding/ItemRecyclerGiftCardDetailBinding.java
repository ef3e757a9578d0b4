/*
 * Holds typed references to the six child views of the item_recycler_gift_card_detail layout under
 * a ConstraintLayout root, two of them Guidelines. The inflate overloads inflate the layout and
 * pass its root to bind. bind requires every listed id, the guidelines included, and throws on the
 * first one it cannot find, so an instance always carries all six references.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;

public final class ItemRecyclerGiftCardDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Required like the visible views, so a layout without this guideline makes bind throw.
   */
  @NonNull
  public final Guideline guideline40;

  @NonNull
  public final Guideline guideline41;

  @NonNull
  public final AppCompatImageView ivThemeThumbnail;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvThemeName;

  @NonNull
  public final AppCompatTextView tvThemeType;

  /**
   * Private; bind calls it only after each argument has been found and is non-null.
   */
  private ItemRecyclerGiftCardDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline40, @NonNull Guideline guideline41,
      @NonNull AppCompatImageView ivThemeThumbnail, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvThemeName, @NonNull AppCompatTextView tvThemeType) {
    this.rootView = rootView;
    this.guideline40 = guideline40;
    this.guideline41 = guideline41;
    this.ivThemeThumbnail = ivThemeThumbnail;
    this.tvDate = tvDate;
    this.tvThemeName = tvThemeName;
    this.tvThemeType = tvThemeType;
  }

  /**
   * Returns the ConstraintLayout that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means no layout params are built for the root and it is not attached anywhere.
   */
  @NonNull
  public static ItemRecyclerGiftCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerGiftCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root for that parent's
    // type; the addView below attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recycler_gift_card_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing id, such as
   * "com.landatix.musicalstories:id/guideline40". Throws ClassCastException if rootView is not a
   * ConstraintLayout.
   */
  @NonNull
  public static ItemRecyclerGiftCardDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // The guidelines are checked first, so a layout missing both guideline41 and tv_date reports
    // guideline41.
    missingId: {
      id = R.id.guideline40;
      Guideline guideline40 = rootView.findViewById(id);
      if (guideline40 == null) {
        break missingId;
      }

      id = R.id.guideline41;
      Guideline guideline41 = rootView.findViewById(id);
      if (guideline41 == null) {
        break missingId;
      }

      id = R.id.iv_theme_thumbnail;
      AppCompatImageView ivThemeThumbnail = rootView.findViewById(id);
      if (ivThemeThumbnail == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_theme_name;
      AppCompatTextView tvThemeName = rootView.findViewById(id);
      if (tvThemeName == null) {
        break missingId;
      }

      id = R.id.tv_theme_type;
      AppCompatTextView tvThemeType = rootView.findViewById(id);
      if (tvThemeType == null) {
        break missingId;
      }

      // Runs only once every id has resolved, so the root's type is checked only after all
      // children are found.
      return new ItemRecyclerGiftCardDetailBinding((ConstraintLayout) rootView, guideline40,
          guideline41, ivThemeThumbnail, tvDate, tvThemeName, tvThemeType);
    }
    // id still holds the failed lookup, so the message names that child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
