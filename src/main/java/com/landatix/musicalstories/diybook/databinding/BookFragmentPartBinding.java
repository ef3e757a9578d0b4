/*
 * Holds direct references to five required children of a ConstraintLayout-rooted layout: a
 * BookCombinationView, a Button, a FrameLayout, a RecyclerView and a BookMediaPartView. The static
 * inflate overloads create the view tree and hand it to bind, which resolves every child by ID
 * before constructing the holder. The result is all or nothing: either every field is set, or bind
 * throws a NullPointerException with the resource name of the first ID it could not find. getRoot
 * returns the ConstraintLayout for the caller to display.
 */
package com.landatix.musicalstories.diybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.diybook.R;
import com.landatix.musicalstories.diybook.view.BookCombinationView;
import com.landatix.musicalstories.diybook.view.player.BookMediaPartView;

public final class BookFragmentPartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BookCombinationView bookSeriesView;

  @NonNull
  public final Button filterResButton;

  @NonNull
  public final FrameLayout playContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BookMediaPartView videoPlayer;

  private BookFragmentPartBinding(@NonNull ConstraintLayout rootView,
      @NonNull BookCombinationView bookSeriesView, @NonNull Button filterResButton,
      @NonNull FrameLayout playContainer, @NonNull RecyclerView recyclerView,
      @NonNull BookMediaPartView videoPlayer) {
    this.rootView = rootView;
    this.bookSeriesView = bookSeriesView;
    this.filterResButton = filterResButton;
    this.playContainer = playContainer;
    this.recyclerView = recyclerView;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookFragmentPartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookFragmentPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own. parent only shapes the layout params, and addView runs
    // just when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.book_fragment_part, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookFragmentPartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order listed, from bookSeriesView through videoPlayer. If several views
    // are missing, the error names the earliest one in this sequence, not all of them.
    missingId: {
      id = R.id.bookSeriesView;
      BookCombinationView bookSeriesView = rootView.findViewById(id);
      if (bookSeriesView == null) {
        break missingId;
      }

      id = R.id.filterResButton;
      Button filterResButton = rootView.findViewById(id);
      if (filterResButton == null) {
        break missingId;
      }

      id = R.id.play_container;
      FrameLayout playContainer = rootView.findViewById(id);
      if (playContainer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      BookMediaPartView videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      // All five lookups have passed at this point. The unchecked cast of the root to
      // ConstraintLayout is the only remaining way for bind to fail.
      return new BookFragmentPartBinding((ConstraintLayout) rootView, bookSeriesView,
          filterResButton, playContainer, recyclerView, videoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
