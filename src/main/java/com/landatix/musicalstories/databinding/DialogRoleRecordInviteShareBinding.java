/*
 * Binds the dialog_role_record_invite_share layout, with a LinearLayout root, to a cancel image
 * and two share text views. inflate produces the root and bind checks the three IDs in order
 * before building the holder. The tv_share_weChat and tv_share_weChatMoment IDs also appear in
 * DialogRhythmShootShareBinding, where they are typed as ImageView rather than TextView.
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
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;

public final class DialogRoleRecordInviteShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShareCancel;

  @NonNull
  public final TextView tvShareWeChat;

  @NonNull
  public final TextView tvShareWeChatMoment;

  private DialogRoleRecordInviteShareBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivShareCancel, @NonNull TextView tvShareWeChat,
      @NonNull TextView tvShareWeChatMoment) {
    this.rootView = rootView;
    this.ivShareCancel = ivShareCancel;
    this.tvShareWeChat = tvShareWeChat;
    this.tvShareWeChatMoment = tvShareWeChatMoment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoleRecordInviteShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new root without a parent, so the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoleRecordInviteShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. addView attaches, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_role_record_invite_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoleRecordInviteShareBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // id keeps the ID of the lookup in progress, so a break leaves it naming the first absent
    // view.
    missingId: {
      id = R.id.iv_share_cancel;
      ImageView ivShareCancel = rootView.findViewById(id);
      if (ivShareCancel == null) {
        break missingId;
      }

      id = R.id.tv_share_weChat;
      // The assignment casts to TextView, so an ImageView under this ID throws ClassCastException
      // rather than being reported missing.
      TextView tvShareWeChat = rootView.findViewById(id);
      if (tvShareWeChat == null) {
        break missingId;
      }

      id = R.id.tv_share_weChatMoment;
      TextView tvShareWeChatMoment = rootView.findViewById(id);
      if (tvShareWeChatMoment == null) {
        break missingId;
      }

      // The root cast happens only after all three views were found, and it throws
      // ClassCastException for a non-LinearLayout root.
      return new DialogRoleRecordInviteShareBinding((LinearLayout) rootView, ivShareCancel,
          tvShareWeChat, tvShareWeChatMoment);
    }
    // Example: with tv_share_weChat absent, id holds its ID and the message ends with its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
