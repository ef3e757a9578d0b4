/*
 * Binds the book_media_menu_recycler_item layout: a file marker image and a part label under a
 * ConstraintLayout root. inflate creates the views and passes the root to bind, which checks the
 * marker first and the label second, throwing a NullPointerException that names the first id not
 * found.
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

public final class BookMediaMenuRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFileMarker;

  @NonNull
  public final TextView tvPart;

  /**
   * The constructor is private, so every instance comes from bind after both views were found
   * non-null.
   */
  private BookMediaMenuRecyclerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFileMarker, @NonNull TextView tvPart) {
    this.rootView = rootView;
    this.ivFileMarker = ivFileMarker;
    this.tvPart = tvPart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookMediaMenuRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes yield no layout params, so the caller must
    // supply them when attaching the view later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookMediaMenuRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attaching. The parent still provides layout params, and the view
    // is added manually below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.book_media_menu_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookMediaMenuRecyclerItemBinding bind(@NonNull View rootView) {
    int id;
    // When both views are missing, the message names iv_file_marker because its lookup runs and
    // breaks first.
    missingId: {
      id = R.id.iv_file_marker;
      ImageView ivFileMarker = rootView.findViewById(id);
      if (ivFileMarker == null) {
        break missingId;
      }

      id = R.id.tv_part;
      TextView tvPart = rootView.findViewById(id);
      if (tvPart == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new BookMediaMenuRecyclerItemBinding((ConstraintLayout) rootView, ivFileMarker,
          tvPart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
