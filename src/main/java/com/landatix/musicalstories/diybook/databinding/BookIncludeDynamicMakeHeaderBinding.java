/*
 * Maps the book_include_dynamic_make_header layout onto ten public view fields. Nine are found by
 * id; layoutHeader is the ConstraintLayout root itself. It uses many of the same ids as the DIY
 * make header binding but lacks the book-name editor, the first card and the top Placeholder, so
 * each layout needs only its own ids. Inflation hands a detached root to bind, which throws,
 * naming the first missing id, rather than returning an incomplete holder.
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
import androidx.constraintlayout.widget.Placeholder;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.diybook.R;
import com.landatix.musicalstories.diybook.view.BookCoverPickerView;
import com.fenmenix.common.widget.imageview.NiceImageView;

/**
 * Constructed only inside bind, and all references stay fixed afterwards.
 */
public final class BookIncludeDynamicMakeHeaderBinding implements ViewBinding {
  /**
   * Shares its object with layoutHeader and is exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BookCoverPickerView bookCoverPickerView;

  @NonNull
  public final Placeholder bottomMargin;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final ImageView coverPickerButton;

  @NonNull
  public final NiceImageView frontImageView;

  @NonNull
  public final NiceImageView ivCoverImage;

  /**
   * Taken from the root by cast rather than by lookup, so it always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final TextView layoutSizeErrorHint;

  @NonNull
  public final Placeholder placeholder;

  /**
   * Found under R.id.tv_cover_label, the last id that bind checks.
   */
  @NonNull
  public final TextView tvCoverLabel;

  /**
   * Receives views already null-checked by bind, with rootView and layoutHeader being the same
   * object.
   */
  private BookIncludeDynamicMakeHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull BookCoverPickerView bookCoverPickerView, @NonNull Placeholder bottomMargin,
      @NonNull CardView cardView2, @NonNull ImageView coverPickerButton,
      @NonNull NiceImageView frontImageView, @NonNull NiceImageView ivCoverImage,
      @NonNull ConstraintLayout layoutHeader, @NonNull TextView layoutSizeErrorHint,
      @NonNull Placeholder placeholder, @NonNull TextView tvCoverLabel) {
    this.rootView = rootView;
    this.bookCoverPickerView = bookCoverPickerView;
    this.bottomMargin = bottomMargin;
    this.cardView2 = cardView2;
    this.coverPickerButton = coverPickerButton;
    this.frontImageView = frontImageView;
    this.ivCoverImage = ivCoverImage;
    this.layoutHeader = layoutHeader;
    this.layoutSizeErrorHint = layoutSizeErrorHint;
    this.placeholder = placeholder;
    this.tvCoverLabel = tvCoverLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookIncludeDynamicMakeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller is responsible for adding the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookIncludeDynamicMakeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off so that the inflater returns the layout root itself rather than parent.
    View root = inflater.inflate(R.layout.book_include_dynamic_make_header, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookIncludeDynamicMakeHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns any null lookup into a single jump to the error path, with id left
    // at the failing lookup.
    missingId: {
      id = R.id.bookCoverPickerView;
      BookCoverPickerView bookCoverPickerView = rootView.findViewById(id);
      if (bookCoverPickerView == null) {
        break missingId;
      }

      id = R.id.bottom_margin;
      Placeholder bottomMargin = rootView.findViewById(id);
      if (bottomMargin == null) {
        break missingId;
      }

      id = R.id.card_view2;
      CardView cardView2 = rootView.findViewById(id);
      if (cardView2 == null) {
        break missingId;
      }

      // Example: a missing coverPickerButton exits here with id R.id.coverPickerButton, and
      // frontImageView and every later id go unchecked.
      id = R.id.coverPickerButton;
      ImageView coverPickerButton = rootView.findViewById(id);
      if (coverPickerButton == null) {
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

      // The cast falls between lookups, so a root that is not a ConstraintLayout fails with
      // ClassCastException before layout_sizeErrorHint, placeholder and tv_cover_label are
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

      id = R.id.tv_cover_label;
      TextView tvCoverLabel = rootView.findViewById(id);
      if (tvCoverLabel == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeed, and passes the root both as rootView and as
      // layoutHeader.
      return new BookIncludeDynamicMakeHeaderBinding((ConstraintLayout) rootView, bookCoverPickerView,
          bottomMargin, cardView2, coverPickerButton, frontImageView, ivCoverImage, layoutHeader,
          layoutSizeErrorHint, placeholder, tvCoverLabel);
    }
    // Resolves the failing numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
