/*
 * Wraps book_view_work_web, a layout whose root is itself a CommonWebView. getRoot and webView
 * therefore return the same object, and bind performs no child lookups.
 */
package com.landatix.musicalstories.diybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.diybook.R;
import com.landatix.web.CommonWebView;

import java.util.Objects;

public final class BookViewWorkWebBinding implements ViewBinding {
  @NonNull
  private final CommonWebView rootView;

  @NonNull
  public final CommonWebView webView;

  private BookViewWorkWebBinding(@NonNull CommonWebView rootView,
      @NonNull CommonWebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public CommonWebView getRoot() {
    return rootView;
  }

  @NonNull
  public static BookViewWorkWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookViewWorkWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.book_view_work_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookViewWorkWebBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView, rather than later inside the cast.
    Objects.requireNonNull(rootView, "rootView");

    // No findViewById is needed because the root is the web view. The cast throws
    // ClassCastException if the root is any other type.
    CommonWebView webView = (CommonWebView) rootView;

    return new BookViewWorkWebBinding((CommonWebView) rootView, webView);
  }
}
