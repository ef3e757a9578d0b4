/*
 * Collects the eight views of the book_activity_image_splicing layout behind one ViewBinding
 * object, including the splicing view, the edit option list, a swap button and nested content
 * containers. An instance comes from inflate, which inflates the layout and then calls bind, or
 * from bind called directly on an existing tree. bind looks up each id under the given root in a
 * fixed order. It either returns a fully populated binding or throws for the first id it cannot
 * find.
 */
package com.landatix.musicalstories.diybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.diybook.R;
import com.landatix.musicalstories.diybook.view.BookSplicingView;

/**
 * A view binding class for the layout book_activity_image_splicing.xml.
 *
 * Source: book_activity_image_splicing.xml
 */
public final class BookActivityImageSplicingBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final BookSplicingView bookSplicingView;

  public final ImageView btnBack;

  public final ImageView btnNext;

  public final RecyclerView editOption;

  public final ImageButton ibSwapButton;

  /**
   * This ConstraintLayout is found by its own id and is a separate reference from rootView, which
   * only getRoot returns.
   */
  public final ConstraintLayout layoutContent;

  public final FrameLayout layoutContentContainer;

  public final TextView tvTitle;

  private BookActivityImageSplicingBinding(ConstraintLayout rootView,
      BookSplicingView bookSplicingView, ImageView btnBack, ImageView btnNext,
      RecyclerView editOption, ImageButton ibSwapButton, ConstraintLayout layoutContent,
      FrameLayout layoutContentContainer, TextView tvTitle) {
    this.rootView = rootView;
    this.bookSplicingView = bookSplicingView;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.editOption = editOption;
    this.ibSwapButton = ibSwapButton;
    this.layoutContent = layoutContent;
    this.layoutContentContainer = layoutContentContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BookActivityImageSplicingBinding inflate(LayoutInflater inflater) {
    // With no parent, the XML root's width and height attributes are not applied until the caller
    // attaches the view with its own params.
    return inflate(inflater, null, false);
  }

  public static BookActivityImageSplicingBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.book_activity_image_splicing, parent, false);
    // parent must be non-null here. Adding the view by hand instead of letting the inflater attach
    // it keeps the returned view equal to the inflated layout root. With attachment on,
    // LayoutInflater.inflate returns the parent, which would break the cast in bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BookActivityImageSplicingBinding bind(View rootView) {
    int id;
    missingId: {
      // findViewById searches rootView itself and all its descendants, so each id only has to
      // exist somewhere in the tree, not as a direct child.
      id = R.id.bookSplicingView;
      BookSplicingView bookSplicingView = rootView.findViewById(id);
      if (bookSplicingView == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_next;
      ImageView btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.editOption;
      RecyclerView editOption = rootView.findViewById(id);
      if (editOption == null) {
        break missingId;
      }

      id = R.id.ib_swapButton;
      ImageButton ibSwapButton = rootView.findViewById(id);
      if (ibSwapButton == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ConstraintLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_content_container;
      FrameLayout layoutContentContainer = rootView.findViewById(id);
      if (layoutContentContainer == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reaching this line means all eight lookups were non-null, so every public field of the new
      // binding is set.
      return new BookActivityImageSplicingBinding((ConstraintLayout) rootView, bookSplicingView,
          btnBack, btnNext, editOption, ibSwapButton, layoutContent, layoutContentContainer,
          tvTitle);
    }
    // If editOption is missing, for instance, the three lookups after it are skipped and the
    // message names the editOption resource id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
