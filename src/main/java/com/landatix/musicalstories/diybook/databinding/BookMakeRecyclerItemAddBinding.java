/*
 * Binds the book_make_recycler_item_add layout, a ConstraintLayout root with one required
 * LinearLayout exposed as ivAddView. With only one view to check, bind tests it directly and
 * throws at once, without the labeled block the multi-view bindings use.
 */
package com.landatix.musicalstories.diybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.diybook.R;

public final class BookMakeRecyclerItemAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout ivAddView;

  private BookMakeRecyclerItemAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout ivAddView) {
    this.rootView = rootView;
    this.ivAddView = ivAddView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookMakeRecyclerItemAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookMakeRecyclerItemAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that a supplied parent only contributes layout params. The view joins
    // the parent here only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.book_make_recycler_item_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookMakeRecyclerItemAddBinding bind(@NonNull View rootView) {
    // The field type is LinearLayout, so the view carrying this id must be one, or the assignment
    // throws ClassCastException.
    int id = R.id.iv_addView;
    LinearLayout ivAddView = rootView.findViewById(id);
    if (ivAddView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must itself be a ConstraintLayout for this cast to pass.
    return new BookMakeRecyclerItemAddBinding((ConstraintLayout) rootView, ivAddView);
  }
}
