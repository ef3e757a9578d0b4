/*
 * Inflates the book_view_book_play layout and holds typed, final references to its views: the root
 * ConstraintLayout, a nested ConstraintLayout, a ViewPager2, three ImageButtons, two ImageViews
 * and two TextViews. Both inflate overloads inflate the layout and then call bind. bind can also
 * wrap a view tree inflated elsewhere. It looks up each child by id, fails on the first one it
 * cannot find, and otherwise passes them all to the private constructor. Every reference is set
 * once, so an instance always points into the single view tree it was bound from.
 */
package com.landatix.musicalstories.diybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.landatix.musicalstories.diybook.R;

public final class BookViewBookPlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind assigns the cast root to both fields instead
   * of looking it up as a child.
   */
  @NonNull
  public final ConstraintLayout bookPlayer;

  @NonNull
  public final ImageView ivAddTextButton;

  @NonNull
  public final ImageView ivBookTextDelete;

  @NonNull
  public final ImageButton ivFullscreenButton;

  @NonNull
  public final ImageButton ivPageNextButton;

  /**
   * This field is declared as a TextView, so the view under this id must be a TextView or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView ivPageNumber;

  @NonNull
  public final ImageButton ivPagePreButton;

  @NonNull
  public final ConstraintLayout layoutBar;

  @NonNull
  public final TextView tvBookText;

  @NonNull
  public final ViewPager2 viewPager;

  private BookViewBookPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bookPlayer, @NonNull ImageView ivAddTextButton,
      @NonNull ImageView ivBookTextDelete, @NonNull ImageButton ivFullscreenButton,
      @NonNull ImageButton ivPageNextButton, @NonNull TextView ivPageNumber,
      @NonNull ImageButton ivPagePreButton, @NonNull ConstraintLayout layoutBar,
      @NonNull TextView tvBookText, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bookPlayer = bookPlayer;
    this.ivAddTextButton = ivAddTextButton;
    this.ivBookTextDelete = ivBookTextDelete;
    this.ivFullscreenButton = ivFullscreenButton;
    this.ivPageNextButton = ivPageNextButton;
    this.ivPageNumber = ivPageNumber;
    this.ivPagePreButton = ivPagePreButton;
    this.layoutBar = layoutBar;
    this.tvBookText = tvBookText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookViewBookPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a container and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookViewBookPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is left to the explicit addView below. That way bind receives the same root
    // whether or not it is attached.
    View root = inflater.inflate(R.layout.book_view_book_play, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here, after inflation
      // has already happened.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookViewBookPlayBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; id holds the one reported when missing.
    int id;
    // Any break skips the return and goes straight to the throw after this block, with id still
    // set to the view that was not found.
    missingId: {
      // The root itself is the bookPlayer view, so this cast throws ClassCastException if the
      // layout's root element is not a ConstraintLayout.
      ConstraintLayout bookPlayer = (ConstraintLayout) rootView;

      id = R.id.iv_addTextButton;
      ImageView ivAddTextButton = rootView.findViewById(id);
      if (ivAddTextButton == null) {
        break missingId;
      }

      id = R.id.iv_bookTextDelete;
      ImageView ivBookTextDelete = rootView.findViewById(id);
      if (ivBookTextDelete == null) {
        break missingId;
      }

      id = R.id.iv_fullscreenButton;
      ImageButton ivFullscreenButton = rootView.findViewById(id);
      if (ivFullscreenButton == null) {
        break missingId;
      }

      id = R.id.iv_pageNextButton;
      ImageButton ivPageNextButton = rootView.findViewById(id);
      if (ivPageNextButton == null) {
        break missingId;
      }

      id = R.id.iv_pageNumber;
      TextView ivPageNumber = rootView.findViewById(id);
      if (ivPageNumber == null) {
        break missingId;
      }

      id = R.id.iv_pagePreButton;
      ImageButton ivPagePreButton = rootView.findViewById(id);
      if (ivPagePreButton == null) {
        break missingId;
      }

      id = R.id.layout_bar;
      ConstraintLayout layoutBar = rootView.findViewById(id);
      if (layoutBar == null) {
        break missingId;
      }

      id = R.id.tv_bookText;
      TextView tvBookText = rootView.findViewById(id);
      if (tvBookText == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // This is reached only after all nine lookups have returned non-null views.
      return new BookViewBookPlayBinding((ConstraintLayout) rootView, bookPlayer, ivAddTextButton,
          ivBookTextDelete, ivFullscreenButton, ivPageNextButton, ivPageNumber, ivPagePreButton,
          layoutBar, tvBookText, viewPager);
    }
    // The numeric id is turned into its resource name for the message. For example, if tv_bookText
    // is absent but every earlier view exists, id was last set at the tv_bookText step, so that
    // name is reported. When several views are missing, only the first in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
