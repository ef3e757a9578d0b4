/*
 * Binds the book_preview_recycler_item layout, exposing seven views beneath a ConstraintLayout
 * root. Two of them are this project's own BookPageView and BookResView types. The inflate
 * overloads create the tree and pass it to bind. bind resolves each id in order and either builds
 * the instance or throws for the first absent view. The references are set once and never change.
 */
package com.landatix.musicalstories.diybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.diybook.R;
import com.landatix.musicalstories.diybook.view.BookPageView;
import com.landatix.musicalstories.diybook.view.BookResView;

public final class BookPreviewRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BookPageView bookPageView;

  @NonNull
  public final BookResView bookResView;

  @NonNull
  public final ImageView ivAddTextButton;

  @NonNull
  public final ImageView ivBookTextDelete;

  @NonNull
  public final FrameLayout mediaContainer;

  @NonNull
  public final TextView tvBookText;

  @NonNull
  public final TextView tvPageNumber;

  /**
   * Reachable only through bind, which has already rejected any null view, so every field is
   * non-null.
   */
  private BookPreviewRecyclerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull BookPageView bookPageView, @NonNull BookResView bookResView,
      @NonNull ImageView ivAddTextButton, @NonNull ImageView ivBookTextDelete,
      @NonNull FrameLayout mediaContainer, @NonNull TextView tvBookText,
      @NonNull TextView tvPageNumber) {
    this.rootView = rootView;
    this.bookPageView = bookPageView;
    this.bookResView = bookResView;
    this.ivAddTextButton = ivAddTextButton;
    this.ivBookTextDelete = ivBookTextDelete;
    this.mediaContainer = mediaContainer;
    this.tvBookText = tvBookText;
    this.tvPageNumber = tvPageNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookPreviewRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookPreviewRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters to the inflater. Attaching is done afterwards by
    // addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.book_preview_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookPreviewRecyclerItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block exits early on the first null lookup with id still naming that view. For example,
    // if media_container is absent, id is R.id.media_container, and tv_bookText and tv_pageNumber
    // are never searched.
    missingId: {
      id = R.id.book_pageView;
      // findViewById is generic, so the result is cast to BookPageView on assignment. A view with
      // this id but a different type throws ClassCastException rather than returning null.
      BookPageView bookPageView = rootView.findViewById(id);
      if (bookPageView == null) {
        break missingId;
      }

      id = R.id.book_resView;
      BookResView bookResView = rootView.findViewById(id);
      if (bookResView == null) {
        break missingId;
      }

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

      id = R.id.media_container;
      FrameLayout mediaContainer = rootView.findViewById(id);
      if (mediaContainer == null) {
        break missingId;
      }

      id = R.id.tv_bookText;
      TextView tvBookText = rootView.findViewById(id);
      if (tvBookText == null) {
        break missingId;
      }

      id = R.id.tv_pageNumber;
      TextView tvPageNumber = rootView.findViewById(id);
      if (tvPageNumber == null) {
        break missingId;
      }

      // The cast requires the root view itself to be a ConstraintLayout.
      return new BookPreviewRecyclerItemBinding((ConstraintLayout) rootView, bookPageView,
          bookResView, ivAddTextButton, ivBookTextDelete, mediaContainer, tvBookText, tvPageNumber);
    }
    // id holds the lookup that failed, and its resource name is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
