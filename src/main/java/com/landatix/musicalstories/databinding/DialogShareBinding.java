/*
 * Binds the dialog_share layout: it inflates or takes a root ConstraintLayout and resolves nine
 * required child views, a close button, a LinearLayout, a line, a hint text and five share
 * TextViews, into typed final fields. inflate hands the new root to bind, which checks the ids one
 * after another and throws on the first missing one, so any instance it returns has every field
 * set.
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

public final class DialogShareBinding implements ViewBinding {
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
   * Private, so the only instances are those bind builds after all nine views were found.
   */
  private DialogShareBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton ivShareClose,
      @NonNull LinearLayout layout, @NonNull View line, @NonNull AppCompatTextView tvHint,
      @NonNull TextView tvShareQrcode, @NonNull TextView tvShareSina,
      @NonNull TextView tvShareTeachingSoftware, @NonNull TextView tvShareWeChat,
      @NonNull TextView tvShareWeChatMoment) {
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
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent and is left detached, with no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build matching layout parameters; attaching is
    // done by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error below.
    int id;
    missingId: {
      // Each assignment casts the found view to its declared type, so a view with the right id but
      // the wrong class, such as a plain TextView at tv_hint, throws ClassCastException here
      // instead of reaching the missing-id error.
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

      // The argument order must match the constructor's parameter list, since several arguments
      // share the TextView type and a swap would still compile.
      return new DialogShareBinding((ConstraintLayout) rootView, ivShareClose, layout, line, tvHint,
          tvShareQrcode, tvShareSina, tvShareTeachingSoftware, tvShareWeChat, tvShareWeChatMoment);
    }
    // The id held when the block was left names the first view not found, turned into a readable
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
