/*
 * Keeps typed references to the views of the share QR-code screen, whose root is a FrameLayout.
 * Both inflate overloads build the view tree and then hand it to bind, and a caller that already
 * has an inflated root can call bind directly. bind looks up six child views by id in a fixed
 * order and stops at the first one it cannot find, throwing with that id's resource name. When all
 * six are found, each field is set once in the private constructor and never reassigned.
 */
package com.landatix.musicalstories.diybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Placeholder;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.diybook.R;

public final class BookFragmentShareNormalQrcodeBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to FrameLayout, so a root of any other type
   * fails with ClassCastException instead of the missing-view exception.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Placeholder bottomPlaceholder;

  @NonNull
  public final ImageView ivQrCodeImage;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvNickname;

  private BookFragmentShareNormalQrcodeBinding(@NonNull FrameLayout rootView,
      @NonNull Placeholder bottomPlaceholder, @NonNull ImageView ivQrCodeImage,
      @NonNull ConstraintLayout layoutContent, @NonNull TextView tvAppName,
      @NonNull TextView tvBookName, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.bottomPlaceholder = bottomPlaceholder;
    this.ivQrCodeImage = ivQrCodeImage;
    this.layoutContent = layoutContent;
    this.tvAppName = tvAppName;
    this.tvBookName = tvBookName;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookFragmentShareNormalQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere, so
    // the caller must place getRoot() in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookFragmentShareNormalQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view by hand lets a non-null parent supply layout params
    // while this method decides whether to attach. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.book_fragment_share_normal_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookFragmentShareNormalQrcodeBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.bottom_Placeholder;
      Placeholder bottomPlaceholder = rootView.findViewById(id);
      if (bottomPlaceholder == null) {
        break missingId;
      }

      id = R.id.iv_qrCodeImage;
      ImageView ivQrCodeImage = rootView.findViewById(id);
      if (ivQrCodeImage == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ConstraintLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tv_appName;
      TextView tvAppName = rootView.findViewById(id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_bookName;
      TextView tvBookName = rootView.findViewById(id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      return new BookFragmentShareNormalQrcodeBinding((FrameLayout) rootView, bottomPlaceholder,
          ivQrCodeImage, layoutContent, tvAppName, tvBookName, tvNickname);
    }
    // Reached only through a break, while id still holds the lookup that returned null. For
    // example, if the ImageView is absent, the message carries the full resource name of
    // iv_qrCodeImage, and the three TextViews after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
