/*
 * Binds the views of the dialog_role_record_invitation layout, with a ConstraintLayout root, into
 * typed fields. inflate builds the tree and hands its root to bind, which checks fourteen IDs in a
 * fixed order: nine guidelines, the close button, two invitation images, the invite text and
 * view7. The private constructor runs only after every lookup succeeded, so each public field of a
 * holder is non-null. The fields are final and set once, so a holder keeps pointing at the same
 * views for its whole life.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;

public final class DialogRoleRecordInvitationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline121;

  @NonNull
  public final Guideline guideline122;

  @NonNull
  public final Guideline guideline142;

  @NonNull
  public final Guideline guideline143;

  @NonNull
  public final Guideline guideline144;

  @NonNull
  public final Guideline guideline145;

  @NonNull
  public final Guideline guideline146;

  @NonNull
  public final Guideline guideline147;

  @NonNull
  public final Guideline guideline61;

  @NonNull
  public final AppCompatImageButton imgBtnClose;

  @NonNull
  public final AppCompatImageView imgInvitationPhone;

  @NonNull
  public final AppCompatImageView imgInvitationWeChat;

  @NonNull
  public final AppCompatTextView textInvite;

  /**
   * Typed as plain View, so any widget carrying R.id.view7 satisfies its lookup.
   */
  @NonNull
  public final View view7;

  private DialogRoleRecordInvitationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline121, @NonNull Guideline guideline122,
      @NonNull Guideline guideline142, @NonNull Guideline guideline143,
      @NonNull Guideline guideline144, @NonNull Guideline guideline145,
      @NonNull Guideline guideline146, @NonNull Guideline guideline147,
      @NonNull Guideline guideline61, @NonNull AppCompatImageButton imgBtnClose,
      @NonNull AppCompatImageView imgInvitationPhone,
      @NonNull AppCompatImageView imgInvitationWeChat, @NonNull AppCompatTextView textInvite,
      @NonNull View view7) {
    this.rootView = rootView;
    this.guideline121 = guideline121;
    this.guideline122 = guideline122;
    this.guideline142 = guideline142;
    this.guideline143 = guideline143;
    this.guideline144 = guideline144;
    this.guideline145 = guideline145;
    this.guideline146 = guideline146;
    this.guideline147 = guideline147;
    this.guideline61 = guideline61;
    this.imgBtnClose = imgBtnClose;
    this.imgInvitationPhone = imgInvitationPhone;
    this.imgInvitationWeChat = imgInvitationWeChat;
    this.textInvite = textInvite;
    this.view7 = view7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoleRecordInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoleRecordInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attaching happens on the next
    // lines through addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_role_record_invitation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoleRecordInvitationBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // The block is exited early by the first failed lookup. id then still holds that lookup's ID,
    // which the code after the block turns into the error message.
    missingId: {
      // Guidelines are checked first. If guideline144 and text_invite are both missing, only
      // guideline144 is reported, because the break skips every later lookup.
      id = R.id.guideline121;
      // The value returned by findViewById is cast to the declared type on assignment. A view of
      // another class under this ID therefore throws ClassCastException instead of reaching the
      // missing-view path.
      Guideline guideline121 = rootView.findViewById(id);
      if (guideline121 == null) {
        break missingId;
      }

      id = R.id.guideline122;
      Guideline guideline122 = rootView.findViewById(id);
      if (guideline122 == null) {
        break missingId;
      }

      id = R.id.guideline142;
      Guideline guideline142 = rootView.findViewById(id);
      if (guideline142 == null) {
        break missingId;
      }

      id = R.id.guideline143;
      Guideline guideline143 = rootView.findViewById(id);
      if (guideline143 == null) {
        break missingId;
      }

      id = R.id.guideline144;
      Guideline guideline144 = rootView.findViewById(id);
      if (guideline144 == null) {
        break missingId;
      }

      id = R.id.guideline145;
      Guideline guideline145 = rootView.findViewById(id);
      if (guideline145 == null) {
        break missingId;
      }

      id = R.id.guideline146;
      Guideline guideline146 = rootView.findViewById(id);
      if (guideline146 == null) {
        break missingId;
      }

      id = R.id.guideline147;
      Guideline guideline147 = rootView.findViewById(id);
      if (guideline147 == null) {
        break missingId;
      }

      id = R.id.guideline61;
      Guideline guideline61 = rootView.findViewById(id);
      if (guideline61 == null) {
        break missingId;
      }

      id = R.id.img_btn_close;
      AppCompatImageButton imgBtnClose = rootView.findViewById(id);
      if (imgBtnClose == null) {
        break missingId;
      }

      id = R.id.img_invitation_phone;
      AppCompatImageView imgInvitationPhone = rootView.findViewById(id);
      if (imgInvitationPhone == null) {
        break missingId;
      }

      id = R.id.img_invitation_we_chat;
      AppCompatImageView imgInvitationWeChat = rootView.findViewById(id);
      if (imgInvitationWeChat == null) {
        break missingId;
      }

      id = R.id.text_invite;
      AppCompatTextView textInvite = rootView.findViewById(id);
      if (textInvite == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = rootView.findViewById(id);
      if (view7 == null) {
        break missingId;
      }

      // The root is cast only here, after all fourteen views were found. A root that is not a
      // ConstraintLayout throws ClassCastException only when every child lookup succeeded.
      return new DialogRoleRecordInvitationBinding((ConstraintLayout) rootView, guideline121,
          guideline122, guideline142, guideline143, guideline144, guideline145, guideline146,
          guideline147, guideline61, imgBtnClose, imgInvitationPhone, imgInvitationWeChat,
          textInvite, view7);
    }
    // getResourceName maps the stored integer ID back to its resource name, so the message shows a
    // readable ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
