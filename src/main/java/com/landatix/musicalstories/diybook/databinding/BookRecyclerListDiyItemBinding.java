/*
 * Binds a list row from book_recycler_list_diy_item whose root is a SwipeRevealLayout. The row
 * holds copy and delete buttons, an image, a media mark, a content layout, a date, a mark and a
 * title. inflate builds the layout and passes it to bind. bind looks up eight ids in a fixed order
 * and uses the root itself as the swipeRevealLayout field instead of searching for it. The
 * instance is built only when every lookup succeeds. Otherwise bind throws naming the first
 * missing id, so each public field is non-null once an instance exists.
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

public final class BookRecyclerListDiyItemBinding implements ViewBinding {
  @NonNull
  private final SwipeRevealLayout rootView;

  /**
   * Both buttons are declared as TextView, so the views at copy_button and delete_button must be
   * TextViews or subclasses.
   */
  @NonNull
  public final TextView copyButton;

  @NonNull
  public final TextView deleteButton;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivMediaMark;

  /**
   * Resolved by id beneath the root and held separately from the root itself.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  /**
   * Refers to the same object as rootView; bind assigns the root here rather than finding a child
   * with this id.
   */
  @NonNull
  public final SwipeRevealLayout swipeRevealLayout;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final WithBackgroundTextView tvMark;

  @NonNull
  public final TextView tvTitle;

  private BookRecyclerListDiyItemBinding(@NonNull SwipeRevealLayout rootView,
      @NonNull TextView copyButton, @NonNull TextView deleteButton, @NonNull ImageView ivImage,
      @NonNull ImageView ivMediaMark, @NonNull ConstraintLayout layoutContent,
      @NonNull SwipeRevealLayout swipeRevealLayout, @NonNull TextView tvDate,
      @NonNull WithBackgroundTextView tvMark, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.copyButton = copyButton;
    this.deleteButton = deleteButton;
    this.ivImage = ivImage;
    this.ivMediaMark = ivMediaMark;
    this.layoutContent = layoutContent;
    this.swipeRevealLayout = swipeRevealLayout;
    this.tvDate = tvDate;
    this.tvMark = tvMark;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookRecyclerListDiyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookRecyclerListDiyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attachment happens through addView so root stays the
    // swipe row.
    View root = inflater.inflate(R.layout.book_recycler_list_diy_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookRecyclerListDiyItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    missingId: {
      // The lookup order fixes which id is reported when several are missing: copy_button comes
      // first and tv_title last.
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

      // No lookup is done here, so id is left unchanged. The cast throws ClassCastException at
      // once if the root is not a SwipeRevealLayout, before tv_date, tv_mark and tv_title are
      // checked.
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

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // This cast repeats the one above on the same root, so rootView and swipeRevealLayout end up
      // as the same object.
      return new BookRecyclerListDiyItemBinding((SwipeRevealLayout) rootView, copyButton,
          deleteButton, ivImage, ivMediaMark, layoutContent, swipeRevealLayout, tvDate, tvMark,
          tvTitle);
    }
    // For example, if all views up to tv_mark exist but tv_title does not, id is R.id.tv_title;
    // the root assignment never touches id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
