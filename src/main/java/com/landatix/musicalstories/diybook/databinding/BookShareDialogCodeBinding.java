/*
 * Holds typed references to the views of the book_share_dialog_code layout so callers reach them
 * as fields instead of repeated lookups. A binding comes either from inflate, which builds the
 * layout and hands its root to bind, or from bind on a view tree that already exists. bind
 * resolves nineteen child views by id in a fixed order and throws on the first one it cannot find,
 * so any binding that exists has every field set. All fields are final and assigned once in the
 * private constructor, so the object does not change after bind returns.
 */
package com.landatix.musicalstories.diybook.databinding;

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

import com.landatix.musicalstories.diybook.R;

public final class BookShareDialogCodeBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the view given to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four Barrier fields are ConstraintLayout helpers; bind requires each of them to be present
   * in the layout just like the visible views.
   */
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
   * content and layoutContent are different views with the ids content and layout_content; both
   * are ConstraintLayout, so using one for the other compiles but targets the wrong container.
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
   * Private so instances only come from bind, which has already found every argument; the non-null
   * fields rely on that.
   */
  private BookShareDialogCodeBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier3,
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the view detached, and with no parent the root's layout attributes are not turned into
   * layout params; the caller must add the root to a container itself.
   */
  @NonNull
  public static BookShareDialogCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because parent.addView is called directly.
   */
  @NonNull
  public static BookShareDialogCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false and added by hand afterwards, so root is the layout's own
    // root and not parent, which is what bind must receive; parent still supplies layout params
    // when given.
    View root = inflater.inflate(R.layout.book_share_dialog_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView (findViewById also matches rootView itself) and
   * stops at the first one not found. The check order decides which id is reported: with both
   * barrier3 and btn_copy absent, the error names barrier3. A view present with the wrong type
   * fails with ClassCastException at its cast instead.
   */
  @NonNull
  public static BookShareDialogCodeBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup so that, when the block is left through break, it still holds
    // the id of the missing view.
    int id;
    // A break jumps past the return to the exception below; reaching the end of the block returns
    // the binding.
    missingId: {
      id = R.id.barrier3;
      Barrier barrier3 = (Barrier) rootView.findViewById(id);
      if (barrier3 == null) {
        break missingId;
      }

      id = R.id.barrier4;
      Barrier barrier4 = (Barrier) rootView.findViewById(id);
      if (barrier4 == null) {
        break missingId;
      }

      id = R.id.barrier5;
      Barrier barrier5 = (Barrier) rootView.findViewById(id);
      if (barrier5 == null) {
        break missingId;
      }

      id = R.id.barrier6;
      Barrier barrier6 = (Barrier) rootView.findViewById(id);
      if (barrier6 == null) {
        break missingId;
      }

      id = R.id.btn_copy;
      Button btnCopy = (Button) rootView.findViewById(id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_get_share_code;
      Button btnGetShareCode = (Button) rootView.findViewById(id);
      if (btnGetShareCode == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = (ConstraintLayout) rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.img_btn_close;
      ImageButton imgBtnClose = (ImageButton) rootView.findViewById(id);
      if (imgBtnClose == null) {
        break missingId;
      }

      id = R.id.iv_correct;
      ImageView ivCorrect = (ImageView) rootView.findViewById(id);
      if (ivCorrect == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ConstraintLayout layoutContent = (ConstraintLayout) rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_expired_content;
      ConstraintLayout layoutExpiredContent = (ConstraintLayout) rootView.findViewById(id);
      if (layoutExpiredContent == null) {
        break missingId;
      }

      id = R.id.tv_expired_content_hint;
      TextView tvExpiredContentHint = (TextView) rootView.findViewById(id);
      if (tvExpiredContentHint == null) {
        break missingId;
      }

      id = R.id.tv_expired_hint;
      TextView tvExpiredHint = (TextView) rootView.findViewById(id);
      if (tvExpiredHint == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView tvHelp = (TextView) rootView.findViewById(id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_share_code;
      TextView tvShareCode = (TextView) rootView.findViewById(id);
      if (tvShareCode == null) {
        break missingId;
      }

      id = R.id.tv_share_type;
      TextView tvShareType = (TextView) rootView.findViewById(id);
      if (tvShareType == null) {
        break missingId;
      }

      id = R.id.tv_tv_hint;
      TextView tvTvHint = (TextView) rootView.findViewById(id);
      if (tvTvHint == null) {
        break missingId;
      }

      id = R.id.tv_tv_time_hint;
      TextView tvTvTimeHint = (TextView) rootView.findViewById(id);
      if (tvTvTimeHint == null) {
        break missingId;
      }

      // Requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even when all nineteen views were found.
      return new BookShareDialogCodeBinding((ConstraintLayout) rootView, barrier3, barrier4,
          barrier5, barrier6, btnCopy, btnGetShareCode, content, imgBtnClose, ivCorrect, ivIcon,
          layoutContent, layoutExpiredContent, tvExpiredContentHint, tvExpiredHint, tvHelp,
          tvShareCode, tvShareType, tvTvHint, tvTvTimeHint);
    }
    // getResourceName turns the numeric id into its full resource name, of the form
    // package:id/entry, so the message names the missing view, for example one ending in
    // id/btn_copy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
