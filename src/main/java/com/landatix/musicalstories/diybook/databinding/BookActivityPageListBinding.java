/*
 * Binds typed references to the views of the book_activity_page_list layout, whose root must be a
 * ConstraintLayout. The inflate overloads inflate that layout without attaching through the
 * inflater, optionally add the root to the parent themselves, and pass it to bind. bind looks up
 * nine child views in order, including a Barrier and a nested ConstraintLayout named toolbar, and
 * throws a NullPointerException naming the first id not found.
 */
package com.landatix.musicalstories.diybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.diybook.R;
import com.landatix.musicalstories.diybook.view.BookBgMusicView;
import com.fenmenix.common.widget.textview.WithBackgroundTextView;

public final class BookActivityPageListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper with an id of its own, so it is looked up and required
   * like the visible views.
   */
  @NonNull
  public final Barrier bookBarrier3;

  @NonNull
  public final BookBgMusicView bookBgMusicView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnPreview;

  @NonNull
  public final WithBackgroundTextView btnPublish;

  @NonNull
  public final ImageButton btnShare;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A ConstraintLayout inside the root, distinct from rootView; both share the class, so only the
   * id tells them apart.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvTitle;

  private BookActivityPageListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier bookBarrier3, @NonNull BookBgMusicView bookBgMusicView,
      @NonNull ImageButton btnBack, @NonNull ImageButton btnPreview,
      @NonNull WithBackgroundTextView btnPublish, @NonNull ImageButton btnShare,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout toolbar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bookBarrier3 = bookBarrier3;
    this.bookBgMusicView = bookBgMusicView;
    this.btnBack = btnBack;
    this.btnPreview = btnPreview;
    this.btnPublish = btnPublish;
    this.btnShare = btnShare;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookActivityPageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookActivityPageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies LayoutParams for the root; attaching happens below so that
    // the root, not the parent, is passed to bind.
    View root = inflater.inflate(R.layout.book_activity_page_list, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookActivityPageListBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id to report it.
    int id;
    // If book_barrier3 resolves but bookBgMusicView does not, id holds R.id.bookBgMusicView at the
    // break and the message names that entry.
    missingId: {
      id = R.id.book_barrier3;
      Barrier bookBarrier3 = rootView.findViewById(id);
      if (bookBarrier3 == null) {
        break missingId;
      }

      id = R.id.bookBgMusicView;
      BookBgMusicView bookBgMusicView = rootView.findViewById(id);
      if (bookBgMusicView == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageButton btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_preview;
      ImageButton btnPreview = rootView.findViewById(id);
      if (btnPreview == null) {
        break missingId;
      }

      id = R.id.btn_publish;
      // The assignment casts to WithBackgroundTextView, so a view with this id but of a plainer
      // class throws ClassCastException rather than being treated as missing.
      WithBackgroundTextView btnPublish = rootView.findViewById(id);
      if (btnPublish == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ImageButton btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // tv_title is looked up only within rootView, so a view with the same id on another screen
      // is never bound here.
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only when all nine lookups returned non-null; rootView must itself be a
      // ConstraintLayout or the cast throws ClassCastException.
      return new BookActivityPageListBinding((ConstraintLayout) rootView, bookBarrier3,
          bookBgMusicView, btnBack, btnPreview, btnPublish, btnShare, recyclerView, toolbar,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
