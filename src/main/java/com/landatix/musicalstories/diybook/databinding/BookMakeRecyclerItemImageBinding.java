/*
 * Binds the book_make_recycler_item_image layout under a ConstraintLayout root: a card, the page
 * image, a floating remove button, a size error hint text and a page number text. inflate builds
 * the tree and bind resolves the five ids in order, throwing for the first one absent. Passing a
 * parent with attachToParent false gives a view laid out for that parent without adding it.
 */
package com.landatix.musicalstories.diybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.diybook.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class BookMakeRecyclerItemImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final FloatingActionButton ivRemove;

  @NonNull
  public final TextView layoutSizeErrorHint;

  @NonNull
  public final TextView tvPageNumber;

  /**
   * layoutSizeErrorHint and tvPageNumber are both TextViews and are distinguished only by argument
   * position, so their order here and in bind must stay in step.
   */
  private BookMakeRecyclerItemImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView ivImg,
      @NonNull FloatingActionButton ivRemove, @NonNull TextView layoutSizeErrorHint,
      @NonNull TextView tvPageNumber) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivImg = ivImg;
    this.ivRemove = ivRemove;
    this.layoutSizeErrorHint = layoutSizeErrorHint;
    this.tvPageNumber = tvPageNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookMakeRecyclerItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookMakeRecyclerItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached. When attachToParent is true the view is added below, so a null
    // parent is allowed only with false.
    View root = inflater.inflate(R.layout.book_make_recycler_item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookMakeRecyclerItemImageBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup. For example, if card_view, iv_img and iv_remove are found but
    // layout_sizeErrorHint is missing, the break leaves id at R.id.layout_sizeErrorHint, and
    // tv_pageNumber is not searched.
    missingId: {
      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_remove;
      // The result is assigned to a FloatingActionButton, so a view with this id of any other
      // class throws ClassCastException rather than breaking out.
      FloatingActionButton ivRemove = rootView.findViewById(id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.layout_sizeErrorHint;
      TextView layoutSizeErrorHint = rootView.findViewById(id);
      if (layoutSizeErrorHint == null) {
        break missingId;
      }

      id = R.id.tv_pageNumber;
      TextView tvPageNumber = rootView.findViewById(id);
      if (tvPageNumber == null) {
        break missingId;
      }

      // Only reached once all five lookups returned non-null views; the cast then requires the
      // root to be a ConstraintLayout.
      return new BookMakeRecyclerItemImageBinding((ConstraintLayout) rootView, cardView, ivImg,
          ivRemove, layoutSizeErrorHint, tvPageNumber);
    }
    // The resource name replaces the numeric id in the message, so it identifies which of the five
    // views the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
