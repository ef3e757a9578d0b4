/*
 * Binds R.layout.view_toolbar_view, which has a LinearLayout root holding two ImageButtons, two
 * ImageViews, a plain View, a RelativeLayout and a TextView. inflate creates the tree and hands it
 * to bind. bind finds the seven children in a fixed order, throws on the first id it cannot find,
 * and otherwise builds the immutable holder through the private constructor. getRoot returns the
 * LinearLayout.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;

public final class ViewToolbarViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ivHistoryButton;

  @NonNull
  public final ImageButton ivQrButton;

  @NonNull
  public final ImageView ivSearchBox;

  @NonNull
  public final ImageView ivSearchIcon;

  /**
   * Declared as plain View, so any widget class with id line passes the lookup without a cast
   * failure.
   */
  @NonNull
  public final View line;

  /**
   * Must be a RelativeLayout or a subclass of one; it is found by id like the others, not assumed
   * to be the root.
   */
  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvSearchContent;

  private ViewToolbarViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton ivHistoryButton, @NonNull ImageButton ivQrButton,
      @NonNull ImageView ivSearchBox, @NonNull ImageView ivSearchIcon, @NonNull View line,
      @NonNull RelativeLayout toolbar, @NonNull TextView tvSearchContent) {
    this.rootView = rootView;
    this.ivHistoryButton = ivHistoryButton;
    this.ivQrButton = ivQrButton;
    this.ivSearchBox = ivSearchBox;
    this.ivSearchIcon = ivSearchIcon;
    this.line = line;
    this.toolbar = toolbar;
    this.tvSearchContent = tvSearchContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToolbarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToolbarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout parameters suited to parent
    // without attaching it; attaching, if asked for, is done by addView below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_toolbar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToolbarViewBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of these lookups decides which id appears in the error when several are missing;
      // for example, if iv_qr_button and toolbar are both absent, only iv_qr_button is named.
      id = R.id.iv_history_button;
      ImageButton ivHistoryButton = rootView.findViewById(id);
      if (ivHistoryButton == null) {
        break missingId;
      }

      id = R.id.iv_qr_button;
      ImageButton ivQrButton = rootView.findViewById(id);
      if (ivQrButton == null) {
        break missingId;
      }

      id = R.id.iv_search_box;
      ImageView ivSearchBox = rootView.findViewById(id);
      if (ivSearchBox == null) {
        break missingId;
      }

      id = R.id.iv_search_icon;
      ImageView ivSearchIcon = rootView.findViewById(id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = R.id.line;
      // Because the target type is View, this step can fail only by the id being absent, never by
      // ClassCastException.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_search_content;
      TextView tvSearchContent = rootView.findViewById(id);
      if (tvSearchContent == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; other root types throw ClassCastException after
      // all lookups have succeeded.
      return new ViewToolbarViewBinding((LinearLayout) rootView, ivHistoryButton, ivQrButton,
          ivSearchBox, ivSearchIcon, line, toolbar, tvSearchContent);
    }
    // id still holds the value set just before the failed lookup, and getResourceName renders it
    // as package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
