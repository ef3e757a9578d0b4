/*
 * Wraps the book_recycler_publish_dept_item layout in a ViewBinding. The layout's root is itself
 * the only TextView, so tvName and getRoot return the same object. Both inflate overloads end in
 * bind, and bind can also wrap a view the caller already holds.
 */
package com.landatix.musicalstories.diybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.diybook.R;

public final class BookRecyclerPublishDeptItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvName;

  private BookRecyclerPublishDeptItemBinding(@NonNull TextView rootView,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BookRecyclerPublishDeptItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookRecyclerPublishDeptItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent but never attached here, so parent's layout params still
    // apply to it. Attaching is a separate step and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.book_recycler_publish_dept_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookRecyclerPublishDeptItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no lookup by id: the root is cast directly, so a root that is not a TextView throws
    // ClassCastException.
    TextView tvName = (TextView) rootView;

    return new BookRecyclerPublishDeptItemBinding((TextView) rootView, tvName);
  }
}
