/*
 * Gives typed access to the three child views of the book_share_include_play_list layout: an
 * image, a RecyclerView and a text view. inflate builds the layout and passes its root to bind,
 * and bind can also be called on an existing tree whose root is a ConstraintLayout containing
 * those ids.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.diybook.R;

public final class BookShareIncludePlayListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivToggleText;

  /**
   * Only the RecyclerView itself is held; its adapter and layout manager are not set by this
   * class.
   */
  @NonNull
  public final RecyclerView mediaList;

  @NonNull
  public final TextView tvCount;

  private BookShareIncludePlayListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivToggleText, @NonNull RecyclerView mediaList, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.ivToggleText = ivToggleText;
    this.mediaList = mediaList;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookShareIncludePlayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookShareIncludePlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching is done by hand below so root stays the
    // layout's own root.
    View root = inflater.inflate(R.layout.book_share_include_play_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks iv_toggle_text, mediaList and tv_count in that order and reports the first one missing;
   * note the id is spelled mediaList, not media_list.
   */
  @NonNull
  public static BookShareIncludePlayListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_toggle_text;
      ImageView ivToggleText = (ImageView) rootView.findViewById(id);
      if (ivToggleText == null) {
        break missingId;
      }

      id = R.id.mediaList;
      RecyclerView mediaList = (RecyclerView) rootView.findViewById(id);
      if (mediaList == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = (TextView) rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even when all three views
      // were found.
      return new BookShareIncludePlayListBinding((ConstraintLayout) rootView, ivToggleText,
          mediaList, tvCount);
    }
    // The id left over from the failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
