/*
 * Binds the activity_media_agreement layout: a ConstraintLayout root with an AppBarLayout, a
 * CenterTitleToolbar and a WebView as final fields. The inflate overloads and bind share one path,
 * in which bind resolves the three ids in order and constructs only when none is missing.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;
import com.google.android.material.appbar.AppBarLayout;
import com.fenmenix.common.widget.toolbar.CenterTitleToolbar;

public final class ActivityMediaAgreementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout2;

  @NonNull
  public final CenterTitleToolbar toolbar;

  @NonNull
  public final WebView webView;

  /**
   * Private; only bind calls it, after confirming each argument was found.
   */
  private ActivityMediaAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout2, @NonNull CenterTitleToolbar toolbar,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.appBarLayout2 = appBarLayout2;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMediaAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no inherited layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMediaAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate so the returned view is the layout's ConstraintLayout, not
    // the parent.
    View root = inflater.inflate(R.layout.activity_media_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMediaAgreementBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.appBarLayout2;
      AppBarLayout appBarLayout2 = rootView.findViewById(id);
      if (appBarLayout2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CenterTitleToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Fails with ClassCastException if the bound tree's top view is not a ConstraintLayout.
      return new ActivityMediaAgreementBinding((ConstraintLayout) rootView, appBarLayout2, toolbar,
          webView);
    }
    // getResourceName turns the integer id into its package:id/name form; with appBarLayout2 and
    // toolbar found but no webView, that is the webView entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
