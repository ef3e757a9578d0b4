/*
 * Binds the activity_full_screen_picutre_book layout to eight named views: five
 * AppCompatImageViews, an AppCompatTextView, a ViewPager and a nested ConstraintLayout under the
 * id layout. inflate builds the tree and passes the root to bind. bind resolves the ids in
 * alphabetical order of resource name. It either returns an immutable holder with all eight fields
 * set or throws for the first id it cannot find.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.landatix.musicalstories.R;

public final class ActivityFullScreenPicutreBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgEndTry;

  @NonNull
  public final AppCompatImageView imgFullscreen;

  /**
   * Resolved by searching from the root. If the root itself carried the id layout, findViewById
   * would return the root, and both fields would hold the same object.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ViewPager pictureBook;

  @NonNull
  public final AppCompatImageView picturePageFirst;

  @NonNull
  public final AppCompatImageView picturePageNext;

  @NonNull
  public final AppCompatTextView picturePageNum;

  @NonNull
  public final AppCompatImageView picturePagePrevious;

  private ActivityFullScreenPicutreBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgEndTry, @NonNull AppCompatImageView imgFullscreen,
      @NonNull ConstraintLayout layout, @NonNull ViewPager pictureBook,
      @NonNull AppCompatImageView picturePageFirst, @NonNull AppCompatImageView picturePageNext,
      @NonNull AppCompatTextView picturePageNum,
      @NonNull AppCompatImageView picturePagePrevious) {
    this.rootView = rootView;
    this.imgEndTry = imgEndTry;
    this.imgFullscreen = imgFullscreen;
    this.layout = layout;
    this.pictureBook = pictureBook;
    this.picturePageFirst = picturePageFirst;
    this.picturePageNext = picturePageNext;
    this.picturePageNum = picturePageNum;
    this.picturePagePrevious = picturePagePrevious;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullScreenPicutreBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullScreenPicutreBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the return value is the inflated root, not parent.
    View root = inflater.inflate(R.layout.activity_full_screen_picutre_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullScreenPicutreBookBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_end_try;
      AppCompatImageView imgEndTry = rootView.findViewById(id);
      if (imgEndTry == null) {
        break missingId;
      }

      id = R.id.img_fullscreen;
      AppCompatImageView imgFullscreen = rootView.findViewById(id);
      if (imgFullscreen == null) {
        break missingId;
      }

      // If this lookup fails, id is R.id.layout, and only img_end_try and img_fullscreen have been
      // searched. The thrown message names layout.
      id = R.id.layout;
      ConstraintLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.picture_book;
      ViewPager pictureBook = rootView.findViewById(id);
      if (pictureBook == null) {
        break missingId;
      }

      id = R.id.picture_page_first;
      AppCompatImageView picturePageFirst = rootView.findViewById(id);
      if (picturePageFirst == null) {
        break missingId;
      }

      id = R.id.picture_page_next;
      AppCompatImageView picturePageNext = rootView.findViewById(id);
      if (picturePageNext == null) {
        break missingId;
      }

      // Typed as AppCompatTextView. A view of another class under this id fails with
      // ClassCastException at the assignment, not with the not-found exception.
      id = R.id.picture_page_num;
      AppCompatTextView picturePageNum = rootView.findViewById(id);
      if (picturePageNum == null) {
        break missingId;
      }

      id = R.id.picture_page_previous;
      AppCompatImageView picturePagePrevious = rootView.findViewById(id);
      if (picturePagePrevious == null) {
        break missingId;
      }

      // All eight lookups succeeded. The root is cast to ConstraintLayout, which throws
      // ClassCastException if the layout root has another type.
      return new ActivityFullScreenPicutreBookBinding((ConstraintLayout) rootView, imgEndTry,
          imgFullscreen, layout, pictureBook, picturePageFirst, picturePageNext, picturePageNum,
          picturePagePrevious);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined by concat to the full resource name of the first
    // unresolved id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
