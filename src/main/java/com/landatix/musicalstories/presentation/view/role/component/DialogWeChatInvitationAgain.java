/*
 * Bottom-sheet dialog with two share targets, a chat option and a moments option, plus a cancel
 * button. Each share button only notifies the listener and leaves the dialog open. The dialog
 * closes through the cancel button, the back key or a touch outside. show docks the window to the
 * bottom at full width.
 */
package com.landatix.musicalstories.presentation.view.role.component;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.landatix.musicalstories.R;

public class DialogWeChatInvitationAgain extends AlertDialog {

  /**
   * May be null, in which case the share buttons do nothing.
   */
  private OnInvitationListener mListener;

  public interface OnInvitationListener {

    void onInviteWeChat();

    void onInviteMoment();
  }

  public DialogWeChatInvitationAgain(@NonNull Context context) {
    super(context, R.style.myDialog);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    @SuppressLint("InflateParams") View view = View.inflate(getContext(), R.layout.dialog_role_record_invite_share, null);

    setView(view);
    setCancelable(true);
    setCanceledOnTouchOutside(true);

    view.findViewById(R.id.tv_share_weChat).setOnClickListener(v -> {
      if (mListener != null) {
        mListener.onInviteWeChat();
      }
    });

    view.findViewById(R.id.tv_share_weChatMoment).setOnClickListener(v -> {
      if (mListener != null) {
        mListener.onInviteMoment();
      }
    });

    view.findViewById(R.id.iv_share_cancel).setOnClickListener(v -> dismiss());

    super.onCreate(savedInstanceState);
  }

  @Override
  public void show() {
    super.show();
    WindowManager.LayoutParams params = getWindow().getAttributes();
    params.gravity = Gravity.BOTTOM;
    params.width = WindowManager.LayoutParams.MATCH_PARENT;
    // WindowManager.LayoutParams inherits this same WRAP_CONTENT constant from
    // ViewGroup.LayoutParams, so the height matches the other dialogs.
    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    getWindow().getDecorView().setPadding(0, 0, 0, 0);
    getWindow().setAttributes(params);
  }

  public void setOnInvitationListener(OnInvitationListener listener) {
    this.mListener = listener;
  }

}
