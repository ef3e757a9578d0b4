/*
 * Binds R.layout.widget_picture_page, exposing its ConstraintLayout root together with a nested
 * ConstraintLayout, four AppCompatImageViews, an AppCompatTextView and a ViewPagerFixed from this
 * project's widget package. Callers get an instance from inflate, which builds the tree and calls
 * bind, or from bind on a tree they already hold. bind resolves the seven children by id in a
 * fixed order and throws a NullPointerException naming the first absent one. Fields are final and
 * public, and getRoot returns the root.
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

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.widget.ViewPagerFixed;

public final class WidgetPicturePageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgFullscreen;

  /**
   * Found through findViewById, which checks the root itself before its descendants, so this is
   * the root only if the root carries id layout; otherwise it is a descendant.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final AppCompatImageView picturePageFirst;

  @NonNull
  public final AppCompatImageView picturePageNext;

  @NonNull
  public final AppCompatTextView picturePageNum;

  @NonNull
  public final AppCompatImageView picturePagePrevious;

  /**
   * Typed as this project's ViewPagerFixed, so the element with id viewpager must be that class or
   * a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final ViewPagerFixed viewpager;

  private WidgetPicturePageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgFullscreen, @NonNull ConstraintLayout layout,
      @NonNull AppCompatImageView picturePageFirst, @NonNull AppCompatImageView picturePageNext,
      @NonNull AppCompatTextView picturePageNum, @NonNull AppCompatImageView picturePagePrevious,
      @NonNull ViewPagerFixed viewpager) {
    this.rootView = rootView;
    this.imgFullscreen = imgFullscreen;
    this.layout = layout;
    this.picturePageFirst = picturePageFirst;
    this.picturePageNext = picturePageNext;
    this.picturePageNum = picturePageNum;
    this.picturePagePrevious = picturePagePrevious;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPicturePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPicturePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here because attachToRoot is false; the optional
    // attach happens via addView below and fails on a null parent.
    View root = inflater.inflate(R.layout.widget_picture_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPicturePageBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups go in this order, and the first failure ends the block; for example, with
      // picture_page_next absent, picture_page_num, picture_page_previous and viewpager are never
      // searched.
      id = R.id.img_fullscreen;
      AppCompatImageView imgFullscreen = rootView.findViewById(id);
      if (imgFullscreen == null) {
        break missingId;
      }

      id = R.id.layout;
      // A nested layout with this id must be a ConstraintLayout or a subclass, or the generic
      // findViewById result throws ClassCastException here.
      ConstraintLayout layout = rootView.findViewById(id);
      if (layout == null) {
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

      id = R.id.viewpager;
      // Searched last, so a missing viewpager is reported only when the six views before it were
      // all found.
      ViewPagerFixed viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other root type throws ClassCastException at this
      // cast.
      return new WidgetPicturePageBinding((ConstraintLayout) rootView, imgFullscreen, layout,
          picturePageFirst, picturePageNext, picturePageNum, picturePagePrevious, viewpager);
    }
    // id holds the id whose lookup returned null; getResourceName expands it to package:id/name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
