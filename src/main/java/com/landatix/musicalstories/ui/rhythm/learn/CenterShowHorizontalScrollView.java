/*
 * A horizontal scroller whose single child is a horizontal LinearLayout that holds the item views.
 * Half a screen of padding, less half of a 60dp item, on each side lets even the first and last
 * items scroll to the middle of the screen. addItemView tags each view with its position.
 * onClicked reads that tag back to find the child and scrolls it to the centre. selectTab marks
 * one child as selected and centres it. The padding assumes the items are about 60dp wide.
 */
package com.landatix.musicalstories.ui.rhythm.learn;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.App;
import com.landatix.musicalstories.utils.DensityUtil;
import com.landatix.musicalstories.utils.ScreenUtil;

/**
 * 类名：CenterShowHorizontalScrollView
 */
public class CenterShowHorizontalScrollView extends HorizontalScrollView {

    private LinearLayout showLinear;

    public CenterShowHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        //item显示在中间，设置为左右留白
        showLinear = new LinearLayout(context);
        showLinear.setOrientation(LinearLayout.HORIZONTAL);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        //设置显示的图标垂直居中
        showLinear.setGravity(Gravity.CENTER_VERTICAL);
        //设置左右留白
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        int ivWidth = DensityUtil.dp2px(App.getContext(), 60);
        // Example: with a 1080 px screen and 60dp equal to 180 px, the padding is 540 - 90 = 450
        // px on each side.
        int padding = screenWidth / 2 - ivWidth / 2;
        showLinear.setPadding(padding, 0, padding, 0);
        addView(showLinear, layoutParams);
    }

    /**
     * 点击某个item，传入item View，获取item的索引，动态调整滚动位置让被点击的item在屏幕中间
     */
    public void onClicked(View view) {
        if (view.getTag(R.id.center_show_horizontal_scroll_item_position) != null) {
            int position = (int) view.getTag(R.id.center_show_horizontal_scroll_item_position);
            // The tag is used directly as a child index, so callers must pass each view's real
            // index to addItemView, starting from 0 after clearAllView.
            View childAt = showLinear.getChildAt(position);
            int viewWidth = childAt.getWidth();
            int screenWidth = ScreenUtil.getScreenWidth(App.getContext());
            // Scrolls so the child's left edge lands half a screen minus half its width from the
            // left edge of the screen, which centres the child.
            smoothScrollTo(childAt.getLeft() - (screenWidth / 2 - viewWidth / 2), 0);
        }
    }

    /**
     * 设置滚动移动位置，选中在中间
     */
    public void selectTab(int position) {
        final int count = showLinear.getChildCount();
        for (int i = 0; i < count; i++) {
            showLinear.getChildAt(i).setSelected(i == position);
        }

        final View childAt = showLinear.getChildAt(position);
        // Uses the measured width and the display width. The scroll itself is posted so that it
        // runs after any layout that is still pending.
        int x = childAt.getLeft() + childAt.getMeasuredWidth() / 2 - getResources().getDisplayMetrics().widthPixels / 2;
        post(new Runnable() {

            @Override
            public void run() {
                smoothScrollTo(x, 0);
            }
        });
    }

    public LinearLayout getLinear() {
        return showLinear;
    }

    public void clearAllView() {
        if (showLinear != null) {
            showLinear.removeAllViews();
        }
    }

    public void addItemView(View view, int position) {
        // The position is stored under a dedicated id key, so the view's plain tag stays free for
        // other uses.
        view.setTag(R.id.center_show_horizontal_scroll_item_position, position);
        showLinear.addView(view);
    }
}
