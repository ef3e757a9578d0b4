/*
 * Binds the views of the dialog_rhythm_shoot_share layout into typed fields. Both inflate
 * overloads build the view tree and pass its root to bind, which looks up the hint text and five
 * share images by ID and then calls the private constructor. Because only bind calls that
 * constructor, a holder exists only after every view has been found.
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

public final class DialogRhythmShootShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as the root. bind assigns the cast root view to it, so layout and
   * getRoot() return one instance.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final ImageView tvShareQrcode;

  @NonNull
  public final ImageView tvShareSina;

  @NonNull
  public final ImageView tvShareTeachingSoftware;

  @NonNull
  public final ImageView tvShareWeChat;

  @NonNull
  public final ImageView tvShareWeChatMoment;

  private DialogRhythmShootShareBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layout, @NonNull TextView tvHint, @NonNull ImageView tvShareQrcode,
      @NonNull ImageView tvShareSina, @NonNull ImageView tvShareTeachingSoftware,
      @NonNull ImageView tvShareWeChat, @NonNull ImageView tvShareWeChatMoment) {
    this.rootView = rootView;
    this.layout = layout;
    this.tvHint = tvHint;
    this.tvShareQrcode = tvShareQrcode;
    this.tvShareSina = tvShareSina;
    this.tvShareTeachingSoftware = tvShareTeachingSoftware;
    this.tvShareWeChat = tvShareWeChat;
    this.tvShareWeChatMoment = tvShareWeChatMoment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRhythmShootShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRhythmShootShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so the parent only supplies layout
    // params here and addView below does the attaching. Passing attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_rhythm_shoot_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRhythmShootShareBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.

    LinearLayout layout = (LinearLayout) rootView;

    // The cast just above throws ClassCastException before any lookup if the root is not a
    // LinearLayout. id keeps the last ID tried, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_share_qrcode;
      // findViewById searches the root and its descendants. The result is cast to ImageView on
      // assignment, so a view of another type under this ID throws ClassCastException rather than
      // breaking out.
      ImageView tvShareQrcode = rootView.findViewById(id);
      if (tvShareQrcode == null) {
        break missingId;
      }

      id = R.id.tv_share_sina;
      ImageView tvShareSina = rootView.findViewById(id);
      if (tvShareSina == null) {
        break missingId;
      }

      id = R.id.tv_share_teaching_software;
      ImageView tvShareTeachingSoftware = rootView.findViewById(id);
      if (tvShareTeachingSoftware == null) {
        break missingId;
      }

      id = R.id.tv_share_weChat;
      ImageView tvShareWeChat = rootView.findViewById(id);
      if (tvShareWeChat == null) {
        break missingId;
      }

      id = R.id.tv_share_weChatMoment;
      ImageView tvShareWeChatMoment = rootView.findViewById(id);
      if (tvShareWeChatMoment == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null.
      return new DialogRhythmShootShareBinding((LinearLayout) rootView, layout, tvHint,
          tvShareQrcode, tvShareSina, tvShareTeachingSoftware, tvShareWeChat, tvShareWeChatMoment);
    }
    // For example, if tv_share_sina is absent, id still holds R.id.tv_share_sina here,
    // getResourceName turns it into its full resource name, and that name ends the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
