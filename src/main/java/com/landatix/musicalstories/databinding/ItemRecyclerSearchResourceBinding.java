/*
 * Binds the item_recycler_search_resource layout to typed, final view fields holding plain
 * platform views: text views, image views and a LinearLayout. The inflate overloads inflate the
 * layout and pass its root to bind, and bind can also take a root inflated elsewhere. bind looks
 * up each required child by id in order. It returns an instance only when every lookup succeeds
 * and otherwise throws, naming the first missing view.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;

/**
 * Only bind creates instances, through the private constructor, so all fields are non-null and
 * fixed for the instance's lifetime.
 */
public final class ItemRecyclerSearchResourceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnPurchase;

  @NonNull
  public final ImageView imgActionBtn;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivThumbnail;

  /**
   * A LinearLayout container rather than a single view, so whatever it holds is reached through
   * this field's children.
   */
  @NonNull
  public final LinearLayout layoutTryBtn;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvResourceFunction;

  @NonNull
  public final TextView tvResourceType;

  @NonNull
  public final TextView tvStudentName;

  @NonNull
  public final TextView tvThemeType;

  /**
   * Stores the views unchecked; bind has already confirmed each one is non-null.
   */
  private ItemRecyclerSearchResourceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnPurchase, @NonNull ImageView imgActionBtn, @NonNull ImageView ivShare,
      @NonNull ImageView ivThumbnail, @NonNull LinearLayout layoutTryBtn, @NonNull TextView tvDate,
      @NonNull TextView tvResourceFunction, @NonNull TextView tvResourceType,
      @NonNull TextView tvStudentName, @NonNull TextView tvThemeType) {
    this.rootView = rootView;
    this.btnPurchase = btnPurchase;
    this.imgActionBtn = imgActionBtn;
    this.ivShare = ivShare;
    this.ivThumbnail = ivThumbnail;
    this.layoutTryBtn = layoutTryBtn;
    this.tvDate = tvDate;
    this.tvResourceFunction = tvResourceFunction;
    this.tvResourceType = tvResourceType;
    this.tvStudentName = tvStudentName;
    this.tvThemeType = tvThemeType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerSearchResourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params, and attachToRoot stays false so the item root, not
   * the parent, reaches bind.
   */
  @NonNull
  public static ItemRecyclerSearchResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recycler_search_resource, parent, false);
    // attachToParent set to true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants, and its result is cast to each local's
   * type, so a view of the wrong class throws ClassCastException.
   */
  @NonNull
  public static ItemRecyclerSearchResourceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id holds the last id tried, so a break reports that one. For example, if only layout_try_btn
    // is absent, the fifth check breaks with id = R.id.layout_try_btn.
    missingId: {
      id = R.id.btn_purchase;
      TextView btnPurchase = rootView.findViewById(id);
      if (btnPurchase == null) {
        break missingId;
      }

      id = R.id.img_action_btn;
      ImageView imgActionBtn = rootView.findViewById(id);
      if (imgActionBtn == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_thumbnail;
      ImageView ivThumbnail = rootView.findViewById(id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.layout_try_btn;
      LinearLayout layoutTryBtn = rootView.findViewById(id);
      if (layoutTryBtn == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_resource_function;
      TextView tvResourceFunction = rootView.findViewById(id);
      if (tvResourceFunction == null) {
        break missingId;
      }

      id = R.id.tv_resource_type;
      TextView tvResourceType = rootView.findViewById(id);
      if (tvResourceType == null) {
        break missingId;
      }

      // The id name keeps its mixed case, tv_studentName, and must match the layout exactly.
      id = R.id.tv_studentName;
      TextView tvStudentName = rootView.findViewById(id);
      if (tvStudentName == null) {
        break missingId;
      }

      id = R.id.tv_theme_type;
      TextView tvThemeType = rootView.findViewById(id);
      if (tvThemeType == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the root must be a ConstraintLayout or this cast
      // throws.
      return new ItemRecyclerSearchResourceBinding((ConstraintLayout) rootView, btnPurchase,
          imgActionBtn, ivShare, ivThumbnail, layoutTryBtn, tvDate, tvResourceFunction,
          tvResourceType, tvStudentName, tvThemeType);
    }
    // Only after a break: the numeric id is turned back into its resource name, and the missing
    // view is reported as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
