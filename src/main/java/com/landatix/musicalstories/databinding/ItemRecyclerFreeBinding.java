/*
 * Holds typed references to the six child views of the item_recycler_free layout under a CardView
 * root, including a CountdownView from the cn.iwgang countdownview library. The inflate overloads
 * inflate the layout and delegate to bind. bind checks each child in a fixed order and throws on
 * the first missing id, so a finished instance always has all six fields set.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import cn.iwgang.countdownview.CountdownView;

import com.landatix.musicalstories.R;

public final class ItemRecyclerFreeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CountdownView countdownView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivIntoButton;

  @NonNull
  public final LinearLayout layoutDownloadView;

  @NonNull
  public final TextView tvCountdownLabel;

  @NonNull
  public final TextView tvExpired;

  /**
   * Private; instances come only from bind, after every child has been found.
   */
  private ItemRecyclerFreeBinding(@NonNull CardView rootView,
      @NonNull CountdownView countdownView, @NonNull ImageView ivImg,
      @NonNull ImageView ivIntoButton, @NonNull LinearLayout layoutDownloadView,
      @NonNull TextView tvCountdownLabel, @NonNull TextView tvExpired) {
    this.rootView = rootView;
    this.countdownView = countdownView;
    this.ivImg = ivImg;
    this.ivIntoButton = ivIntoButton;
    this.layoutDownloadView = layoutDownloadView;
    this.tvCountdownLabel = tvCountdownLabel;
    this.tvExpired = tvExpired;
  }

  /**
   * Returns the CardView that bind received.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerFreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only for layout params; attaching happens through addView,
   * which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ItemRecyclerFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recycler_free, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerFreeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // With countdown_view and tv_expired both absent, the loop breaks at countdown_view, so only
    // that id is named.
    missingId: {
      id = R.id.countdown_view;
      // Assigning to CountdownView casts the result, so any other view class under this id throws
      // ClassCastException.
      CountdownView countdownView = rootView.findViewById(id);
      if (countdownView == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_into_button;
      ImageView ivIntoButton = rootView.findViewById(id);
      if (ivIntoButton == null) {
        break missingId;
      }

      id = R.id.layout_download_view;
      LinearLayout layoutDownloadView = rootView.findViewById(id);
      if (layoutDownloadView == null) {
        break missingId;
      }

      id = R.id.tv_countdown_label;
      TextView tvCountdownLabel = rootView.findViewById(id);
      if (tvCountdownLabel == null) {
        break missingId;
      }

      id = R.id.tv_expired;
      TextView tvExpired = rootView.findViewById(id);
      if (tvExpired == null) {
        break missingId;
      }

      // The CardView cast is checked only after all six children are found; another root type
      // throws ClassCastException here.
      return new ItemRecyclerFreeBinding((CardView) rootView, countdownView, ivImg, ivIntoButton,
          layoutDownloadView, tvCountdownLabel, tvExpired);
    }
    // The numeric id is converted to its package:type/name form so the message shows a readable
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
