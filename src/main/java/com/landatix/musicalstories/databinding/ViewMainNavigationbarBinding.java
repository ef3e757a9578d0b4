/*
 * Wraps the view_main_navigationbar layout, exposing four tabs, each with a ConstraintLayout
 * container, an icon and a title text view, plus an avatar image. The inflate methods build the
 * tree and hand it to bind; bind can also wrap an existing tree. bind resolves all thirteen
 * children in a fixed order and builds the holder only when each one is present. Otherwise it
 * throws, naming the first ID that could not be found.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;
import com.fenmenix.common.widget.imageview.NiceImageView;

public final class ViewMainNavigationbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Tab icons, titles and containers are each suffixed 0 to 3; none of these fields is null in a
   * built holder.
   */
  @NonNull
  public final ImageView ivTabIcon0;

  @NonNull
  public final ImageView ivTabIcon1;

  @NonNull
  public final ImageView ivTabIcon2;

  @NonNull
  public final ImageView ivTabIcon3;

  @NonNull
  public final TextView ivTabTitle0;

  @NonNull
  public final TextView ivTabTitle1;

  @NonNull
  public final TextView ivTabTitle2;

  @NonNull
  public final TextView ivTabTitle3;

  @NonNull
  public final NiceImageView ivUserAvatar;

  @NonNull
  public final ConstraintLayout tab0;

  @NonNull
  public final ConstraintLayout tab1;

  @NonNull
  public final ConstraintLayout tab2;

  @NonNull
  public final ConstraintLayout tab3;

  private ViewMainNavigationbarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTabIcon0, @NonNull ImageView ivTabIcon1, @NonNull ImageView ivTabIcon2,
      @NonNull ImageView ivTabIcon3, @NonNull TextView ivTabTitle0, @NonNull TextView ivTabTitle1,
      @NonNull TextView ivTabTitle2, @NonNull TextView ivTabTitle3,
      @NonNull NiceImageView ivUserAvatar, @NonNull ConstraintLayout tab0,
      @NonNull ConstraintLayout tab1, @NonNull ConstraintLayout tab2,
      @NonNull ConstraintLayout tab3) {
    this.rootView = rootView;
    this.ivTabIcon0 = ivTabIcon0;
    this.ivTabIcon1 = ivTabIcon1;
    this.ivTabIcon2 = ivTabIcon2;
    this.ivTabIcon3 = ivTabIcon3;
    this.ivTabTitle0 = ivTabTitle0;
    this.ivTabTitle1 = ivTabTitle1;
    this.ivTabTitle2 = ivTabTitle2;
    this.ivTabTitle3 = ivTabTitle3;
    this.ivUserAvatar = ivUserAvatar;
    this.tab0 = tab0;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainNavigationbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainNavigationbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, so a tree inflated without attaching still
    // gets sizing that fits the parent's layout type.
    View root = inflater.inflate(R.layout.view_main_navigationbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainNavigationbarBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup jumps out of this block, and id then holds the ID that failed, which the
    // code after the block reports.
    missingId: {
      // Lookups run over icons, then titles, then the avatar, then the tabs, so if several views
      // are missing, the one reported is the earliest in this sequence.
      id = R.id.iv_tab_icon0;
      ImageView ivTabIcon0 = rootView.findViewById(id);
      if (ivTabIcon0 == null) {
        break missingId;
      }

      id = R.id.iv_tab_icon1;
      ImageView ivTabIcon1 = rootView.findViewById(id);
      if (ivTabIcon1 == null) {
        break missingId;
      }

      id = R.id.iv_tab_icon2;
      ImageView ivTabIcon2 = rootView.findViewById(id);
      if (ivTabIcon2 == null) {
        break missingId;
      }

      id = R.id.iv_tab_icon3;
      ImageView ivTabIcon3 = rootView.findViewById(id);
      if (ivTabIcon3 == null) {
        break missingId;
      }

      // The iv_tab_title IDs are bound as TextView, so each view with one of these IDs must be a
      // TextView or the assignment throws ClassCastException.
      id = R.id.iv_tab_title0;
      TextView ivTabTitle0 = rootView.findViewById(id);
      if (ivTabTitle0 == null) {
        break missingId;
      }

      id = R.id.iv_tab_title1;
      TextView ivTabTitle1 = rootView.findViewById(id);
      if (ivTabTitle1 == null) {
        break missingId;
      }

      id = R.id.iv_tab_title2;
      TextView ivTabTitle2 = rootView.findViewById(id);
      if (ivTabTitle2 == null) {
        break missingId;
      }

      id = R.id.iv_tab_title3;
      TextView ivTabTitle3 = rootView.findViewById(id);
      if (ivTabTitle3 == null) {
        break missingId;
      }

      // The avatar is bound as a NiceImageView, so the view with this ID must be of that type.
      id = R.id.iv_userAvatar;
      NiceImageView ivUserAvatar = rootView.findViewById(id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.tab0;
      ConstraintLayout tab0 = rootView.findViewById(id);
      if (tab0 == null) {
        break missingId;
      }

      id = R.id.tab1;
      ConstraintLayout tab1 = rootView.findViewById(id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab2;
      ConstraintLayout tab2 = rootView.findViewById(id);
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.tab3;
      ConstraintLayout tab3 = rootView.findViewById(id);
      if (tab3 == null) {
        break missingId;
      }

      // The root is cast rather than looked up and must be a LinearLayout.
      return new ViewMainNavigationbarBinding((LinearLayout) rootView, ivTabIcon0, ivTabIcon1,
          ivTabIcon2, ivTabIcon3, ivTabTitle0, ivTabTitle1, ivTabTitle2, ivTabTitle3, ivUserAvatar,
          tab0, tab1, tab2, tab3);
    }
    // getResourceName gives the readable name of the failing ID for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
