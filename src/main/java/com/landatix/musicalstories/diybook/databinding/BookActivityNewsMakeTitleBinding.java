/*
 * Binds typed references to the views of the book_activity_news_make_title layout, whose root must
 * be a ConstraintLayout. Both inflate overloads inflate that layout and hand the new root to bind,
 * and callers that already hold an inflated root can call bind directly. bind looks up sixteen
 * child views by id in a fixed order. On the first one that is absent it throws a
 * NullPointerException naming its id, so an instance exists only when every public field refers to
 * a found view. The fields are final and set once by the private constructor.
 */
package com.landatix.musicalstories.diybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.diybook.R;
import com.fenmenix.common.widget.line.HorizontalDivider;

public final class BookActivityNewsMakeTitleBinding implements ViewBinding {
  /**
   * The view bind received, returned unchanged by getRoot; it is the inflated layout itself, never
   * the parent it may have been added to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final HorizontalDivider editLine;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivImage1;

  @NonNull
  public final ImageView ivImage2;

  @NonNull
  public final LinearLayout layoutDragHint;

  @NonNull
  public final HorizontalDivider line;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final TextView tvAsterisk1;

  @NonNull
  public final TextView tvAsterisk2;

  @NonNull
  public final TextView tvDynamicSubtitle1;

  @NonNull
  public final TextView tvDynamicSubtitleHint;

  @NonNull
  public final TextView tvDynamicTitle1;

  @NonNull
  public final TextView tvDynamicTitle2;

  @NonNull
  public final TextView tvTitle;

  private BookActivityNewsMakeTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView1, @NonNull CardView cardView2, @NonNull HorizontalDivider editLine,
      @NonNull ImageView ivBack, @NonNull ImageView ivImage1, @NonNull ImageView ivImage2,
      @NonNull LinearLayout layoutDragHint, @NonNull HorizontalDivider line,
      @NonNull TextView saveButton, @NonNull TextView tvAsterisk1, @NonNull TextView tvAsterisk2,
      @NonNull TextView tvDynamicSubtitle1, @NonNull TextView tvDynamicSubtitleHint,
      @NonNull TextView tvDynamicTitle1, @NonNull TextView tvDynamicTitle2,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardView1 = cardView1;
    this.cardView2 = cardView2;
    this.editLine = editLine;
    this.ivBack = ivBack;
    this.ivImage1 = ivImage1;
    this.ivImage2 = ivImage2;
    this.layoutDragHint = layoutDragHint;
    this.line = line;
    this.saveButton = saveButton;
    this.tvAsterisk1 = tvAsterisk1;
    this.tvAsterisk2 = tvAsterisk2;
    this.tvDynamicSubtitle1 = tvDynamicSubtitle1;
    this.tvDynamicSubtitleHint = tvDynamicSubtitleHint;
    this.tvDynamicTitle1 = tvDynamicTitle1;
    this.tvDynamicTitle2 = tvDynamicTitle2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookActivityNewsMakeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's own layout_ attributes are not turned into LayoutParams;
    // the caller supplies them when adding the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookActivityNewsMakeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching: the parent only supplies LayoutParams here, and inflating
    // with attach set to true would return the parent, so bind would search the wrong view.
    View root = inflater.inflate(R.layout.book_activity_news_make_title, parent, false);
    // attachToParent true needs a non-null parent; with null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookActivityNewsMakeTitleBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id to report it.
    int id;
    // For example, if card_view1 and card_view2 resolve but edit_line does not, id still holds
    // R.id.edit_line when the break reaches the throw; the lookup order decides which id is
    // reported when several are absent.
    missingId: {
      id = R.id.card_view1;
      // findViewById checks rootView and its descendants and, for a repeated id, keeps the first
      // match. The assignment casts to CardView, so a view with this id but another class throws
      // ClassCastException instead of reaching the null check.
      CardView cardView1 = rootView.findViewById(id);
      if (cardView1 == null) {
        break missingId;
      }

      id = R.id.card_view2;
      CardView cardView2 = rootView.findViewById(id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.edit_line;
      HorizontalDivider editLine = rootView.findViewById(id);
      if (editLine == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_image1;
      ImageView ivImage1 = rootView.findViewById(id);
      if (ivImage1 == null) {
        break missingId;
      }

      id = R.id.iv_image2;
      ImageView ivImage2 = rootView.findViewById(id);
      if (ivImage2 == null) {
        break missingId;
      }

      id = R.id.layout_Drag_hint;
      LinearLayout layoutDragHint = rootView.findViewById(id);
      if (layoutDragHint == null) {
        break missingId;
      }

      id = R.id.line;
      HorizontalDivider line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.saveButton;
      TextView saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.tv_asterisk1;
      TextView tvAsterisk1 = rootView.findViewById(id);
      if (tvAsterisk1 == null) {
        break missingId;
      }

      id = R.id.tv_asterisk2;
      TextView tvAsterisk2 = rootView.findViewById(id);
      if (tvAsterisk2 == null) {
        break missingId;
      }

      id = R.id.tv_dynamicSubtitle1;
      TextView tvDynamicSubtitle1 = rootView.findViewById(id);
      if (tvDynamicSubtitle1 == null) {
        break missingId;
      }

      id = R.id.tv_dynamicSubtitleHint;
      TextView tvDynamicSubtitleHint = rootView.findViewById(id);
      if (tvDynamicSubtitleHint == null) {
        break missingId;
      }

      id = R.id.tv_dynamicTitle1;
      TextView tvDynamicTitle1 = rootView.findViewById(id);
      if (tvDynamicTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_dynamicTitle2;
      TextView tvDynamicTitle2 = rootView.findViewById(id);
      if (tvDynamicTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeeded; the cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new BookActivityNewsMakeTitleBinding((ConstraintLayout) rootView, cardView1, cardView2,
          editLine, ivBack, ivImage1, ivImage2, layoutDragHint, line, saveButton, tvAsterisk1,
          tvAsterisk2, tvDynamicSubtitle1, tvDynamicSubtitleHint, tvDynamicTitle1, tvDynamicTitle2,
          tvTitle);
    }
    // getResourceName gives the id's full package:type/entry name, so the message reads as a
    // resource name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
