/*
 * Binds typed references to the views of the book_activity_share layout, whose root must be a
 * ConstraintLayout. The inflate overloads inflate that layout, attach its root themselves when
 * asked, and pass it to bind. bind resolves nine child views: a FrameLayout container, a
 * LinearLayout, six ImageViews and a CenterTitleToolbar. A missing id stops the lookups and is
 * reported by name in a NullPointerException.
 */
package com.landatix.musicalstories.diybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.diybook.R;
import com.fenmenix.common.widget.toolbar.CenterTitleToolbar;

public final class BookActivityShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView ivShareLine;

  @NonNull
  public final LinearLayout layoutShare;

  @NonNull
  public final ImageView shareMomentsButton;

  @NonNull
  public final ImageView sharePcButton;

  @NonNull
  public final ImageView shareQrButton;

  @NonNull
  public final ImageView shareSinaButton;

  @NonNull
  public final ImageView shareWeiChatButton;

  @NonNull
  public final CenterTitleToolbar toolbar;

  private BookActivityShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull ImageView ivShareLine,
      @NonNull LinearLayout layoutShare, @NonNull ImageView shareMomentsButton,
      @NonNull ImageView sharePcButton, @NonNull ImageView shareQrButton,
      @NonNull ImageView shareSinaButton, @NonNull ImageView shareWeiChatButton,
      @NonNull CenterTitleToolbar toolbar) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.ivShareLine = ivShareLine;
    this.layoutShare = layoutShare;
    this.shareMomentsButton = shareMomentsButton;
    this.sharePcButton = sharePcButton;
    this.shareQrButton = shareQrButton;
    this.shareSinaButton = shareSinaButton;
    this.shareWeiChatButton = shareWeiChatButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so no container LayoutParams are built for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the root instead of the parent, so bind
    // searches the inflated layout.
    View root = inflater.inflate(R.layout.book_activity_share, parent, false);
    if (attachToParent) {
      // parent must be non-null here; a null parent throws NullPointerException from addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookActivityShareBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id to report it.
    int id;
    // For example, if the layout had no share_qr_button, the lookups from fragment_container
    // through share_pc_button succeed and id is left as R.id.share_qr_button. share_sina_button,
    // share_weiChat_button and toolbar are then never looked up.
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.iv_share_line;
      ImageView ivShareLine = rootView.findViewById(id);
      if (ivShareLine == null) {
        break missingId;
      }

      id = R.id.layout_share;
      LinearLayout layoutShare = rootView.findViewById(id);
      if (layoutShare == null) {
        break missingId;
      }

      id = R.id.share_moments_button;
      // The five share ImageViews are each required separately; any one of them absent fails the
      // whole bind.
      ImageView shareMomentsButton = rootView.findViewById(id);
      if (shareMomentsButton == null) {
        break missingId;
      }

      id = R.id.share_pc_button;
      ImageView sharePcButton = rootView.findViewById(id);
      if (sharePcButton == null) {
        break missingId;
      }

      id = R.id.share_qr_button;
      ImageView shareQrButton = rootView.findViewById(id);
      if (shareQrButton == null) {
        break missingId;
      }

      id = R.id.share_sina_button;
      ImageView shareSinaButton = rootView.findViewById(id);
      if (shareSinaButton == null) {
        break missingId;
      }

      id = R.id.share_weiChat_button;
      ImageView shareWeiChatButton = rootView.findViewById(id);
      if (shareWeiChatButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The assignment casts to CenterTitleToolbar, so a view with this id but of another class
      // throws ClassCastException.
      CenterTitleToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // All nine lookups succeeded; the cast throws ClassCastException if the layout's root is not
      // a ConstraintLayout.
      return new BookActivityShareBinding((ConstraintLayout) rootView, fragmentContainer,
          ivShareLine, layoutShare, shareMomentsButton, sharePcButton, shareQrButton,
          shareSinaButton, shareWeiChatButton, toolbar);
    }
    // getResourceName produces a package:type/entry string for the id, used in the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
