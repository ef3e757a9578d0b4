/*
 * Maps the book_include_detail_content layout onto a holder of seven typed child references plus
 * its ConstraintLayout root. Inflation yields a detached root, which bind searches one id at a
 * time. The private constructor runs only when every child is found; otherwise a
 * NullPointerException names the first id that failed.
 */
package com.landatix.musicalstories.diybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Placeholder;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.diybook.R;
import com.landatix.musicalstories.diybook.view.BookBgMusicView;
import com.landatix.musicalstories.diybook.view.BookPlayView;
import com.landatix.musicalstories.diybook.view.BookResView;
import com.fenmenix.common.widget.line.HorizontalDivider;

/**
 * Instances are built only by bind; all fields are final and fixed for the binding's lifetime.
 */
public final class BookIncludeDetailContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BookBgMusicView bookBgMusicView;

  @NonNull
  public final BookPlayView bookPlayerView;

  @NonNull
  public final BookResView bookResView;

  @NonNull
  public final ImageView ivTextDelete;

  @NonNull
  public final HorizontalDivider line;

  /**
   * A ConstraintLayout Placeholder is looked up and required exactly like the visible views.
   */
  @NonNull
  public final Placeholder placeholder;

  @NonNull
  public final TextView tvPageText;

  /**
   * Trusts bind to have supplied non-null views in this parameter order.
   */
  private BookIncludeDetailContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BookBgMusicView bookBgMusicView, @NonNull BookPlayView bookPlayerView,
      @NonNull BookResView bookResView, @NonNull ImageView ivTextDelete,
      @NonNull HorizontalDivider line, @NonNull Placeholder placeholder,
      @NonNull TextView tvPageText) {
    this.rootView = rootView;
    this.bookBgMusicView = bookBgMusicView;
    this.bookPlayerView = bookPlayerView;
    this.bookResView = bookResView;
    this.ivTextDelete = ivTextDelete;
    this.line = line;
    this.placeholder = placeholder;
    this.tvPageText = tvPageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookIncludeDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookIncludeDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays off here because inflating with true would return parent, which bind cannot
    // cast or search correctly.
    View root = inflater.inflate(R.layout.book_include_detail_content, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookIncludeDetailContentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every lookup one shared exit: on a null result id still holds that
    // lookup's id, so a missing iv_textDelete, for example, ends the message with
    // "<package>:id/iv_textDelete".
    missingId: {
      id = R.id.bookBgMusicView;
      BookBgMusicView bookBgMusicView = rootView.findViewById(id);
      if (bookBgMusicView == null) {
        break missingId;
      }

      id = R.id.bookPlayerView;
      BookPlayView bookPlayerView = rootView.findViewById(id);
      if (bookPlayerView == null) {
        break missingId;
      }

      id = R.id.bookResView;
      BookResView bookResView = rootView.findViewById(id);
      if (bookResView == null) {
        break missingId;
      }

      id = R.id.iv_textDelete;
      ImageView ivTextDelete = rootView.findViewById(id);
      if (ivTextDelete == null) {
        break missingId;
      }

      id = R.id.line;
      HorizontalDivider line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.placeholder;
      Placeholder placeholder = rootView.findViewById(id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.tv_pageText;
      TextView tvPageText = rootView.findViewById(id);
      if (tvPageText == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast requires a ConstraintLayout root.
      return new BookIncludeDetailContentBinding((ConstraintLayout) rootView, bookBgMusicView,
          bookPlayerView, bookResView, ivTextDelete, line, placeholder, tvPageText);
    }
    // Converts the stored numeric id into its resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
