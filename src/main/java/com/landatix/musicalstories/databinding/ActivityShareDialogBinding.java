/*
 * Binds the share dialog layout: bind walks nine ids in a fixed order (the close button, a
 * LinearLayout, a divider view, the hint and five share text views) and builds the binding only
 * once all are found. Either inflate method creates the tree from R.layout.activity_share_dialog
 * and passes its root to bind, and getRoot hands back that ConstraintLayout.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;

public final class ActivityShareDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ivShareClose;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final TextView tvShareQrcode;

  @NonNull
  public final TextView tvShareSina;

  @NonNull
  public final TextView tvShareTeachingSoftware;

  @NonNull
  public final TextView tvShareWeChat;

  @NonNull
  public final TextView tvShareWeChatMoment;

  /**
   * All nine views are passed in by bind after its null checks; the constructor itself checks
   * nothing.
   */
  private ActivityShareDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ivShareClose, @NonNull LinearLayout layout, @NonNull View line,
      @NonNull AppCompatTextView tvHint, @NonNull TextView tvShareQrcode,
      @NonNull TextView tvShareSina, @NonNull TextView tvShareTeachingSoftware,
      @NonNull TextView tvShareWeChat, @NonNull TextView tvShareWeChatMoment) {
    this.rootView = rootView;
    this.ivShareClose = ivShareClose;
    this.layout = layout;
    this.line = line;
    this.tvHint = tvHint;
    this.tvShareQrcode = tvShareQrcode;
    this.tvShareSina = tvShareSina;
    this.tvShareTeachingSoftware = tvShareTeachingSoftware;
    this.tvShareWeChat = tvShareWeChat;
    this.tvShareWeChatMoment = tvShareWeChatMoment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with attachToRoot false returns the inflated root itself; adding it to parent here
    // keeps that value for bind instead of the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.activity_share_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Because the checks run in declaration order, a root lacking both layout and tv_share_sina
   * reports only layout, with the message ending in "<package>:id/layout".
   */
  @NonNull
  public static ActivityShareDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.iv_share_close;
      ImageButton ivShareClose = rootView.findViewById(id);
      if (ivShareClose == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      // The view under tv_hint must be an AppCompatTextView or a subclass; findViewById's generic
      // result is cast on assignment, so a plain TextView there throws ClassCastException rather
      // than the missing-view NullPointerException.
      AppCompatTextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_share_qrcode;
      TextView tvShareQrcode = rootView.findViewById(id);
      if (tvShareQrcode == null) {
        break missingId;
      }

      id = R.id.tv_share_sina;
      TextView tvShareSina = rootView.findViewById(id);
      if (tvShareSina == null) {
        break missingId;
      }

      id = R.id.tv_share_teaching_software;
      TextView tvShareTeachingSoftware = rootView.findViewById(id);
      if (tvShareTeachingSoftware == null) {
        break missingId;
      }

      id = R.id.tv_share_weChat;
      TextView tvShareWeChat = rootView.findViewById(id);
      if (tvShareWeChat == null) {
        break missingId;
      }

      id = R.id.tv_share_weChatMoment;
      TextView tvShareWeChatMoment = rootView.findViewById(id);
      if (tvShareWeChatMoment == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if bind is handed a view of another
      // type, even when all nine children were found.
      return new ActivityShareDialogBinding((ConstraintLayout) rootView, ivShareClose, layout, line,
          tvHint, tvShareQrcode, tvShareSina, tvShareTeachingSoftware, tvShareWeChat,
          tvShareWeChatMoment);
    }
    // getResourceName gives the full "package:type/entry" name, so the message pinpoints the view,
    // e.g. "Missing required view with ID: <package>:id/tv_share_qrcode".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
