/*
 * Binds the dialog_share_code layout: a root ConstraintLayout and nineteen required descendants,
 * four Barriers, two Buttons, three nested ConstraintLayouts, one ImageButton, two ImageViews and
 * seven TextViews. inflate produces the tree and passes it to bind, which resolves the ids in
 * declaration order and constructs the holder only when all are present, otherwise it throws
 * naming the first id that failed. The fields are fixed once bind returns and all refer to views
 * inside getRoot's tree.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;

public final class DialogShareCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier3;

  @NonNull
  public final Barrier barrier4;

  @NonNull
  public final Barrier barrier5;

  @NonNull
  public final Barrier barrier6;

  @NonNull
  public final Button btnCopy;

  @NonNull
  public final Button btnGetShareCode;

  /**
   * content, layoutContent and layoutExpiredContent are separate ConstraintLayouts inside the tree
   * and are not the object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageButton imgBtnClose;

  @NonNull
  public final ImageView ivCorrect;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutExpiredContent;

  @NonNull
  public final TextView tvExpiredContentHint;

  @NonNull
  public final TextView tvExpiredHint;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvShareCode;

  @NonNull
  public final TextView tvShareType;

  @NonNull
  public final TextView tvTvHint;

  @NonNull
  public final TextView tvTvTimeHint;

  /**
   * Private, with twenty parameters in the same order bind passes them; since many share a type,
   * that order is the only thing keeping each field on its own view.
   */
  private DialogShareCodeBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier3,
      @NonNull Barrier barrier4, @NonNull Barrier barrier5, @NonNull Barrier barrier6,
      @NonNull Button btnCopy, @NonNull Button btnGetShareCode, @NonNull ConstraintLayout content,
      @NonNull ImageButton imgBtnClose, @NonNull ImageView ivCorrect, @NonNull ImageView ivIcon,
      @NonNull ConstraintLayout layoutContent, @NonNull ConstraintLayout layoutExpiredContent,
      @NonNull TextView tvExpiredContentHint, @NonNull TextView tvExpiredHint,
      @NonNull TextView tvHelp, @NonNull TextView tvShareCode, @NonNull TextView tvShareType,
      @NonNull TextView tvTvHint, @NonNull TextView tvTvTimeHint) {
    this.rootView = rootView;
    this.barrier3 = barrier3;
    this.barrier4 = barrier4;
    this.barrier5 = barrier5;
    this.barrier6 = barrier6;
    this.btnCopy = btnCopy;
    this.btnGetShareCode = btnGetShareCode;
    this.content = content;
    this.imgBtnClose = imgBtnClose;
    this.ivCorrect = ivCorrect;
    this.ivIcon = ivIcon;
    this.layoutContent = layoutContent;
    this.layoutExpiredContent = layoutExpiredContent;
    this.tvExpiredContentHint = tvExpiredContentHint;
    this.tvExpiredHint = tvExpiredHint;
    this.tvHelp = tvHelp;
    this.tvShareCode = tvShareCode;
    this.tvShareType = tvShareType;
    this.tvTvHint = tvTvHint;
    this.tvTvTimeHint = tvTvTimeHint;
  }

  /**
   * Returns the root this holder was built from, typed as ConstraintLayout rather than the plain
   * View the interface declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so adding the root to a container is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so the inflater only uses parent for layout parameters; when
    // attachToParent is true the addView call needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_share_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareCodeBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error below.
    int id;
    missingId: {
      // The barriers are required like any other view, so a layout without barrier3 fails before
      // any button or text is looked up.
      id = R.id.barrier3;
      Barrier barrier3 = rootView.findViewById(id);
      if (barrier3 == null) {
        break missingId;
      }

      id = R.id.barrier4;
      Barrier barrier4 = rootView.findViewById(id);
      if (barrier4 == null) {
        break missingId;
      }

      id = R.id.barrier5;
      Barrier barrier5 = rootView.findViewById(id);
      if (barrier5 == null) {
        break missingId;
      }

      id = R.id.barrier6;
      Barrier barrier6 = rootView.findViewById(id);
      if (barrier6 == null) {
        break missingId;
      }

      id = R.id.btn_copy;
      Button btnCopy = rootView.findViewById(id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_get_share_code;
      Button btnGetShareCode = rootView.findViewById(id);
      if (btnGetShareCode == null) {
        break missingId;
      }

      id = R.id.content;
      // findViewById searches the root and all its descendants, so these nested layouts can sit at
      // any depth as long as their ids resolve.
      ConstraintLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.img_btn_close;
      ImageButton imgBtnClose = rootView.findViewById(id);
      if (imgBtnClose == null) {
        break missingId;
      }

      id = R.id.iv_correct;
      ImageView ivCorrect = rootView.findViewById(id);
      if (ivCorrect == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ConstraintLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_expired_content;
      ConstraintLayout layoutExpiredContent = rootView.findViewById(id);
      if (layoutExpiredContent == null) {
        break missingId;
      }

      // From here the seven TextViews are checked; a layout missing both tv_help and tv_share_type
      // reports tv_help, since it comes first.
      id = R.id.tv_expired_content_hint;
      TextView tvExpiredContentHint = rootView.findViewById(id);
      if (tvExpiredContentHint == null) {
        break missingId;
      }

      id = R.id.tv_expired_hint;
      TextView tvExpiredHint = rootView.findViewById(id);
      if (tvExpiredHint == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView tvHelp = rootView.findViewById(id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_share_code;
      TextView tvShareCode = rootView.findViewById(id);
      if (tvShareCode == null) {
        break missingId;
      }

      id = R.id.tv_share_type;
      TextView tvShareType = rootView.findViewById(id);
      if (tvShareType == null) {
        break missingId;
      }

      id = R.id.tv_tv_hint;
      TextView tvTvHint = rootView.findViewById(id);
      if (tvTvHint == null) {
        break missingId;
      }

      id = R.id.tv_tv_time_hint;
      TextView tvTvTimeHint = rootView.findViewById(id);
      if (tvTvTimeHint == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the root cast can still throw
      // ClassCastException if the layout's top element is not a ConstraintLayout.
      return new DialogShareCodeBinding((ConstraintLayout) rootView, barrier3, barrier4, barrier5,
          barrier6, btnCopy, btnGetShareCode, content, imgBtnClose, ivCorrect, ivIcon,
          layoutContent, layoutExpiredContent, tvExpiredContentHint, tvExpiredHint, tvHelp,
          tvShareCode, tvShareType, tvTvHint, tvTvTimeHint);
    }
    // getResourceName maps the stored id back to a package:type/name string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
