/*
 * Binds book_fragment_make_page, whose root view is itself the RecyclerView of pages, so there are
 * no child lookups. inflate builds the tree and passes it to bind, which casts the root and stores
 * the same object as both the root and pagesRecyclerView.
 */
package com.landatix.musicalstories.diybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.diybook.R;

public final class BookFragmentMakePageBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * The same object that getRoot returns, typed for direct use.
   */
  @NonNull
  public final RecyclerView pagesRecyclerView;

  private BookFragmentMakePageBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView pagesRecyclerView) {
    this.rootView = rootView;
    this.pagesRecyclerView = pagesRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static BookFragmentMakePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookFragmentMakePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.book_fragment_make_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookFragmentMakePageBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so a null root is rejected here with an explicit
    // exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not a RecyclerView.
    RecyclerView pagesRecyclerView = (RecyclerView) rootView;

    return new BookFragmentMakePageBinding((RecyclerView) rootView, pagesRecyclerView);
  }
}
