/*
 * Binds the book_dialog_share_bg layout, whose ConstraintLayout root contains a down image button,
 * a RecyclerView and a label TextView. Both inflate overloads end in bind, which finds the three
 * children by ID and builds the binding only once all are present. A missing child stops the
 * lookup and raises an exception carrying that child's resource name.
 */
package com.landatix.musicalstories.diybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.diybook.R;

public final class BookDialogShareBgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ibDown;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvLabel;

  private BookDialogShareBgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ibDown, @NonNull RecyclerView recyclerView, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.ibDown = ibDown;
    this.recyclerView = recyclerView;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookDialogShareBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookDialogShareBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is decided after inflation; when attachToParent is true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.book_dialog_share_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookDialogShareBgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ib_down;
      ImageButton ibDown = rootView.findViewById(id);
      if (ibDown == null) {
        break missingId;
      }

      // The ID here is recyclerView in camel case, unlike recycler_view in other bindings of this
      // package, yet the field keeps the same name recyclerView.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      return new BookDialogShareBgBinding((ConstraintLayout) rootView, ibDown, recyclerView,
          tvLabel);
    }
    // Example: if ib_down and recyclerView are found but tv_label is not, id equals R.id.tv_label
    // when the block exits, and getResourceName turns it into the full package:id/tv_label form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
