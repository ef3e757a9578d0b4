/*
 * Binds a small row layout that holds a delete image button and a text view under a
 * ConstraintLayout root. inflate hands off to bind, which looks up the two ids in order and throws
 * a NullPointerException naming the first missing one. As a result, any object it returns holds
 * both views.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;

public final class ItemSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton imgBtnDelete;

  @NonNull
  public final AppCompatTextView textHistory;

  private ItemSearchHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton imgBtnDelete, @NonNull AppCompatTextView textHistory) {
    this.rootView = rootView;
    this.imgBtnDelete = imgBtnDelete;
    this.textHistory = textHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller is responsible for attaching the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_history, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent at this point fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHistoryBinding bind(@NonNull View rootView) {
    int id;
    // imgBtn_delete is checked first, so if both views are absent the message names imgBtn_delete.
    missingId: {
      id = R.id.imgBtn_delete;
      AppCompatImageButton imgBtnDelete = rootView.findViewById(id);
      if (imgBtnDelete == null) {
        break missingId;
      }

      id = R.id.text_history;
      AppCompatTextView textHistory = rootView.findViewById(id);
      if (textHistory == null) {
        break missingId;
      }

      // The root view itself must be a ConstraintLayout; otherwise this cast throws
      // ClassCastException.
      return new ItemSearchHistoryBinding((ConstraintLayout) rootView, imgBtnDelete, textHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
