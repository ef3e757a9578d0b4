/*
 * Lays out a row of circular avatars in which each one overlaps the one before it by a third of
 * its width. addAvatar() replaces all children with one bordered CircleImageView per URL, loaded
 * by Glide. onMeasure and onLayout place the children by the same rule, so they sit where their
 * size was measured.
 */
package com.landatix.musicalstories.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.utils.DensityUtil;

import java.util.List;

public class RoleRecordAvatarGroup extends LinearLayout {
   public RoleRecordAvatarGroup(Context context) {
      super(context);
   }

   public RoleRecordAvatarGroup(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   public RoleRecordAvatarGroup(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
   }

   @Override
   protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      int childCount = getChildCount();
      int left = 0;
      int right = 0;
      for (int i = 0; i < childCount; i++) {
         View childView = getChildAt(i);
         // The height spec is used for both sides, so each avatar is measured as a square.
         childView.measure(heightMeasureSpec, heightMeasureSpec);
         int childWidth = childView.getMeasuredWidth();
         right = left + childWidth;
         // The bottom is the child's width, which keeps each avatar square.
         childView.layout(left, 0, right, childWidth);
         // Three avatars 90 px wide start at 0, 60 and 120, so the last one ends at 210.
         left = right - childWidth / 3;
      }
      // The width is the last avatar's right edge, or 0 with no children.
      setMeasuredDimension(right, heightMeasureSpec);
   }

   @Override
   protected void onLayout(boolean changed, int l, int t, int r, int b) {
      int childCount = getChildCount();
      int left = 0;
      int right = 0;
      for (int i = 0; i < childCount; i++) {
         View childView = getChildAt(i);
         int childWidth = childView.getMeasuredWidth();
         right = left + childWidth;
         childView.layout(left, 0, right, childWidth);
         left = right - childWidth / 3;
      }
   }

   public void addAvatar(List<String> avatarList) {
      // Each call replaces the whole row; a null or empty list leaves it empty.
      removeAllViews();
      if (avatarList != null && avatarList.size() > 0) {
         for (String url : avatarList) {
            CircleImageView avatar = new CircleImageView(getContext());
            avatar.setBorderColor(Color.parseColor("#fbf2d6"));
            avatar.setBorderWidth(DensityUtil.dp2px(getContext(), 3));
            // The same default picture is shown while loading, for a null URL and when loading
            // fails.
            RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.resource_list_default)                    // 占位图
                    .fallback(R.drawable.resource_list_default)     // url为空的时候,显示的图片
                    .error(R.drawable.resource_list_default).circleCrop();                 // 不支持类型的图片或加载过程中发生异常情况下显示的图片
            Glide.with(getContext())
                    .load(url)
                    .apply(requestOptions)
                    .into(avatar);
            addView(avatar);
         }
      }
   }
}
