/*
 * Inflates book_view_book_text and binds an ImageView and a TextView under a ConstraintLayout
 * root. Both inflate overloads delegate to bind. bind checks the two ids in a fixed order and
 * throws NullPointerException naming the first one it cannot find.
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
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.diybook.R;

public final class BookViewBookTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTextDelete;

  @NonNull
  public final TextView tvPageText;

  private BookViewBookTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTextDelete, @NonNull TextView tvPageText) {
    this.rootView = rootView;
    this.ivTextDelete = ivTextDelete;
    this.tvPageText = tvPageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookViewBookTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookViewBookTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView separately means the root gets layout params
    // from parent without being attached twice.
    View root = inflater.inflate(R.layout.book_view_book_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookViewBookTextBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; id holds the one reported when missing.
    int id;
    missingId: {
      // The ImageView is checked first, so if both views are missing the message names
      // iv_textDelete.
      id = R.id.iv_textDelete;
      ImageView ivTextDelete = rootView.findViewById(id);
      if (ivTextDelete == null) {
        break missingId;
      }

      id = R.id.tv_pageText;
      TextView tvPageText = rootView.findViewById(id);
      if (tvPageText == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The root cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new BookViewBookTextBinding((ConstraintLayout) rootView, ivTextDelete, tvPageText);
    }
    // getResourceName turns the failed id into its resource name so the exception message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
