/*
 * Binds the book_dialog_publish_dept layout, a LinearLayout root with a cancel button and a
 * RecyclerView. bind resolves both and returns a binding, or throws with the first missing name.
 * inflate creates the tree, optionally attaches it, and then calls bind.
 */
package com.landatix.musicalstories.diybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.diybook.R;
import com.fenmenix.common.widget.textview.WithBackgroundTextView;

public final class BookDialogPublishDeptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WithBackgroundTextView btnCancel;

  @NonNull
  public final RecyclerView recyclerView;

  private BookDialogPublishDeptBinding(@NonNull LinearLayout rootView,
      @NonNull WithBackgroundTextView btnCancel, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.recyclerView = recyclerView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookDialogPublishDeptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookDialogPublishDeptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the choice with the caller. attachToParent true then
    // adds the root explicitly and needs a non-null parent.
    View root = inflater.inflate(R.layout.book_dialog_publish_dept, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookDialogPublishDeptBinding bind(@NonNull View rootView) {
    int id;
    // btn_cancel is checked before recycler_view, so if both are missing only btn_cancel is
    // reported. Note that this layout's list ID is recycler_view, with an underscore.
    missingId: {
      id = R.id.btn_cancel;
      WithBackgroundTextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Both views exist here; the cast requires a LinearLayout root.
      return new BookDialogPublishDeptBinding((LinearLayout) rootView, btnCancel, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
