/*
 * Wraps the dialog_recommend_dialog layout, exposing a buy button of type WithBackgroundTextView,
 * a close ImageButton, a content ConstraintLayout, a RecyclerView and three TextViews for hint,
 * price and title. Callers get an instance from either inflate overload or from bind on an already
 * inflated view. Every route ends in bind's ordered lookups, which throw on the first child not
 * found. This class sets no adapter or layout manager on the RecyclerView.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;
import com.fenmenix.common.widget.textview.WithBackgroundTextView;

public final class DialogRecommendDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WithBackgroundTextView ibBuyButton;

  @NonNull
  public final ImageButton ibCloseButton;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvHintLabel;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so instances come only from bind, whose checks guarantee that none of these seven
   * views is null.
   */
  private DialogRecommendDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull WithBackgroundTextView ibBuyButton, @NonNull ImageButton ibCloseButton,
      @NonNull ConstraintLayout layoutContent, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvHintLabel, @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ibBuyButton = ibBuyButton;
    this.ibCloseButton = ibCloseButton;
    this.layoutContent = layoutContent;
    this.recyclerView = recyclerView;
    this.tvHintLabel = tvHintLabel;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecommendDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because parent.addView is called directly on
   * it.
   */
  @NonNull
  public static DialogRecommendDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so the returned view is the layout root itself; parent, when given, only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.dialog_recommend_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecommendDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // Seven lookups in fixed order, from ib_buy_button down to tv_title; the id of the first that
    // returns null is the one reported.
    missingId: {
      id = R.id.ib_buy_button;
      WithBackgroundTextView ibBuyButton = rootView.findViewById(id);
      if (ibBuyButton == null) {
        break missingId;
      }

      id = R.id.ib_close_button;
      ImageButton ibCloseButton = rootView.findViewById(id);
      if (ibCloseButton == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ConstraintLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // findViewById only searches this root's subtree, so an id name shared with other dialog
      // layouts never picks up a view outside this dialog.
      id = R.id.tv_hint_label;
      TextView tvHintLabel = rootView.findViewById(id);
      if (tvHintLabel == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; the cast runs only after all seven children were
      // found.
      return new DialogRecommendDialogBinding((ConstraintLayout) rootView, ibBuyButton, ibCloseButton,
          layoutContent, recyclerView, tvHintLabel, tvPrice, tvTitle);
    }
    // The id becomes its full resource name, so a missing tv_price yields a message ending in
    // id/tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
