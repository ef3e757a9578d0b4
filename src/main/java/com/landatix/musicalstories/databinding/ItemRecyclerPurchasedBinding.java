/*
 * Binds one inflated item_recycler_purchased layout to final references for four required views: a
 * NiceImageView and three TextViews. Callers inflate through either overload or pass an existing
 * root to bind. bind checks the ids in order and constructs the instance only when none is
 * missing; otherwise it throws with the first missing name.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.widget.imageview.NiceImageView;

/**
 * @noinspection ALL
 */
public final class ItemRecyclerPurchasedBinding implements ViewBinding {
  /**
   * Returned by getRoot. Its ConstraintLayout type comes from the cast in bind, which throws if
   * the layout root has another class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as the custom NiceImageView type, so the view with id iv_img must be that class, or
   * the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final NiceImageView ivImg;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvStudentName;

  @NonNull
  public final TextView tvThemeType;

  private ItemRecyclerPurchasedBinding(@NonNull ConstraintLayout rootView,
      @NonNull NiceImageView ivImg, @NonNull TextView tvDate, @NonNull TextView tvStudentName,
      @NonNull TextView tvThemeType) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvDate = tvDate;
    this.tvStudentName = tvStudentName;
    this.tvThemeType = tvThemeType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerPurchasedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because addView is called on it.
   */
  @NonNull
  public static ItemRecyclerPurchasedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, but attachToRoot false keeps the inflated root as the
    // return value for bind.
    View root = inflater.inflate(R.layout.item_recycler_purchased, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerPurchasedBinding bind(@NonNull View rootView) {
    int id;
    // Example: if tv_studentName is absent, iv_img and tv_date resolve, the third lookup breaks
    // with id = R.id.tv_studentName, and tv_theme_type is skipped.
    missingId: {
      id = R.id.iv_img;
      NiceImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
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

      return new ItemRecyclerPurchasedBinding((ConstraintLayout) rootView, ivImg, tvDate,
          tvStudentName, tvThemeType);
    }
    // The message carries this resource name, identifying which of the four ids was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
