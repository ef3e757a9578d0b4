/*
 * Binds one inflated item_recycler_purchased_type layout to five required views: two ImageViews
 * and three TextViews. Both inflate overloads delegate to bind, which works on any root containing
 * these ids. bind resolves each id in declaration order and returns the binding only when all five
 * exist. If any is missing, it throws a NullPointerException carrying the first missing id's
 * resource name.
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

/**
 * @noinspection ALL
 */
public final class ItemRecyclerPurchasedTypeBinding implements ViewBinding {
  /**
   * Root passed to bind, cast to ConstraintLayout there; the layout root must be that class or
   * bind throws a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final TextView tvBuyButton;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvStudentName;

  /**
   * Private, so instances exist only after bind has found all five views non-null.
   */
  private ItemRecyclerPurchasedTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImg, @NonNull ImageView ivRightArrow, @NonNull TextView tvBuyButton,
      @NonNull TextView tvDate, @NonNull TextView tvStudentName) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivRightArrow = ivRightArrow;
    this.tvBuyButton = tvBuyButton;
    this.tvDate = tvDate;
    this.tvStudentName = tvStudentName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerPurchasedTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false; otherwise the addView call below
   * fails.
   */
  @NonNull
  public static ItemRecyclerPurchasedTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout
    // parameters, while still returning the root itself.
    View root = inflater.inflate(R.layout.item_recycler_purchased_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerPurchasedTypeBinding bind(@NonNull View rootView) {
    int id;
    // Example: if tv_buy_button is missing, iv_img and iv_right_arrow resolve, the third lookup
    // breaks with id = R.id.tv_buy_button, and tv_date and tv_studentName are never checked.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow;
      ImageView ivRightArrow = rootView.findViewById(id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.tv_buy_button;
      TextView tvBuyButton = rootView.findViewById(id);
      if (tvBuyButton == null) {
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

      // Arguments follow the constructor's parameter order, which matches the lookup order above.
      return new ItemRecyclerPurchasedTypeBinding((ConstraintLayout) rootView, ivImg, ivRightArrow,
          tvBuyButton, tvDate, tvStudentName);
    }
    // Only the first missing id is named, so a layout lacking several views is reported one id at
    // a time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
