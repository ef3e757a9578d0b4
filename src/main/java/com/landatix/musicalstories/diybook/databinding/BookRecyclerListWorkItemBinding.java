/*
 * Holds one inflated book_recycler_list_work_item tree, keeping the SwipeRevealLayout root and
 * eight child views in final fields. The inflate overloads create the tree from the layout
 * resource and pass it to bind. bind checks each required id in a fixed order and throws a
 * NullPointerException naming the first one missing. So a returned binding always has every public
 * field set. It matches the dynamic item's binding except that tvState replaces tvMark and there
 * is no subtitle view.
 */
package com.landatix.musicalstories.diybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.landatix.musicalstories.diybook.R;
import com.fenmenix.common.widget.textview.WithBackgroundTextView;

public final class BookRecyclerListWorkItemBinding implements ViewBinding {
  /**
   * The same instance as swipeRevealLayout, returned by getRoot.
   */
  @NonNull
  private final SwipeRevealLayout rootView;

  @NonNull
  public final TextView copyButton;

  @NonNull
  public final TextView deleteButton;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivMediaMark;

  @NonNull
  public final ConstraintLayout layoutContent;

  /**
   * Set by casting the root in bind, not by an id lookup, so it never differs from getRoot().
   */
  @NonNull
  public final SwipeRevealLayout swipeRevealLayout;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final WithBackgroundTextView tvState;

  @NonNull
  public final TextView tvTitle;

  private BookRecyclerListWorkItemBinding(@NonNull SwipeRevealLayout rootView,
      @NonNull TextView copyButton, @NonNull TextView deleteButton, @NonNull ImageView ivImage,
      @NonNull ImageView ivMediaMark, @NonNull ConstraintLayout layoutContent,
      @NonNull SwipeRevealLayout swipeRevealLayout, @NonNull TextView tvDate,
      @NonNull WithBackgroundTextView tvState, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.copyButton = copyButton;
    this.deleteButton = deleteButton;
    this.ivImage = ivImage;
    this.ivMediaMark = ivMediaMark;
    this.layoutContent = layoutContent;
    this.swipeRevealLayout = swipeRevealLayout;
    this.tvDate = tvDate;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookRecyclerListWorkItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent, so the root's XML layout attributes cannot be turned into LayoutParams at
    // inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookRecyclerListWorkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used to build LayoutParams here. Attaching is done separately below, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.book_recycler_list_work_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookRecyclerListWorkItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.copy_button;
      TextView copyButton = rootView.findViewById(id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.delete_button;
      TextView deleteButton = rootView.findViewById(id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_media_mark;
      ImageView ivMediaMark = rootView.findViewById(id);
      if (ivMediaMark == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ConstraintLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      // Requires the root view to be a SwipeRevealLayout, or a ClassCastException is thrown. That
      // can only happen once copy_button through layout_content have all been found.
      SwipeRevealLayout swipeRevealLayout = (SwipeRevealLayout) rootView;

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      // The view type is fixed by the assignment target. A view with this id that is not a
      // WithBackgroundTextView raises a ClassCastException instead of the missing-view error.
      id = R.id.tv_state;
      WithBackgroundTextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new BookRecyclerListWorkItemBinding((SwipeRevealLayout) rootView, copyButton,
          deleteButton, ivImage, ivMediaMark, layoutContent, swipeRevealLayout, tvDate, tvState,
          tvTitle);
    }
    // Reached only through a break, so id is the one whose lookup returned null. For example, a
    // tree without tv_state yields a message ending in id/tv_state.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
