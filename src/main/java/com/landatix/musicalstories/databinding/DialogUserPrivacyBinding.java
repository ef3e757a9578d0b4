/*
 * Binds the dialog_user_privacy layout: a root RCConstraintLayout with seven required children,
 * two buttons, a HorizontalDivider, a line View, a NestedScrollView and two TextViews. inflate
 * builds the tree and bind resolves each id in turn, constructing the holder only when every view
 * exists and otherwise throwing with the first missing id.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;
import com.fenmenix.common.widget.layout.rc.RCConstraintLayout;
import com.fenmenix.common.widget.line.HorizontalDivider;

public final class DialogUserPrivacyBinding implements ViewBinding {
  @NonNull
  private final RCConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final HorizontalDivider lineH;

  @NonNull
  public final View lineV;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserPrivacyLink;

  /**
   * Private, so every instance comes from bind after all seven views were found.
   */
  private DialogUserPrivacyBinding(@NonNull RCConstraintLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnConfirm, @NonNull HorizontalDivider lineH, @NonNull View lineV,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvTitle,
      @NonNull TextView tvUserPrivacyLink) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.lineH = lineH;
    this.lineV = lineV;
    this.scrollView = scrollView;
    this.tvTitle = tvTitle;
    this.tvUserPrivacyLink = tvUserPrivacyLink;
  }

  /**
   * Narrows the interface's View return to RCConstraintLayout, so callers get the root type
   * without a cast.
   */
  @Override
  @NonNull
  public RCConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching is done by addView, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_user_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserPrivacyBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.line_h;
      // The found view is cast to HorizontalDivider on assignment, so a different view class under
      // line_h throws ClassCastException rather than the missing-id error.
      HorizontalDivider lineH = rootView.findViewById(id);
      if (lineH == null) {
        break missingId;
      }

      id = R.id.line_v;
      View lineV = rootView.findViewById(id);
      if (lineV == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_userPrivacyLink;
      TextView tvUserPrivacyLink = rootView.findViewById(id);
      if (tvUserPrivacyLink == null) {
        break missingId;
      }

      // The root cast to RCConstraintLayout happens only after all lookups pass and fails with
      // ClassCastException if the layout's top element is another type.
      return new DialogUserPrivacyBinding((RCConstraintLayout) rootView, btnCancel, btnConfirm,
          lineH, lineV, scrollView, tvTitle, tvUserPrivacyLink);
    }
    // Converts the id that broke the block into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
