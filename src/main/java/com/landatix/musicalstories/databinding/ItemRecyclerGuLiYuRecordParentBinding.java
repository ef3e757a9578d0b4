/*
 * Binds the views of one list item layout whose root is a SwipeLayout, with typed fields for two
 * icons, a title, an inner ConstraintLayout and a LinearLayout delete panel. Both inflate
 * overloads end in bind, which can also take a root inflated elsewhere. bind finds each child by
 * id and throws on the first one it cannot find, so a returned instance has no null fields.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.daimajia.swipe.SwipeLayout;
import com.landatix.musicalstories.R;

public final class ItemRecyclerGuLiYuRecordParentBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final ImageView ivCompleteIcon;

  @NonNull
  public final ImageView ivCustomIcon;

  @NonNull
  public final LinearLayout layoutSwipeDelete;

  /**
   * Same object as rootView: bind sets it by casting the root, not by a findViewById lookup.
   */
  @NonNull
  public final SwipeLayout swipeMenuLayout;

  @NonNull
  public final ConstraintLayout top;

  @NonNull
  public final TextView tvTitle;

  private ItemRecyclerGuLiYuRecordParentBinding(@NonNull SwipeLayout rootView,
      @NonNull ImageView ivCompleteIcon, @NonNull ImageView ivCustomIcon,
      @NonNull LinearLayout layoutSwipeDelete, @NonNull SwipeLayout swipeMenuLayout,
      @NonNull ConstraintLayout top, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCompleteIcon = ivCompleteIcon;
    this.ivCustomIcon = ivCustomIcon;
    this.layoutSwipeDelete = layoutSwipeDelete;
    this.swipeMenuLayout = swipeMenuLayout;
    this.top = top;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerGuLiYuRecordParentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no ViewGroup to build the root's layout params from,
    // and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerGuLiYuRecordParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and the flag below does the attaching. Passing
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_recycler_gu_li_yu_record_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerGuLiYuRecordParentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still holding that view's id. The only other exit is the
    // return inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.iv_complete_icon;
      ImageView ivCompleteIcon = rootView.findViewById(id);
      if (ivCompleteIcon == null) {
        break missingId;
      }

      id = R.id.iv_custom_icon;
      ImageView ivCustomIcon = rootView.findViewById(id);
      if (ivCustomIcon == null) {
        break missingId;
      }

      id = R.id.layout_swipe_delete;
      LinearLayout layoutSwipeDelete = rootView.findViewById(id);
      if (layoutSwipeDelete == null) {
        break missingId;
      }

      // The layout's root element must itself be a SwipeLayout, or this cast throws
      // ClassCastException before the remaining lookups run.
      SwipeLayout swipeMenuLayout = (SwipeLayout) rootView;

      id = R.id.top;
      ConstraintLayout top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemRecyclerGuLiYuRecordParentBinding((SwipeLayout) rootView, ivCompleteIcon,
          ivCustomIcon, layoutSwipeDelete, swipeMenuLayout, top, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
