/*
 * Wraps R.layout.vip_activity, whose root is itself a WebView. The binding exposes that one view
 * twice, through getRoot and as the public webView field. The inflate overloads build it and call
 * bind, which does no child lookups.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;

public final class VipActivityBinding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  /**
   * Same object as rootView; bind casts the root for it rather than searching by id.
   */
  @NonNull
  public final WebView webView;

  private VipActivityBinding(@NonNull WebView rootView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static VipActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vip_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipActivityBinding bind(@NonNull View rootView) {
    // Needed because no lookup dereferences rootView; without it a null root would be cast and
    // stored with no error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Cast from the root, so a layout whose root is not a WebView throws ClassCastException here.
    WebView webView = (WebView) rootView;

    return new VipActivityBinding((WebView) rootView, webView);
  }
}
