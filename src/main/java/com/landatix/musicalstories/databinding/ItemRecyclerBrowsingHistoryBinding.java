/*
 * Builds a holder for the ten child views of the browsing history item layout, rooted at a
 * LinearLayout. inflate creates the view tree and passes it to bind, and bind may also be given a
 * tree inflated elsewhere. Each child is found by id in a fixed order, and the private constructor
 * runs only once all ten are present, so every public field of a returned holder is non-null. A
 * missing child ends bind with an exception that names it.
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
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.widget.imageview.NiceImageView;

public final class ItemRecyclerBrowsingHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBtnSelect;

  @NonNull
  public final NiceImageView ivImg;

  @NonNull
  public final ImageView ivPlayButton;

  @NonNull
  public final ImageView ivTryButton;

  @NonNull
  public final LinearLayout layoutButton;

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
   * Private, so instances come only from bind. The constructor stores its arguments as given,
   * without checks.
   */
  private ItemRecyclerBrowsingHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBtnSelect, @NonNull NiceImageView ivImg, @NonNull ImageView ivPlayButton,
      @NonNull ImageView ivTryButton, @NonNull LinearLayout layoutButton, @NonNull TextView tvDate,
      @NonNull TextView tvResourceFunction, @NonNull TextView tvResourceType,
      @NonNull TextView tvStudentName, @NonNull TextView tvThemeType) {
    this.rootView = rootView;
    this.ivBtnSelect = ivBtnSelect;
    this.ivImg = ivImg;
    this.ivPlayButton = ivPlayButton;
    this.ivTryButton = ivTryButton;
    this.layoutButton = layoutButton;
    this.tvDate = tvDate;
    this.tvResourceFunction = tvResourceFunction;
    this.tvResourceType = tvResourceType;
    this.tvStudentName = tvStudentName;
    this.tvThemeType = tvThemeType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerBrowsingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerBrowsingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but does not receive the view here. When attachToParent is
    // true, the addView below attaches it and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recycler_browsing_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerBrowsingHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups stop at the first null, so with iv_img and tv_date both absent the message names
      // only iv_img, the earlier of the two.
      id = R.id.iv_btn_select;
      ImageView ivBtnSelect = rootView.findViewById(id);
      if (ivBtnSelect == null) {
        break missingId;
      }

      id = R.id.iv_img;
      // The view under iv_img must be a NiceImageView. A plain ImageView there throws
      // ClassCastException on this assignment instead of the missing-view error.
      NiceImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_play_button;
      ImageView ivPlayButton = rootView.findViewById(id);
      if (ivPlayButton == null) {
        break missingId;
      }

      id = R.id.iv_try_button;
      ImageView ivTryButton = rootView.findViewById(id);
      if (ivTryButton == null) {
        break missingId;
      }

      id = R.id.layout_button;
      LinearLayout layoutButton = rootView.findViewById(id);
      if (layoutButton == null) {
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

      // The root is cast to LinearLayout only now, after all ten children are found; a root of
      // another class throws ClassCastException here.
      return new ItemRecyclerBrowsingHistoryBinding((LinearLayout) rootView, ivBtnSelect, ivImg,
          ivPlayButton, ivTryButton, layoutButton, tvDate, tvResourceFunction, tvResourceType,
          tvStudentName, tvThemeType);
    }
    // id still holds the value set just before the lookup that failed, and getResourceName
    // converts it into the resource's readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
