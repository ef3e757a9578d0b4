/*
 * Binds typed references to the views of the book_activity_play layout, whose root must be a
 * ConstraintLayout. Both inflate overloads end in bind, the single place where views are resolved.
 * bind looks up nine child views, among them a BookMediaPartView, a FrameLayout play_container and
 * a RecyclerView, and throws a NullPointerException naming the first id it cannot find. An
 * instance therefore never holds a null field.
 */
package com.landatix.musicalstories.diybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.diybook.R;
import com.landatix.musicalstories.diybook.view.player.BookMediaPartView;
import com.fenmenix.common.widget.textview.WithBackgroundTextView;

public final class BookActivityPlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BookMediaPartView bookMediaPartView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final WithBackgroundTextView btnPublish;

  @NonNull
  public final ImageButton btnShare;

  @NonNull
  public final FrameLayout playContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCatalog;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  private BookActivityPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull BookMediaPartView bookMediaPartView, @NonNull ImageButton btnBack,
      @NonNull WithBackgroundTextView btnPublish, @NonNull ImageButton btnShare,
      @NonNull FrameLayout playContainer, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvCatalog, @NonNull TextView tvCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bookMediaPartView = bookMediaPartView;
    this.btnBack = btnBack;
    this.btnPublish = btnPublish;
    this.btnShare = btnShare;
    this.playContainer = playContainer;
    this.recyclerView = recyclerView;
    this.tvCatalog = tvCatalog;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookActivityPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the returned root has no LayoutParams
    // from a container yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookActivityPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's root; attaching, when asked for,
    // is done by addView below.
    View root = inflater.inflate(R.layout.book_activity_play, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookActivityPlayBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id to report it.
    int id;
    // bookMediaPartView is checked first, so a layout lacking it reports R.id.bookMediaPartView
    // even if later views are also absent.
    missingId: {
      id = R.id.bookMediaPartView;
      // Assigning to BookMediaPartView casts the found view; a view with this id but another class
      // throws ClassCastException here.
      BookMediaPartView bookMediaPartView = rootView.findViewById(id);
      if (bookMediaPartView == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageButton btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_publish;
      WithBackgroundTextView btnPublish = rootView.findViewById(id);
      if (btnPublish == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ImageButton btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.play_container;
      // Only the FrameLayout with this id is required; views inside it are not resolved by bind.
      FrameLayout playContainer = rootView.findViewById(id);
      if (playContainer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_catalog;
      TextView tvCatalog = rootView.findViewById(id);
      if (tvCatalog == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout;
      // every other argument has passed its null check.
      return new BookActivityPlayBinding((ConstraintLayout) rootView, bookMediaPartView, btnBack,
          btnPublish, btnShare, playContainer, recyclerView, tvCatalog, tvCount, tvTitle);
    }
    // getResourceName turns the int id into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
