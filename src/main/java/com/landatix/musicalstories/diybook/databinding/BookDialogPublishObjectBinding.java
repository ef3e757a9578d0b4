/*
 * Gives typed access to the book_dialog_publish_object layout: a LinearLayout root with a cancel
 * button and three text items labelled all, parent and teacher. bind checks the four children in
 * order and stores them in final fields, throwing with the resource name of the first absent one.
 * The inflate overloads both create the tree and then rely on bind.
 */
package com.landatix.musicalstories.diybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.diybook.R;
import com.fenmenix.common.widget.textview.WithBackgroundTextView;

public final class BookDialogPublishObjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WithBackgroundTextView btnCancel;

  @NonNull
  public final TextView itemAll;

  @NonNull
  public final TextView itemParent;

  @NonNull
  public final TextView itemTeacher;

  private BookDialogPublishObjectBinding(@NonNull LinearLayout rootView,
      @NonNull WithBackgroundTextView btnCancel, @NonNull TextView itemAll,
      @NonNull TextView itemParent, @NonNull TextView itemTeacher) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.itemAll = itemAll;
    this.itemParent = itemParent;
    this.itemTeacher = itemTeacher;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookDialogPublishObjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookDialogPublishObjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent informs layout params only, since attachToRoot is false. The attach step is done with
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.book_dialog_publish_object, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookDialogPublishObjectBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btn_cancel, item_all, item_parent, item_teacher. A null result
    // breaks out at once with id set to that view, so a layout missing item_parent reports it
    // after two successful lookups.
    missingId: {
      id = R.id.btn_cancel;
      WithBackgroundTextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.item_all;
      TextView itemAll = rootView.findViewById(id);
      if (itemAll == null) {
        break missingId;
      }

      id = R.id.item_parent;
      TextView itemParent = rootView.findViewById(id);
      if (itemParent == null) {
        break missingId;
      }

      id = R.id.item_teacher;
      TextView itemTeacher = rootView.findViewById(id);
      if (itemTeacher == null) {
        break missingId;
      }

      // All four views are present; a root that is not a LinearLayout fails this cast with
      // ClassCastException.
      return new BookDialogPublishObjectBinding((LinearLayout) rootView, btnCancel, itemAll,
          itemParent, itemTeacher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
