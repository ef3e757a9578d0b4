/*
 * Binds a card-style list item made of an image and five text labels. The two inflate overloads
 * create the view tree and pass it to bind. bind looks up the six children by ID and wraps them
 * with the CardView root. If any lookup fails, it throws, naming the first missing ID.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;

public final class ItemRecyclerTimeLimitedFreeDetailBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvStudentName;

  @NonNull
  public final TextView tvSubtypeMark;

  @NonNull
  public final TextView tvThemeMark;

  @NonNull
  public final TextView tvTypeMark;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private ItemRecyclerTimeLimitedFreeDetailBinding(@NonNull CardView rootView,
      @NonNull ImageView ivImg, @NonNull TextView tvLike, @NonNull TextView tvStudentName,
      @NonNull TextView tvSubtypeMark, @NonNull TextView tvThemeMark,
      @NonNull TextView tvTypeMark) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvLike = tvLike;
    this.tvStudentName = tvStudentName;
    this.tvSubtypeMark = tvSubtypeMark;
    this.tvThemeMark = tvThemeMark;
    this.tvTypeMark = tvTypeMark;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerTimeLimitedFreeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerTimeLimitedFreeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, so the returned root is always the card
    // itself; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_recycler_time_limited_free_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerTimeLimitedFreeDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup first records its ID, so a failed check can break out and still know which
      // view was missing.
      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      // The lookup uses the ID exactly as declared in the layout, mixed case included; renaming it
      // there changes the generated constant and this line with it.
      id = R.id.tv_studentName;
      TextView tvStudentName = rootView.findViewById(id);
      if (tvStudentName == null) {
        break missingId;
      }

      id = R.id.tv_subtype_mark;
      TextView tvSubtypeMark = rootView.findViewById(id);
      if (tvSubtypeMark == null) {
        break missingId;
      }

      id = R.id.tv_theme_mark;
      TextView tvThemeMark = rootView.findViewById(id);
      if (tvThemeMark == null) {
        break missingId;
      }

      id = R.id.tv_type_mark;
      TextView tvTypeMark = rootView.findViewById(id);
      if (tvTypeMark == null) {
        break missingId;
      }

      // The root must be a CardView; any other top element fails this cast before the constructor
      // runs.
      return new ItemRecyclerTimeLimitedFreeDetailBinding((CardView) rootView, ivImg, tvLike,
          tvStudentName, tvSubtypeMark, tvThemeMark, tvTypeMark);
    }
    // Reached only through a break; the ID at that point is the first one whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
