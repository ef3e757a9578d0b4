/*
 * Binds the activity_authenticator_submit_success layout and exposes only two required views: its
 * toolbar and the view under the id toolbar_line. inflate builds the tree and passes its root to
 * bind. bind checks toolbar first and toolbar_line second, then returns an immutable holder or
 * throws an exception naming the first id not found.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;
import com.fenmenix.common.widget.toolbar.CenterTitleToolbar;

public final class ActivityAuthenticatorSubmitSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CenterTitleToolbar toolbar;

  @NonNull
  public final View toolbarLine;

  private ActivityAuthenticatorSubmitSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull CenterTitleToolbar toolbar, @NonNull View toolbarLine) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarLine = toolbarLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthenticatorSubmitSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthenticatorSubmitSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the returned view the layout root, which bind needs. Any
    // requested attaching follows as a separate addView.
    View root = inflater.inflate(R.layout.activity_authenticator_submit_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthenticatorSubmitSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      CenterTitleToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_line;
      View toolbarLine = rootView.findViewById(id);
      if (toolbarLine == null) {
        break missingId;
      }

      return new ActivityAuthenticatorSubmitSuccessBinding((ConstraintLayout) rootView, toolbar,
          toolbarLine);
    }
    // getResourceName turns the failed integer id into its readable resource name for the message.
    // When both views are present, this line is never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
