/*
 * Inflates the book_activity_transition layout and binds twenty-three child views plus the
 * ConstraintLayout root into final fields. These are nine Guidelines, two CardViews, a nested
 * ConstraintLayout, TextViews, ImageViews, a Placeholder, a toolbar and a divider. Both inflate
 * overloads funnel into bind, which resolves the ids one at a time in a fixed order and then calls
 * the private constructor. bind throws on the first id that cannot be found, so the constructor
 * only ever receives non-null views. A caller that holds a binding can use every field without
 * null checks.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.constraintlayout.widget.Placeholder;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.diybook.R;
import com.fenmenix.common.widget.line.HorizontalDivider;
import com.fenmenix.common.widget.toolbar.CenterTitleToolbar;

public final class BookActivityTransitionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The nine Guideline fields are bound like every other view, so each one must exist in the
   * layout even though a caller may never touch it.
   */
  @NonNull
  public final Guideline guideline113;

  @NonNull
  public final Guideline guideline114;

  @NonNull
  public final Guideline guideline115;

  @NonNull
  public final Guideline guideline116;

  @NonNull
  public final Guideline guideline117;

  @NonNull
  public final Guideline guideline118;

  @NonNull
  public final Guideline guideline125;

  @NonNull
  public final Guideline guideline140;

  @NonNull
  public final Guideline guideline69;

  /**
   * Declared as a CardView, so the view behind iv_picture_transition_bg must be a CardView or a
   * subclass. An ImageView with that id would fail the typed assignment in bind with
   * ClassCastException.
   */
  @NonNull
  public final CardView ivPictureTransitionBg;

  /**
   * A ConstraintLayout nested inside the root. Because findViewById searches descendants, views
   * placed inside it are still found from the root.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final TextView navigateCreateButton;

  /**
   * Unlike the other two navigate views, which are TextViews, this one is typed as an ImageView,
   * and the layout must match that type.
   */
  @NonNull
  public final ImageView navigateDetailButton;

  @NonNull
  public final TextView navigateShareButton;

  @NonNull
  public final TextView saveSuccessHint;

  /**
   * Held as a TextView, so the view with id space must be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView space;

  @NonNull
  public final CardView thumbnailCardView;

  @NonNull
  public final ImageView thumbnailImageView;

  /**
   * Typed as a ConstraintLayout Placeholder, so the view with this id must be a Placeholder.
   */
  @NonNull
  public final Placeholder thumbnailPlaceholder;

  @NonNull
  public final CenterTitleToolbar toolbar;

  @NonNull
  public final HorizontalDivider toolbarLine;

  @NonNull
  public final TextView tvIntoCustomPictureText;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so instances only come from bind, which has already checked that every argument is
   * non-null.
   */
  private BookActivityTransitionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline113, @NonNull Guideline guideline114,
      @NonNull Guideline guideline115, @NonNull Guideline guideline116,
      @NonNull Guideline guideline117, @NonNull Guideline guideline118,
      @NonNull Guideline guideline125, @NonNull Guideline guideline140,
      @NonNull Guideline guideline69, @NonNull CardView ivPictureTransitionBg,
      @NonNull ConstraintLayout layoutContent, @NonNull TextView navigateCreateButton,
      @NonNull ImageView navigateDetailButton, @NonNull TextView navigateShareButton,
      @NonNull TextView saveSuccessHint, @NonNull TextView space,
      @NonNull CardView thumbnailCardView, @NonNull ImageView thumbnailImageView,
      @NonNull Placeholder thumbnailPlaceholder, @NonNull CenterTitleToolbar toolbar,
      @NonNull HorizontalDivider toolbarLine, @NonNull TextView tvIntoCustomPictureText,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.guideline113 = guideline113;
    this.guideline114 = guideline114;
    this.guideline115 = guideline115;
    this.guideline116 = guideline116;
    this.guideline117 = guideline117;
    this.guideline118 = guideline118;
    this.guideline125 = guideline125;
    this.guideline140 = guideline140;
    this.guideline69 = guideline69;
    this.ivPictureTransitionBg = ivPictureTransitionBg;
    this.layoutContent = layoutContent;
    this.navigateCreateButton = navigateCreateButton;
    this.navigateDetailButton = navigateDetailButton;
    this.navigateShareButton = navigateShareButton;
    this.saveSuccessHint = saveSuccessHint;
    this.space = space;
    this.thumbnailCardView = thumbnailCardView;
    this.thumbnailImageView = thumbnailImageView;
    this.thumbnailPlaceholder = thumbnailPlaceholder;
    this.toolbar = toolbar;
    this.toolbarLine = toolbarLine;
    this.tvIntoCustomPictureText = tvIntoCustomPictureText;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookActivityTransitionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root and supply its layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookActivityTransitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used here only so layout params can be resolved. Attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.book_activity_transition, parent, false);
    // parent must not be null when attachToParent is true, since addView would then throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookActivityTransitionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // The lookups follow field order rather than numeric order, so guideline69 is checked after
      // guideline140. This order decides which id is reported when several views are missing.
      id = R.id.guideline113;
      Guideline guideline113 = rootView.findViewById(id);
      if (guideline113 == null) {
        break missingId;
      }

      id = R.id.guideline114;
      Guideline guideline114 = rootView.findViewById(id);
      if (guideline114 == null) {
        break missingId;
      }

      id = R.id.guideline115;
      Guideline guideline115 = rootView.findViewById(id);
      if (guideline115 == null) {
        break missingId;
      }

      id = R.id.guideline116;
      Guideline guideline116 = rootView.findViewById(id);
      if (guideline116 == null) {
        break missingId;
      }

      id = R.id.guideline117;
      Guideline guideline117 = rootView.findViewById(id);
      if (guideline117 == null) {
        break missingId;
      }

      id = R.id.guideline118;
      Guideline guideline118 = rootView.findViewById(id);
      if (guideline118 == null) {
        break missingId;
      }

      id = R.id.guideline125;
      Guideline guideline125 = rootView.findViewById(id);
      if (guideline125 == null) {
        break missingId;
      }

      id = R.id.guideline140;
      Guideline guideline140 = rootView.findViewById(id);
      if (guideline140 == null) {
        break missingId;
      }

      id = R.id.guideline69;
      Guideline guideline69 = rootView.findViewById(id);
      if (guideline69 == null) {
        break missingId;
      }

      // Each lookup assigns into a typed local, so a view of the wrong class under a correct id
      // throws ClassCastException, not the missing-view exception.
      id = R.id.iv_picture_transition_bg;
      CardView ivPictureTransitionBg = rootView.findViewById(id);
      if (ivPictureTransitionBg == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ConstraintLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.navigateCreateButton;
      TextView navigateCreateButton = rootView.findViewById(id);
      if (navigateCreateButton == null) {
        break missingId;
      }

      id = R.id.navigateDetailButton;
      ImageView navigateDetailButton = rootView.findViewById(id);
      if (navigateDetailButton == null) {
        break missingId;
      }

      id = R.id.navigateShareButton;
      TextView navigateShareButton = rootView.findViewById(id);
      if (navigateShareButton == null) {
        break missingId;
      }

      id = R.id.save_success_hint;
      TextView saveSuccessHint = rootView.findViewById(id);
      if (saveSuccessHint == null) {
        break missingId;
      }

      id = R.id.space;
      TextView space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.thumbnailCardView;
      CardView thumbnailCardView = rootView.findViewById(id);
      if (thumbnailCardView == null) {
        break missingId;
      }

      id = R.id.thumbnailImageView;
      ImageView thumbnailImageView = rootView.findViewById(id);
      if (thumbnailImageView == null) {
        break missingId;
      }

      id = R.id.thumbnailPlaceholder;
      Placeholder thumbnailPlaceholder = rootView.findViewById(id);
      if (thumbnailPlaceholder == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CenterTitleToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_line;
      HorizontalDivider toolbarLine = rootView.findViewById(id);
      if (toolbarLine == null) {
        break missingId;
      }

      id = R.id.tv_into_custom_picture_text;
      TextView tvIntoCustomPictureText = rootView.findViewById(id);
      if (tvIntoCustomPictureText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The top-level view of book_activity_transition must be a ConstraintLayout, or this cast
      // throws ClassCastException.
      return new BookActivityTransitionBinding((ConstraintLayout) rootView, guideline113,
          guideline114, guideline115, guideline116, guideline117, guideline118, guideline125,
          guideline140, guideline69, ivPictureTransitionBg, layoutContent, navigateCreateButton,
          navigateDetailButton, navigateShareButton, saveSuccessHint, space, thumbnailCardView,
          thumbnailImageView, thumbnailPlaceholder, toolbar, toolbarLine, tvIntoCustomPictureText,
          tvName);
    }
    // id holds the first id that came back null. For example, if guideline113 through guideline118
    // resolve but guideline125 does not, the message names guideline125 and the remaining sixteen
    // lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
