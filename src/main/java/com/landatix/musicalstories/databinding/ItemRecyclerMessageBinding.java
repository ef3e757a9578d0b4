/*
 * Binds the views of a list item layout rooted in a ConstraintLayout: four Guidelines, two
 * AppCompatImageViews and three AppCompatTextViews. Either inflate overload inflates that layout
 * and passes the root to bind, which can also take a root inflated elsewhere. bind checks the nine
 * children in a fixed order and throws with the resource name of the first one not found. It
 * builds the instance only when all nine are present.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;

public final class ItemRecyclerMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four Guidelines draw nothing but are bound and required like the other views, so deleting
   * any of them from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline204;

  @NonNull
  public final Guideline guideline205;

  @NonNull
  public final Guideline guideline207;

  @NonNull
  public final Guideline guideline209;

  /**
   * Typed as AppCompatImageView, so the view found for img_avatar must be that class or a
   * subclass. A plain ImageView there would throw ClassCastException at the lookup.
   */
  @NonNull
  public final AppCompatImageView imgAvatar;

  @NonNull
  public final AppCompatImageView imgMessageUnreadTip;

  @NonNull
  public final AppCompatTextView textContent;

  @NonNull
  public final AppCompatTextView textDate;

  @NonNull
  public final AppCompatTextView textNickname;

  private ItemRecyclerMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline204, @NonNull Guideline guideline205,
      @NonNull Guideline guideline207, @NonNull Guideline guideline209,
      @NonNull AppCompatImageView imgAvatar, @NonNull AppCompatImageView imgMessageUnreadTip,
      @NonNull AppCompatTextView textContent, @NonNull AppCompatTextView textDate,
      @NonNull AppCompatTextView textNickname) {
    this.rootView = rootView;
    this.guideline204 = guideline204;
    this.guideline205 = guideline205;
    this.guideline207 = guideline207;
    this.guideline209 = guideline209;
    this.imgAvatar = imgAvatar;
    this.imgMessageUnreadTip = imgMessageUnreadTip;
    this.textContent = textContent;
    this.textDate = textDate;
    this.textNickname = textNickname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a ViewGroup and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching is done separately below. Passing true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_recycler_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still holding that view's id. Success returns inside the
    // block, so the lines after it run only when a view is missing.
    missingId: {
      id = R.id.guideline204;
      Guideline guideline204 = rootView.findViewById(id);
      if (guideline204 == null) {
        break missingId;
      }

      id = R.id.guideline205;
      Guideline guideline205 = rootView.findViewById(id);
      if (guideline205 == null) {
        break missingId;
      }

      id = R.id.guideline207;
      Guideline guideline207 = rootView.findViewById(id);
      if (guideline207 == null) {
        break missingId;
      }

      id = R.id.guideline209;
      Guideline guideline209 = rootView.findViewById(id);
      if (guideline209 == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      AppCompatImageView imgAvatar = rootView.findViewById(id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_message_unread_tip;
      AppCompatImageView imgMessageUnreadTip = rootView.findViewById(id);
      if (imgMessageUnreadTip == null) {
        break missingId;
      }

      id = R.id.text_content;
      AppCompatTextView textContent = rootView.findViewById(id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.text_date;
      AppCompatTextView textDate = rootView.findViewById(id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.text_nickname;
      AppCompatTextView textNickname = rootView.findViewById(id);
      if (textNickname == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed, and the root is cast to ConstraintLayout at
      // this point.
      return new ItemRecyclerMessageBinding((ConstraintLayout) rootView, guideline204, guideline205,
          guideline207, guideline209, imgAvatar, imgMessageUnreadTip, textContent, textDate,
          textNickname);
    }
    // Converts the int id left from the failed lookup into a readable name such as
    // ...:id/text_date. It throws Resources.NotFoundException itself if the id is not in these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
