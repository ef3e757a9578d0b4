/*
 * Holds one inflated book_recycler_list_dynamic_item tree, keeping its SwipeRevealLayout root and
 * nine child views in final fields so callers never repeat findViewById. Both inflate overloads
 * build the tree and hand it to bind, and bind can also be called alone on a tree inflated
 * elsewhere. bind looks up each required id in a fixed order and stops at the first one not found,
 * throwing a NullPointerException that names that id. Otherwise it calls the private constructor,
 * so every public field of a returned instance is non-null. Instances hold nothing beyond these
 * view references.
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

public final class BookRecyclerListDynamicItemBinding implements ViewBinding {
  /**
   * The same object as swipeRevealLayout. It is kept private and exposed only through getRoot, as
   * ViewBinding requires.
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
   * This is the root itself, not a child. bind casts rootView instead of searching for an id, so
   * this field and getRoot() return the same instance.
   */
  @NonNull
  public final SwipeRevealLayout swipeRevealLayout;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final WithBackgroundTextView tvMark;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private BookRecyclerListDynamicItemBinding(@NonNull SwipeRevealLayout rootView,
      @NonNull TextView copyButton, @NonNull TextView deleteButton, @NonNull ImageView ivImage,
      @NonNull ImageView ivMediaMark, @NonNull ConstraintLayout layoutContent,
      @NonNull SwipeRevealLayout swipeRevealLayout, @NonNull TextView tvDate,
      @NonNull WithBackgroundTextView tvMark, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.copyButton = copyButton;
    this.deleteButton = deleteButton;
    this.ivImage = ivImage;
    this.ivMediaMark = ivMediaMark;
    this.layoutContent = layoutContent;
    this.swipeRevealLayout = swipeRevealLayout;
    this.tvDate = tvDate;
    this.tvMark = tvMark;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached item. With no parent, the inflater cannot create LayoutParams from the
   * layout's root attributes, so any container the view is added to later supplies its own
   * defaults.
   */
  @NonNull
  public static BookRecyclerListDynamicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookRecyclerListDynamicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false. The parent only provides LayoutParams, and attaching is done
    // explicitly on the next line. When attachToParent is true, parent must not be null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.book_recycler_list_dynamic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookRecyclerListDynamicItemBinding bind(@NonNull View rootView) {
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

      // This step needs no lookup, but the root must really be a SwipeRevealLayout or a
      // ClassCastException is thrown. The cast runs only after the first five ids were found, so a
      // missing one of those is reported first.
      SwipeRevealLayout swipeRevealLayout = (SwipeRevealLayout) rootView;

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_mark;
      WithBackgroundTextView tvMark = rootView.findViewById(id);
      if (tvMark == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast repeats the one above, so rootView and swipeRevealLayout end up as one object.
      return new BookRecyclerListDynamicItemBinding((SwipeRevealLayout) rootView, copyButton,
          deleteButton, ivImage, ivMediaMark, layoutContent, swipeRevealLayout, tvDate, tvMark,
          tvSubtitle, tvTitle);
    }
    // The id still holds the id of the failed lookup. For example, if tv_subtitle is absent,
    // getResourceName returns the qualified name ending in id/tv_subtitle, and that name is put in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
