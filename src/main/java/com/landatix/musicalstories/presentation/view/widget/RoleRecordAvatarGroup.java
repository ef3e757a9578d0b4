/*
 * Shows a row of circular avatar images, each one overlapping the one before it, and fills that
 * row from one of three kinds of list. Each add method clears the group. It then creates one
 * bordered CircleImageView per entry and has Glide load the image with a circle crop and one
 * shared default drawable. onMeasure measures each child and places it left to right, stepping the
 * next left edge back by a third of the child's width. onLayout repeats that placement, and the
 * group's width is the right edge of the last child.
 */
package com.landatix.musicalstories.presentation.view.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.landatix.data.db.bean.RoleRecordProjectRole;
import com.landatix.data.model.LocalProjectRoleModel;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.utils.DensityUtil;
import com.landatix.musicalstories.widget.CircleImageView;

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
        int count = getChildCount();
        int tmpLeft = 0;
        int childRight = 0;
        for (int i = 0; i < count; i++) {
            View childView = getChildAt(i);
            // Both axes get the height spec, so each child is measured against the group's height
            // in both directions.
            childView.measure(heightMeasureSpec,heightMeasureSpec);

            int childWidth = childView.getMeasuredWidth();

            int childLeft = tmpLeft;
            childRight = childLeft + childWidth;
            // The bottom edge is set to the child's width, so each layout box is as tall as it is
            // wide. For three 90px children the lefts are 0, 60 and 120, and the last right edge
            // is 210.
            childView.layout(childLeft, 0, childRight, childWidth);

            // each avatar overlaps the previous one by a third of its width
            tmpLeft = childRight-childWidth/3;
        }
        // When there are no children, childRight stays 0, so an empty group measures zero wide.
        setMeasuredDimension(childRight, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        int tmpLeft = 0;
        for (int i = 0; i < count; i++) {
            View childView = getChildAt(i);
            int childWidth = childView.getMeasuredWidth();

            int childLeft = tmpLeft;
            int childRight = childLeft + childWidth;
            // This must use the same overlap step as onMeasure, or the group's measured width will
            // no longer end at the last child's edge.
            childView.layout(childLeft,0,childRight,childWidth);

            tmpLeft = childRight-childWidth/3;
        }
    }

    public void addAvatar(List<RoleRecordProjectRole> avataList) {
        // Clearing first makes each call replace the whole row rather than add to it. A null or
        // empty list leaves the group empty.
        removeAllViews();
        if (avataList != null && avataList.size() > 0) {
            for (RoleRecordProjectRole roleRecordProjectRole : avataList) {
                CircleImageView childView = new CircleImageView(getContext());
                childView.setBorderColor(Color.parseColor("#fbf2d6"));
                // The 3dp border is converted to pixels for the screen density.
                childView.setBorderWidth(DensityUtil.dp2px(getContext(),3));

                RequestOptions requestOptions = new RequestOptions()
                        .placeholder(R.drawable.resource_list_default)
                        .fallback(R.drawable.resource_list_default)
                        .error(R.drawable.resource_list_default)
                        .circleCrop();
                // Glide shows the fallback drawable when getIcon() returns null and the error
                // drawable when the load fails.
                Glide.with(getContext()).load(roleRecordProjectRole.getIcon()).apply(requestOptions).into(childView);
                addView(childView);
            }
        }
    }

    /**
     * Builds the row with the same steps as addAvatar, taking icons from local project role
     * models.
     */
    public void addLocalAvatar(List<LocalProjectRoleModel> avataList) {
        removeAllViews();
        if (avataList != null && avataList.size() > 0) {
            for (LocalProjectRoleModel localProjectRoleModel : avataList) {
                CircleImageView childView = new CircleImageView(getContext());
                childView.setBorderColor(Color.parseColor("#fbf2d6"));
                childView.setBorderWidth(DensityUtil.dp2px(getContext(),3));

                RequestOptions requestOptions = new RequestOptions()
                        .placeholder(R.drawable.resource_list_default)
                        .fallback(R.drawable.resource_list_default)
                        .error(R.drawable.resource_list_default)
                        .circleCrop();
                Glide.with(getContext()).load(localProjectRoleModel.getIcon()).apply(requestOptions).into(childView);
                addView(childView);
            }
        }
    }

    /**
     * Builds the row with the same steps again, loading each string directly as the image source.
     */
    public void addLocalPictureAvatar(List<String> avataList) {
        removeAllViews();
        if (avataList != null && avataList.size() > 0) {
            for (String avatar : avataList) {
                CircleImageView childView = new CircleImageView(getContext());
                childView.setBorderColor(Color.parseColor("#fbf2d6"));
                childView.setBorderWidth(DensityUtil.dp2px(getContext(),3));

                RequestOptions requestOptions = new RequestOptions()
                        .placeholder(R.drawable.resource_list_default)
                        .fallback(R.drawable.resource_list_default)
                        .error(R.drawable.resource_list_default)
                        .circleCrop();
                Glide.with(getContext()).load(avatar).apply(requestOptions).into(childView);
                addView(childView);
            }
        }
    }
}
