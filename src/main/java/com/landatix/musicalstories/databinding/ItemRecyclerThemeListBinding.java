/*
 * Binds the item_recycler_theme_list layout to six typed view fields plus its root. inflate
 * creates the layout and calls bind. bind finds each view by ID and throws a NullPointerException
 * naming the first one absent; otherwise it builds the binding through the private constructor.
 * getRoot returns the root ConstraintLayout.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;

public final class ItemRecyclerThemeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain TextView, and bind casts to TextView, so any TextView subclass, such as a
   * Button, satisfies it in the layout.
   */
  @NonNull
  public final TextView btnBuy;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView imgThumbnail;

  @NonNull
  public final TextView ivThemeType;

  @NonNull
  public final TextView textThemeName;

  @NonNull
  public final TextView textValid;

  private ItemRecyclerThemeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnBuy, @NonNull ImageView imgShare, @NonNull ImageView imgThumbnail,
      @NonNull TextView ivThemeType, @NonNull TextView textThemeName, @NonNull TextView textValid) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.imgShare = imgShare;
    this.imgThumbnail = imgThumbnail;
    this.ivThemeType = ivThemeType;
    this.textThemeName = textThemeName;
    this.textValid = textValid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerThemeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root element's layout_* attributes are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerThemeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the returned view the layout root; the parent, if
    // given, only shapes LayoutParams.
    View root = inflater.inflate(R.layout.item_recycler_theme_list, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerThemeListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id naming that
    // view; for example, a missing text_valid leaves id equal to R.id.text_valid.
    missingId: {
      id = R.id.btn_buy;
      TextView btnBuy = (TextView) rootView.findViewById(id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = (ImageView) rootView.findViewById(id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.img_thumbnail;
      ImageView imgThumbnail = (ImageView) rootView.findViewById(id);
      if (imgThumbnail == null) {
        break missingId;
      }

      id = R.id.iv_theme_type;
      TextView ivThemeType = (TextView) rootView.findViewById(id);
      if (ivThemeType == null) {
        break missingId;
      }

      id = R.id.text_theme_name;
      TextView textThemeName = (TextView) rootView.findViewById(id);
      if (textThemeName == null) {
        break missingId;
      }

      id = R.id.text_valid;
      TextView textValid = (TextView) rootView.findViewById(id);
      if (textValid == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout; otherwise a
      // ClassCastException is thrown instead of the missing-view error.
      return new ItemRecyclerThemeListBinding((ConstraintLayout) rootView, btnBuy, imgShare,
          imgThumbnail, ivThemeType, textThemeName, textValid);
    }
    // Resolves the ID to its resource name so the exception text identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
