/*
 * Wraps the book_recycler_work_comment_item layout, whose root is a single WorkCommentItemView, in
 * a ViewBinding. The root and the workCommentItemView field are the same view, since bind casts
 * the root and does not search inside it. Both inflate overloads route through bind, and bind can
 * also be called on a view inflated elsewhere.
 */
package com.landatix.musicalstories.diybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.diybook.R;
import com.landatix.musicalstories.diybook.view.WorkCommentItemView;

public final class BookRecyclerWorkCommentItemBinding implements ViewBinding {
  @NonNull
  private final WorkCommentItemView rootView;

  /**
   * Holds the same reference as rootView and getRoot, so callers may use either one.
   */
  @NonNull
  public final WorkCommentItemView workCommentItemView;

  private BookRecyclerWorkCommentItemBinding(@NonNull WorkCommentItemView rootView,
      @NonNull WorkCommentItemView workCommentItemView) {
    this.rootView = rootView;
    this.workCommentItemView = workCommentItemView;
  }

  @Override
  @NonNull
  public WorkCommentItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static BookRecyclerWorkCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookRecyclerWorkCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach set to false still gives root layout params from parent. If
    // attachToParent is true, parent must not be null for the addView call.
    View root = inflater.inflate(R.layout.book_recycler_work_comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookRecyclerWorkCommentItemBinding bind(@NonNull View rootView) {
    // A null root is rejected here with the parameter name as the message, before the cast below
    // can run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails this cast with ClassCastException.
    WorkCommentItemView workCommentItemView = (WorkCommentItemView) rootView;

    return new BookRecyclerWorkCommentItemBinding((WorkCommentItemView) rootView,
        workCommentItemView);
  }
}
