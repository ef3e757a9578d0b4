/*
 * Wraps the empty-purchase layout, whose root is a FrameLayout, in an object that exposes that
 * root and one text view. Both inflate overloads build the view tree and hand it to bind. bind
 * looks the text view up by id and throws a NullPointerException naming the id when it is absent.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;

public final class ViewPurchaseEmptyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView txtEmpty;

  private ViewPurchaseEmptyBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView txtEmpty) {
    this.rootView = rootView;
    this.txtEmpty = txtEmpty;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPurchaseEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPurchaseEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can size the root with the parent's layout
    // params while attaching is left to the next step. That step calls addView on parent, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_purchase_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPurchaseEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txt_empty;
      AppCompatTextView txtEmpty = (AppCompatTextView) rootView.findViewById(id);
      if (txtEmpty == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a FrameLayout, even
      // when txt_empty is found.
      return new ViewPurchaseEmptyBinding((FrameLayout) rootView, txtEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
