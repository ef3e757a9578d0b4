/*
 * Holds the views of the activity_qrcode_other layout: an app bar, a nested scroll view, a
 * centred-title toolbar and a text view. bind finds them in that order beneath the root
 * ConstraintLayout and throws on the first one it cannot find. inflate is layout inflation
 * followed by bind.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;
import com.google.android.material.appbar.AppBarLayout;
import com.fenmenix.common.widget.toolbar.CenterTitleToolbar;

public final class ActivityQrcodeOtherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final NestedScrollView scroview;

  @NonNull
  public final CenterTitleToolbar toolbar;

  @NonNull
  public final TextView txtQrContent;

  private ActivityQrcodeOtherBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull NestedScrollView scroview,
      @NonNull CenterTitleToolbar toolbar, @NonNull TextView txtQrContent) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.scroview = scroview;
    this.toolbar = toolbar;
    this.txtQrContent = txtQrContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrcodeOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrcodeOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation rather than passed to the inflater. This keeps the
    // returned root the inflated view itself instead of the parent the inflater would return when
    // attaching.
    View root = inflater.inflate(R.layout.activity_qrcode_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrcodeOtherBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      AppBarLayout appBar = rootView.findViewById(R.id.appBar);
      if (appBar == null) {
        id = R.id.appBar;
        break missingId;
      }
      NestedScrollView scroview = rootView.findViewById(R.id.scroview);
      if (scroview == null) {
        id = R.id.scroview;
        break missingId;
      }
      // findViewById searches the whole subtree, so the toolbar need not be a direct child of the
      // root. A view nested inside appBar is found as well.
      CenterTitleToolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }
      TextView txtQrContent = rootView.findViewById(R.id.txt_qrContent);
      if (txtQrContent == null) {
        id = R.id.txt_qrContent;
        break missingId;
      }
      // Reached only after all four lookups succeed, so every field of the new binding is
      // non-null.
      return new ActivityQrcodeOtherBinding((ConstraintLayout) rootView, appBar, scroview, toolbar,
          txtQrContent);
    }
    // For example, a missing text view yields a name ending in id/txt_qrContent in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
