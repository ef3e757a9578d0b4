/*
 * Inflates or wraps the dialog_invite_friend_again layout and exposes sixteen child views on a
 * ConstraintLayout root: four AppCompatImageViews, ten Guidelines, a nested ConstraintLayout and
 * an AppCompatTextView. The inflate overloads produce the root and pass it to bind. bind resolves
 * each child by id in a fixed order and calls the private constructor only when all sixteen are
 * present. The first missing id aborts with an NPE naming it.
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

public final class DialogInviteFriendAgainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  /**
   * Guidelines are invisible ConstraintLayout helpers that other views are positioned against;
   * bind requires them like any visible child, so removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline183;

  @NonNull
  public final Guideline guideline184;

  @NonNull
  public final Guideline guideline185;

  @NonNull
  public final Guideline guideline186;

  @NonNull
  public final Guideline guideline187;

  @NonNull
  public final Guideline guideline189;

  @NonNull
  public final Guideline guideline193;

  @NonNull
  public final Guideline guideline194;

  @NonNull
  public final Guideline guideline195;

  @NonNull
  public final Guideline guideline196;

  @NonNull
  public final AppCompatImageView imgInviteMsm;

  @NonNull
  public final AppCompatImageView imgInviteWeChat;

  @NonNull
  public final AppCompatImageView inviteIn;

  /**
   * A ConstraintLayout nested inside the root ConstraintLayout; bind finds it by id, not by
   * position, so moving it within the tree does not affect binding as long as it stays under the
   * root.
   */
  @NonNull
  public final ConstraintLayout layoutAcceptRefuse;

  @NonNull
  public final AppCompatTextView textIn;

  /**
   * Receives every view already resolved by bind; the constructor does no checks of its own and is
   * private, so bind is the only way to create an instance.
   */
  private DialogInviteFriendAgainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull Guideline guideline183,
      @NonNull Guideline guideline184, @NonNull Guideline guideline185,
      @NonNull Guideline guideline186, @NonNull Guideline guideline187,
      @NonNull Guideline guideline189, @NonNull Guideline guideline193,
      @NonNull Guideline guideline194, @NonNull Guideline guideline195,
      @NonNull Guideline guideline196, @NonNull AppCompatImageView imgInviteMsm,
      @NonNull AppCompatImageView imgInviteWeChat, @NonNull AppCompatImageView inviteIn,
      @NonNull ConstraintLayout layoutAcceptRefuse, @NonNull AppCompatTextView textIn) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.guideline183 = guideline183;
    this.guideline184 = guideline184;
    this.guideline185 = guideline185;
    this.guideline186 = guideline186;
    this.guideline187 = guideline187;
    this.guideline189 = guideline189;
    this.guideline193 = guideline193;
    this.guideline194 = guideline194;
    this.guideline195 = guideline195;
    this.guideline196 = guideline196;
    this.imgInviteMsm = imgInviteMsm;
    this.imgInviteWeChat = imgInviteWeChat;
    this.inviteIn = inviteIn;
    this.layoutAcceptRefuse = layoutAcceptRefuse;
    this.textIn = textIn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInviteFriendAgainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInviteFriendAgainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater derive layout params from it,
    // while the flag below decides attachment; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_invite_friend_again, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInviteFriendAgainBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.btn_close;
      // The findViewById result is cast to AppCompatImageView on assignment, so a view with this
      // id but another class throws ClassCastException rather than breaking out to the missing-id
      // report.
      AppCompatImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      // The ten Guideline lookups run in ascending numeric order of their id names, and the report
      // follows that order when several are absent: only the first missing one is named.
      id = R.id.guideline183;
      Guideline guideline183 = rootView.findViewById(id);
      if (guideline183 == null) {
        break missingId;
      }

      id = R.id.guideline184;
      Guideline guideline184 = rootView.findViewById(id);
      if (guideline184 == null) {
        break missingId;
      }

      id = R.id.guideline185;
      Guideline guideline185 = rootView.findViewById(id);
      if (guideline185 == null) {
        break missingId;
      }

      id = R.id.guideline186;
      Guideline guideline186 = rootView.findViewById(id);
      if (guideline186 == null) {
        break missingId;
      }

      id = R.id.guideline187;
      Guideline guideline187 = rootView.findViewById(id);
      if (guideline187 == null) {
        break missingId;
      }

      id = R.id.guideline189;
      Guideline guideline189 = rootView.findViewById(id);
      if (guideline189 == null) {
        break missingId;
      }

      id = R.id.guideline193;
      Guideline guideline193 = rootView.findViewById(id);
      if (guideline193 == null) {
        break missingId;
      }

      id = R.id.guideline194;
      Guideline guideline194 = rootView.findViewById(id);
      if (guideline194 == null) {
        break missingId;
      }

      id = R.id.guideline195;
      Guideline guideline195 = rootView.findViewById(id);
      if (guideline195 == null) {
        break missingId;
      }

      id = R.id.guideline196;
      Guideline guideline196 = rootView.findViewById(id);
      if (guideline196 == null) {
        break missingId;
      }

      id = R.id.img_invite_msm;
      AppCompatImageView imgInviteMsm = rootView.findViewById(id);
      if (imgInviteMsm == null) {
        break missingId;
      }

      id = R.id.img_invite_we_chat;
      AppCompatImageView imgInviteWeChat = rootView.findViewById(id);
      if (imgInviteWeChat == null) {
        break missingId;
      }

      id = R.id.invite_in;
      AppCompatImageView inviteIn = rootView.findViewById(id);
      if (inviteIn == null) {
        break missingId;
      }

      id = R.id.layout_accept_refuse;
      ConstraintLayout layoutAcceptRefuse = rootView.findViewById(id);
      if (layoutAcceptRefuse == null) {
        break missingId;
      }

      id = R.id.text_in;
      AppCompatTextView textIn = rootView.findViewById(id);
      if (textIn == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; it runs only after all
      // sixteen children resolve.
      return new DialogInviteFriendAgainBinding((ConstraintLayout) rootView, btnClose,
          guideline183, guideline184, guideline185, guideline186, guideline187, guideline189,
          guideline193, guideline194, guideline195, guideline196, imgInviteMsm, imgInviteWeChat,
          inviteIn, layoutAcceptRefuse, textIn);
    }
    // Example: if guideline187 resolves and guideline189 does not, id is R.id.guideline189 and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
