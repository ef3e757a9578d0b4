/*
 * Binds the book_share_recycler_item_media layout, a ConstraintLayout holding two BookMediaView
 * instances and a page number text. inflate creates the root, detached or added to a given parent,
 * and hands it to bind, which resolves the three children in order and stores them as final
 * fields. The first missing child ends bind with an exception naming its id.
 */
package com.landatix.musicalstories.diybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.diybook.R;
import com.landatix.musicalstories.diybook.view.BookMediaView;

public final class BookShareRecyclerItemMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bookMediaView0 and bookMediaView1 are two instances of the same view type, told apart only by
   * their ids bookMediaView0 and bookMediaView1.
   */
  @NonNull
  public final BookMediaView bookMediaView0;

  @NonNull
  public final BookMediaView bookMediaView1;

  @NonNull
  public final TextView tvPageNumber;

  private BookShareRecyclerItemMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull BookMediaView bookMediaView0, @NonNull BookMediaView bookMediaView1,
      @NonNull TextView tvPageNumber) {
    this.rootView = rootView;
    this.bookMediaView0 = bookMediaView0;
    this.bookMediaView1 = bookMediaView1;
    this.tvPageNumber = tvPageNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookShareRecyclerItemMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since parent.addView is called on it directly.
   */
  @NonNull
  public static BookShareRecyclerItemMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.book_share_recycler_item_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookShareRecyclerItemMediaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bookMediaView0;
      // The layout must declare BookMediaView or a subclass at this id; any other view type there
      // throws ClassCastException.
      BookMediaView bookMediaView0 = (BookMediaView) rootView.findViewById(id);
      if (bookMediaView0 == null) {
        break missingId;
      }

      id = R.id.bookMediaView1;
      BookMediaView bookMediaView1 = (BookMediaView) rootView.findViewById(id);
      if (bookMediaView1 == null) {
        break missingId;
      }

      // tv_pageNumber is the same id the not-media item layout uses, so code for either row type
      // reads the page number through a field of the same name, though the two binding classes are
      // unrelated types.
      id = R.id.tv_pageNumber;
      TextView tvPageNumber = (TextView) rootView.findViewById(id);
      if (tvPageNumber == null) {
        break missingId;
      }

      return new BookShareRecyclerItemMediaBinding((ConstraintLayout) rootView, bookMediaView0,
          bookMediaView1, tvPageNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
