/*
 * Binds the views of a list item layout rooted in a ConstraintLayout: a Guideline, an ImageView, a
 * custom SubtypeViewGroup and two TextViews. Both inflate overloads end in bind, which looks up
 * each child by id and throws, naming the first one absent. A returned instance therefore has no
 * null fields.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.ui.recommenddetail.SubtypeViewGroup;

public final class ItemRecyclerIncludeRecommendDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are non-drawing layout helpers, but this one is still required, so removing it from
   * the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline212;

  @NonNull
  public final ImageView ivHorn;

  /**
   * Because the lookup is typed, the view with id subtype_view must be a SubtypeViewGroup, or its
   * assignment throws ClassCastException.
   */
  @NonNull
  public final SubtypeViewGroup subtypeView;

  @NonNull
  public final TextView tvIncludeName;

  @NonNull
  public final TextView tvIncludeTheme;

  private ItemRecyclerIncludeRecommendDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline212, @NonNull ImageView ivHorn,
      @NonNull SubtypeViewGroup subtypeView, @NonNull TextView tvIncludeName,
      @NonNull TextView tvIncludeTheme) {
    this.rootView = rootView;
    this.guideline212 = guideline212;
    this.ivHorn = ivHorn;
    this.subtypeView = subtypeView;
    this.tvIncludeName = tvIncludeName;
    this.tvIncludeTheme = tvIncludeTheme;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerIncludeRecommendDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a ViewGroup and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerIncludeRecommendDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching is done separately below. Passing true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_recycler_include_recommend_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerIncludeRecommendDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out with id set to that view's id. The return inside is the only
    // success path, so the code after the block runs only on failure.
    missingId: {
      id = R.id.guideline212;
      Guideline guideline212 = rootView.findViewById(id);
      if (guideline212 == null) {
        break missingId;
      }

      id = R.id.iv_horn;
      ImageView ivHorn = rootView.findViewById(id);
      if (ivHorn == null) {
        break missingId;
      }

      id = R.id.subtype_view;
      SubtypeViewGroup subtypeView = rootView.findViewById(id);
      if (subtypeView == null) {
        break missingId;
      }

      id = R.id.tv_include_name;
      TextView tvIncludeName = rootView.findViewById(id);
      if (tvIncludeName == null) {
        break missingId;
      }

      id = R.id.tv_include_theme;
      TextView tvIncludeTheme = rootView.findViewById(id);
      if (tvIncludeTheme == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all lookups, so a wrong root type fails
      // here with ClassCastException.
      return new ItemRecyclerIncludeRecommendDetailBinding((ConstraintLayout) rootView, guideline212,
          ivHorn, subtypeView, tvIncludeName, tvIncludeTheme);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
