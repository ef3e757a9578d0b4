/*
 * Gives typed access to the activity_role_record_agreement layout: its root, an AppBarLayout,
 * three guidelines, an image button, a toolbar and a WebView. The inflate overloads inflate the
 * layout and pass the root to bind, which checks seven ids in turn and builds the instance only if
 * all resolve. A root whose views are all found but which is not itself a ConstraintLayout still
 * fails, at the cast before the constructor.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;
import com.google.android.material.appbar.AppBarLayout;
import com.fenmenix.common.widget.toolbar.CenterTitleToolbar;

public final class ActivityRoleRecordAgreementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout2;

  /**
   * Each of the three Guideline fields must be present under its own id even if a caller reads
   * only some of them, because bind rejects the layout when any one is missing.
   */
  @NonNull
  public final Guideline guideline74;

  @NonNull
  public final Guideline guideline75;

  @NonNull
  public final Guideline guideline78;

  @NonNull
  public final AppCompatImageButton imgBtnAgree;

  @NonNull
  public final CenterTitleToolbar toolbar;

  @NonNull
  public final WebView webView;

  /**
   * Private, so bind is the only path that creates instances and the constructor does no checks of
   * its own.
   */
  private ActivityRoleRecordAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout2, @NonNull Guideline guideline74,
      @NonNull Guideline guideline75, @NonNull Guideline guideline78,
      @NonNull AppCompatImageButton imgBtnAgree, @NonNull CenterTitleToolbar toolbar,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.appBarLayout2 = appBarLayout2;
    this.guideline74 = guideline74;
    this.guideline75 = guideline75;
    this.guideline78 = guideline78;
    this.imgBtnAgree = imgBtnAgree;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoleRecordAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving it to the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoleRecordAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_role_record_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoleRecordAgreementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appBarLayout2;
      AppBarLayout appBarLayout2 = rootView.findViewById(id);
      if (appBarLayout2 == null) {
        break missingId;
      }

      id = R.id.guideline74;
      Guideline guideline74 = rootView.findViewById(id);
      if (guideline74 == null) {
        break missingId;
      }

      id = R.id.guideline75;
      Guideline guideline75 = rootView.findViewById(id);
      if (guideline75 == null) {
        break missingId;
      }

      id = R.id.guideline78;
      Guideline guideline78 = rootView.findViewById(id);
      if (guideline78 == null) {
        break missingId;
      }

      id = R.id.imgBtn_agree;
      AppCompatImageButton imgBtnAgree = rootView.findViewById(id);
      if (imgBtnAgree == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CenterTitleToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webView;
      // The WebView is the last lookup, so a missing webView is reported only once the six views
      // before it resolve.
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Example of the cast: a layout whose root is a FrameLayout but which contains all seven ids
      // passes every check above and then throws ClassCastException here.
      return new ActivityRoleRecordAgreementBinding((ConstraintLayout) rootView, appBarLayout2,
          guideline74, guideline75, guideline78, imgBtnAgree, toolbar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
