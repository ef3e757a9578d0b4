/*
 * Holds typed references to the views of the book_dialog_publish_platform layout: a LinearLayout
 * root, a cancel text view from the common widget library and a RecyclerView. Callers either
 * inflate the layout, which hands the new tree to bind, or pass an existing tree straight to bind.
 * bind looks up each child by ID and fails fast, naming the first ID it cannot find.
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

public final class BookDialogPublishPlatformBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WithBackgroundTextView btnCancel;

  @NonNull
  public final RecyclerView recyclerView;

  private BookDialogPublishPlatformBinding(@NonNull LinearLayout rootView,
      @NonNull WithBackgroundTextView btnCancel, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookDialogPublishPlatformBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookDialogPublishPlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so attaching happens only in the branch below;
    // parent must be non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.book_dialog_publish_platform, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookDialogPublishPlatformBinding bind(@NonNull View rootView) {
    int id;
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

      return new BookDialogPublishPlatformBinding((LinearLayout) rootView, btnCancel,
          recyclerView);
    }
    // id still holds the last ID tried, so the message names the first view that was missing, not
    // the whole set.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
