/*
 * Binds the views of the item_role_record_friend layout. inflate builds the tree from the layout,
 * may add it to a given parent, and passes it to bind. bind finds twelve child views by id: eight
 * Guideline objects and four AppCompat image and text views. The lookups run in a fixed order and
 * stop at the first absent view, which ends in a NullPointerException naming that id; otherwise
 * the views go into final public fields through the private constructor, and callers read them
 * directly and use getRoot as the item's view.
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

public final class ItemRoleRecordFriendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Guideline fields are kept as the layout declares them; bind requires each one to be
   * present even though a Guideline only serves as a constraint anchor in a ConstraintLayout.
   */
  @NonNull
  public final Guideline guideline132;

  @NonNull
  public final Guideline guideline133;

  @NonNull
  public final Guideline guideline134;

  @NonNull
  public final Guideline guideline135;

  @NonNull
  public final Guideline guideline136;

  @NonNull
  public final Guideline guideline137;

  @NonNull
  public final Guideline guideline138;

  @NonNull
  public final Guideline guideline141;

  /**
   * The four fields from here on hold the image and text views; like the guidelines, bind never
   * leaves any of them null.
   */
  @NonNull
  public final AppCompatImageView imgAvatar;

  @NonNull
  public final AppCompatImageView imgSelectedIcon;

  @NonNull
  public final AppCompatTextView textJoinCount;

  @NonNull
  public final AppCompatTextView textNickname;

  /**
   * Takes the views in the same order that bind finds them; it is private, so every instance has
   * passed through the lookups in bind.
   */
  private ItemRoleRecordFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline132, @NonNull Guideline guideline133,
      @NonNull Guideline guideline134, @NonNull Guideline guideline135,
      @NonNull Guideline guideline136, @NonNull Guideline guideline137,
      @NonNull Guideline guideline138, @NonNull Guideline guideline141,
      @NonNull AppCompatImageView imgAvatar, @NonNull AppCompatImageView imgSelectedIcon,
      @NonNull AppCompatTextView textJoinCount, @NonNull AppCompatTextView textNickname) {
    this.rootView = rootView;
    this.guideline132 = guideline132;
    this.guideline133 = guideline133;
    this.guideline134 = guideline134;
    this.guideline135 = guideline135;
    this.guideline136 = guideline136;
    this.guideline137 = guideline137;
    this.guideline138 = guideline138;
    this.guideline141 = guideline141;
    this.imgAvatar = imgAvatar;
    this.imgSelectedIcon = imgSelectedIcon;
    this.textJoinCount = textJoinCount;
    this.textNickname = textNickname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoleRecordFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent; the root then has no parent-generated layout params
    // and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoleRecordFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater uses parent only to build layout params; attaching
    // happens in the next step, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_role_record_friend, parent, false);
    // Attaching uses parent directly, so a caller passing true here must also pass a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoleRecordFriendBinding bind(@NonNull View rootView) {
    // Keeps the id of the first missing view for the error thrown below.
    int id;
    // Guidelines are checked first, then the image and text views. As soon as one findViewById
    // returns null, the block is left with id still set to that view. For example, with
    // guideline135 missing, the message names guideline135 and no later view is searched.
    missingId: {
      id = R.id.guideline132;
      Guideline guideline132 = (Guideline) rootView.findViewById(id);
      if (guideline132 == null) {
        break missingId;
      }

      id = R.id.guideline133;
      Guideline guideline133 = (Guideline) rootView.findViewById(id);
      if (guideline133 == null) {
        break missingId;
      }

      id = R.id.guideline134;
      Guideline guideline134 = (Guideline) rootView.findViewById(id);
      if (guideline134 == null) {
        break missingId;
      }

      id = R.id.guideline135;
      Guideline guideline135 = (Guideline) rootView.findViewById(id);
      if (guideline135 == null) {
        break missingId;
      }

      id = R.id.guideline136;
      Guideline guideline136 = (Guideline) rootView.findViewById(id);
      if (guideline136 == null) {
        break missingId;
      }

      id = R.id.guideline137;
      Guideline guideline137 = (Guideline) rootView.findViewById(id);
      if (guideline137 == null) {
        break missingId;
      }

      id = R.id.guideline138;
      Guideline guideline138 = (Guideline) rootView.findViewById(id);
      if (guideline138 == null) {
        break missingId;
      }

      id = R.id.guideline141;
      Guideline guideline141 = (Guideline) rootView.findViewById(id);
      if (guideline141 == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      AppCompatImageView imgAvatar = (AppCompatImageView) rootView.findViewById(id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_selected_icon;
      AppCompatImageView imgSelectedIcon = (AppCompatImageView) rootView.findViewById(id);
      if (imgSelectedIcon == null) {
        break missingId;
      }

      id = R.id.text_join_count;
      AppCompatTextView textJoinCount = (AppCompatTextView) rootView.findViewById(id);
      if (textJoinCount == null) {
        break missingId;
      }

      id = R.id.text_nickname;
      AppCompatTextView textNickname = (AppCompatTextView) rootView.findViewById(id);
      if (textNickname == null) {
        break missingId;
      }

      // All twelve lookups returned views; rootView is cast to ConstraintLayout, so a layout with
      // another root type throws ClassCastException here.
      return new ItemRoleRecordFriendBinding((ConstraintLayout) rootView, guideline132, guideline133,
          guideline134, guideline135, guideline136, guideline137, guideline138, guideline141,
          imgAvatar, imgSelectedIcon, textJoinCount, textNickname);
    }
    // Reached only through a break; the resource name gives the missing entry as package:id/name
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
