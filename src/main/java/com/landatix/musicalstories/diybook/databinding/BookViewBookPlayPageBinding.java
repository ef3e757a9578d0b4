/*
 * Inflates book_view_book_play_page and binds its one BookPageView child, exposing it alongside
 * the ConstraintLayout root. Both inflate overloads end in bind, which throws a
 * NullPointerException naming the id when the child is absent.
 */
package com.landatix.musicalstories.diybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.diybook.R;
import com.landatix.musicalstories.diybook.view.BookPageView;

public final class BookViewBookPlayPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BookPageView bookPageView;

  private BookViewBookPlayPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull BookPageView bookPageView) {
    this.rootView = rootView;
    this.bookPageView = bookPageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookViewBookPlayPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookViewBookPlayPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens through addView, which throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.book_view_book_play_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookViewBookPlayPageBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; id holds the one reported when missing.
    int id;
    missingId: {
      id = R.id.bookPageView;
      // findViewById searches the root and all of its descendants, so the BookPageView may sit at
      // any depth in the layout.
      BookPageView bookPageView = rootView.findViewById(id);
      if (bookPageView == null) {
        break missingId;
      }

      // The root cast runs only after the child lookup succeeds, and it throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new BookViewBookPlayPageBinding((ConstraintLayout) rootView, bookPageView);
    }
    // bookPageView is the only id that can reach this point, so the message always names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
