/*
 * Binds the book_activity_edit_image layout by resolving its option list, BookImageView, back and
 * save icons and title text into public final fields. Both inflate overloads inflate the layout
 * and pass the result to bind, which also works on an already inflated tree. Lookups run in field
 * order and stop at the first absent view, so an instance exists only when all five views were
 * found.
 */
package com.landatix.musicalstories.diybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.diybook.R;
import com.landatix.musicalstories.diybook.view.BookImageView;

/**
 * A view binding class for the layout book_activity_edit_image.xml.
 *
 * Source: book_activity_edit_image.xml
 */
public final class BookActivityEditImageBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView bookImageOption;

  public final BookImageView bookImageView;

  public final ImageView btnBack;

  public final ImageView btnSave;

  public final TextView tvTitle;

  private BookActivityEditImageBinding(ConstraintLayout rootView, RecyclerView bookImageOption,
      BookImageView bookImageView, ImageView btnBack, ImageView btnSave, TextView tvTitle) {
    this.rootView = rootView;
    this.bookImageOption = bookImageOption;
    this.bookImageView = bookImageView;
    this.btnBack = btnBack;
    this.btnSave = btnSave;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BookActivityEditImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BookActivityEditImageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is added explicitly instead. If
    // attachToParent is true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.book_activity_edit_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BookActivityEditImageBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.bookImageOption;
      RecyclerView bookImageOption = rootView.findViewById(id);
      if (bookImageOption == null) {
        break missingId;
      }

      id = R.id.bookImageView;
      BookImageView bookImageView = rootView.findViewById(id);
      if (bookImageView == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_save;
      ImageView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type fails here
      // with a ClassCastException, even though every lookup succeeded.
      return new BookActivityEditImageBinding((ConstraintLayout) rootView, bookImageOption,
          bookImageView, btnBack, btnSave, tvTitle);
    }
    // getResourceName turns the numeric id into "package:type/entry" form so the error is
    // readable. For example, a missing btn_save is reported by its "id/btn_save" name rather than
    // by an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
