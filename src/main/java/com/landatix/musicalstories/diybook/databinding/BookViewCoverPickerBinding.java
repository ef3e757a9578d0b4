/*
 * Inflates book_view_cover_picker and binds a TextView label and a RecyclerView under a
 * ConstraintLayout root. Both inflate overloads end in bind, which looks up the label first and
 * then the list. It throws NullPointerException naming the first id it cannot find.
 */
package com.landatix.musicalstories.diybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.diybook.R;

public final class BookViewCoverPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView colorPickerLabel;

  @NonNull
  public final RecyclerView coverRecyclerView;

  private BookViewCoverPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView colorPickerLabel, @NonNull RecyclerView coverRecyclerView) {
    this.rootView = rootView;
    this.colorPickerLabel = colorPickerLabel;
    this.coverRecyclerView = coverRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookViewCoverPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookViewCoverPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params, while the explicit
    // addView below decides whether the root is attached.
    View root = inflater.inflate(R.layout.book_view_cover_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookViewCoverPickerBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; id holds the one reported when missing.
    int id;
    missingId: {
      // The label is checked first, so if both views are absent the exception names
      // colorPickerLabel.
      id = R.id.colorPickerLabel;
      TextView colorPickerLabel = rootView.findViewById(id);
      if (colorPickerLabel == null) {
        break missingId;
      }

      id = R.id.coverRecyclerView;
      // bind only finds the RecyclerView and sets no adapter or layout manager on it, so the
      // caller has to supply both before it can display items.
      RecyclerView coverRecyclerView = rootView.findViewById(id);
      if (coverRecyclerView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root element is not a
      // ConstraintLayout.
      return new BookViewCoverPickerBinding((ConstraintLayout) rootView, colorPickerLabel,
          coverRecyclerView);
    }
    // Converts the failed id into its resource name so the message identifies which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
