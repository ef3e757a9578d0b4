/*
 * Maps the book_include_diy_make_header layout onto fifteen public view fields. Fourteen come from
 * findViewById calls; layoutHeader is the ConstraintLayout root itself. Both inflate overloads
 * give bind a detached root. bind checks the ids in a fixed order and throws, naming the first
 * missing one, so a returned binding never holds a null view. The same root object is exposed both
 * through getRoot and through layoutHeader.
 */
package com.landatix.musicalstories.diybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Placeholder;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.diybook.R;
import com.landatix.musicalstories.diybook.view.BookCoverPickerView;
import com.fenmenix.common.widget.imageview.NiceImageView;
import com.fenmenix.common.widget.line.HorizontalDivider;

/**
 * Built only through bind; the fields reference views inside one inflated tree.
 */
public final class BookIncludeDiyMakeHeaderBinding implements ViewBinding {
  /**
   * Same object as layoutHeader; kept private and read through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BookCoverPickerView bookCoverPickerView;

  @NonNull
  public final TextView bookNameHint;

  @NonNull
  public final Placeholder bottomMargin;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final ImageView coverPickerButton;

  /**
   * Found under R.id.edit_BookName, whose spelling differs from the field name.
   */
  @NonNull
  public final EditText editBookName;

  @NonNull
  public final HorizontalDivider editLine;

  @NonNull
  public final NiceImageView frontImageView;

  @NonNull
  public final NiceImageView ivCoverImage;

  @NonNull
  public final LinearLayout layoutEditNameGuide;

  /**
   * Never looked up by id: bind assigns the root here, so this field cannot be missing and is
   * identical to getRoot().
   */
  @NonNull
  public final ConstraintLayout layoutHeader;

  /**
   * Declared as a TextView and found under R.id.layout_sizeErrorHint.
   */
  @NonNull
  public final TextView layoutSizeErrorHint;

  @NonNull
  public final Placeholder placeholder;

  @NonNull
  public final Placeholder placeholderTop;

  /**
   * Does no validation; every argument has already been checked by bind, and layoutHeader equals
   * rootView.
   */
  private BookIncludeDiyMakeHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull BookCoverPickerView bookCoverPickerView, @NonNull TextView bookNameHint,
      @NonNull Placeholder bottomMargin, @NonNull CardView cardView1, @NonNull CardView cardView2,
      @NonNull ImageView coverPickerButton, @NonNull EditText editBookName,
      @NonNull HorizontalDivider editLine, @NonNull NiceImageView frontImageView,
      @NonNull NiceImageView ivCoverImage, @NonNull LinearLayout layoutEditNameGuide,
      @NonNull ConstraintLayout layoutHeader, @NonNull TextView layoutSizeErrorHint,
      @NonNull Placeholder placeholder, @NonNull Placeholder placeholderTop) {
    this.rootView = rootView;
    this.bookCoverPickerView = bookCoverPickerView;
    this.bookNameHint = bookNameHint;
    this.bottomMargin = bottomMargin;
    this.cardView1 = cardView1;
    this.cardView2 = cardView2;
    this.coverPickerButton = coverPickerButton;
    this.editBookName = editBookName;
    this.editLine = editLine;
    this.frontImageView = frontImageView;
    this.ivCoverImage = ivCoverImage;
    this.layoutEditNameGuide = layoutEditNameGuide;
    this.layoutHeader = layoutHeader;
    this.layoutSizeErrorHint = layoutSizeErrorHint;
    this.placeholder = placeholder;
    this.placeholderTop = placeholderTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookIncludeDiyMakeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookIncludeDiyMakeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachment off, because LayoutInflater would otherwise return parent
    // and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.book_include_diy_make_header, parent, false);
    // A true flag needs a non-null parent, which is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookIncludeDiyMakeHeaderBinding bind(@NonNull View rootView) {
    // Tracks the lookup in progress, so the error after a break names the exact missing view.
    int id;
    // Each null result breaks to the error path; for example, a missing card_view2 stops the
    // search there, and cardView1, checked earlier, is already found.
    missingId: {
      id = R.id.bookCoverPickerView;
      BookCoverPickerView bookCoverPickerView = rootView.findViewById(id);
      if (bookCoverPickerView == null) {
        break missingId;
      }

      id = R.id.book_name_hint;
      TextView bookNameHint = rootView.findViewById(id);
      if (bookNameHint == null) {
        break missingId;
      }

      id = R.id.bottom_margin;
      Placeholder bottomMargin = rootView.findViewById(id);
      if (bottomMargin == null) {
        break missingId;
      }

      id = R.id.card_view1;
      CardView cardView1 = rootView.findViewById(id);
      if (cardView1 == null) {
        break missingId;
      }

      id = R.id.card_view2;
      CardView cardView2 = rootView.findViewById(id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.coverPickerButton;
      ImageView coverPickerButton = rootView.findViewById(id);
      if (coverPickerButton == null) {
        break missingId;
      }

      id = R.id.edit_BookName;
      EditText editBookName = rootView.findViewById(id);
      if (editBookName == null) {
        break missingId;
      }

      id = R.id.edit_line;
      HorizontalDivider editLine = rootView.findViewById(id);
      if (editLine == null) {
        break missingId;
      }

      id = R.id.frontImageView;
      NiceImageView frontImageView = rootView.findViewById(id);
      if (frontImageView == null) {
        break missingId;
      }

      id = R.id.iv_coverImage;
      NiceImageView ivCoverImage = rootView.findViewById(id);
      if (ivCoverImage == null) {
        break missingId;
      }

      id = R.id.layout_editNameGuide;
      LinearLayout layoutEditNameGuide = rootView.findViewById(id);
      if (layoutEditNameGuide == null) {
        break missingId;
      }

      // The cast happens midway through the lookups, so a root that is not a ConstraintLayout
      // throws ClassCastException before layout_sizeErrorHint and the two Placeholders are ever
      // checked.
      ConstraintLayout layoutHeader = (ConstraintLayout) rootView;

      id = R.id.layout_sizeErrorHint;
      TextView layoutSizeErrorHint = rootView.findViewById(id);
      if (layoutSizeErrorHint == null) {
        break missingId;
      }

      id = R.id.placeholder;
      Placeholder placeholder = rootView.findViewById(id);
      if (placeholder == null) {
        break missingId;
      }

      // Last lookup; a layout without placeholderTop fails here even when everything before it was
      // found.
      id = R.id.placeholderTop;
      Placeholder placeholderTop = rootView.findViewById(id);
      if (placeholderTop == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as layoutHeader.
      return new BookIncludeDiyMakeHeaderBinding((ConstraintLayout) rootView, bookCoverPickerView,
          bookNameHint, bottomMargin, cardView1, cardView2, coverPickerButton, editBookName,
          editLine, frontImageView, ivCoverImage, layoutEditNameGuide, layoutHeader,
          layoutSizeErrorHint, placeholder, placeholderTop);
    }
    // Maps the last assigned id to its package:type/entry name, for example
    // "<package>:id/placeholder".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
