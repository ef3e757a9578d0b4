/*
 * Binds the item_recycler_recommend_detail layout: a ConstraintLayout root with image, text and
 * container views, plus an included sub-layout wrapped in its own
 * ItemRecyclerIncludeRecommendDetailBinding. The inflate overloads create the view tree and pass
 * its root to bind. bind resolves every child by id in declaration order, stops at the first
 * absent one and throws a NullPointerException carrying its resource name. The nested binding is
 * created in that same pass, so its field is ready whenever this binding is returned.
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
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.widget.imageview.NiceImageView;

public final class ItemRecyclerRecommendDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ItemRecyclerIncludeRecommendDetailBinding includeContent;

  @NonNull
  public final ImageView ivFootmark;

  @NonNull
  public final NiceImageView ivImg;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final TextView tvStudentName;

  @NonNull
  public final TextView tvThemeType;

  private ItemRecyclerRecommendDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemRecyclerIncludeRecommendDetailBinding includeContent,
      @NonNull ImageView ivFootmark, @NonNull NiceImageView ivImg, @NonNull ImageView ivLock,
      @NonNull ConstraintLayout layoutContent, @NonNull TextView tvStudentName,
      @NonNull TextView tvThemeType) {
    this.rootView = rootView;
    this.includeContent = includeContent;
    this.ivFootmark = ivFootmark;
    this.ivImg = ivImg;
    this.ivLock = ivLock;
    this.layoutContent = layoutContent;
    this.tvStudentName = tvStudentName;
    this.tvThemeType = tvThemeType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerRecommendDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerRecommendDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from it without attaching;
    // the addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recycler_recommend_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerRecommendDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.include_content;
      View includeContent = rootView.findViewById(id);
      if (includeContent == null) {
        break missingId;
      }
      // The included view is bound right after it is found, before the remaining ids are checked;
      // its binding works on that view only.
      ItemRecyclerIncludeRecommendDetailBinding binding_includeContent = ItemRecyclerIncludeRecommendDetailBinding.bind(includeContent);

      id = R.id.iv_footmark;
      ImageView ivFootmark = rootView.findViewById(id);
      if (ivFootmark == null) {
        break missingId;
      }

      id = R.id.iv_img;
      NiceImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = rootView.findViewById(id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ConstraintLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tv_studentName;
      TextView tvStudentName = rootView.findViewById(id);
      if (tvStudentName == null) {
        break missingId;
      }

      id = R.id.tv_theme_type;
      TextView tvThemeType = rootView.findViewById(id);
      if (tvThemeType == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root cast assumes the layout's top
      // element is a ConstraintLayout.
      return new ItemRecyclerRecommendDetailBinding((ConstraintLayout) rootView,
          binding_includeContent, ivFootmark, ivImg, ivLock, layoutContent, tvStudentName,
          tvThemeType);
    }
    // id still holds the lookup that failed, so getResourceName turns it into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
