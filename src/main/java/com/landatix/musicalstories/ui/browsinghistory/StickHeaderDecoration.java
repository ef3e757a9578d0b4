/*
 * Draws group headers and separators for the browsing-history list, plus a header pinned to the
 * top of the list. getItemOffsets reserves header height above each item the adapter marks as a
 * group start, and 1px above the others. onDraw paints header boxes and lines into that space
 * beneath the items. onDrawOver paints the first visible item's group header over the top of the
 * list and pushes it upward as the next group's header reaches it. Each method does nothing unless
 * the adapter is a BrowsingHistoryAdapter, whose isItemHeader and getGroupName supply the group
 * boundaries and titles.
 */
package com.landatix.musicalstories.ui.browsinghistory;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The paints and mTextRect are created once and reused on every frame. mTextRect is scratch space
 * filled by each getTextBounds call.
 */
public class StickHeaderDecoration extends RecyclerView.ItemDecoration {

    private Paint mItemHeaderPaint;//方块画笔
    private Paint mTextPaint;//文字画笔
    private Paint mLinePaint;//线画笔

    private int mItemHeaderHeight;//item头部高
    private int mTextPaddingLeft;//文字左边距离
    private Rect mTextRect;

    public StickHeaderDecoration(Context context) {

        //初始化
        mItemHeaderHeight = dp2px(context, 40);
        // Converted with the screen density. At density 3, 40dp becomes 120px and 6dp becomes
        // 18px.
        mTextPaddingLeft = dp2px(context, 6);
        mTextRect = new Rect();

        //头部方块背景
        mItemHeaderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mItemHeaderPaint.setColor(Color.parseColor("#f4f4f4"));

        //头部文字
        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The text size is in raw pixels and is not scaled by density.
        mTextPaint.setTextSize(46);
        mTextPaint.setColor(Color.parseColor("#333333"));

        //线
        mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLinePaint.setColor(Color.GRAY);

    }

    //画在下层，会被图片覆盖
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {

        if (parent.getAdapter() instanceof BrowsingHistoryAdapter) {

            BrowsingHistoryAdapter adapter = (BrowsingHistoryAdapter) parent.getAdapter();

            //在view(即画布)上绘制位置区域
            int count = parent.getChildCount();

            View view;

            int position;

            for (int i = 0; i < count; i++) {

                view = parent.getChildAt(i);

                // Layout position, the same kind of position getItemOffsets uses, so header
                // decisions agree with the space that was reserved.
                position = parent.getChildLayoutPosition(view);

                boolean isTitle = adapter.isItemHeader(position);

                int t;
                int b;

                int l = parent.getPaddingLeft();
                int r = parent.getWidth() - parent.getPaddingRight();

                if (isTitle) {

                    // The box fills the gap getItemOffsets left above this item's top.
                    t = view.getTop() - mItemHeaderHeight;
                    b = view.getTop();

                    //画矩形
                    c.drawRect(l, t, r, b, mItemHeaderPaint);

                    //画文字
                    mTextPaint.getTextBounds(adapter.getGroupName(position), 0, adapter.getGroupName(position).length(), mTextRect);

                    /**
                     * 要绘制到屏幕上的文字绘制原点坐标 x y 轴坐标
                     * x 轴就是矩形左边+一定间距
                     * y 轴是：矩形顶部+一半的矩形高度+文字高度的一半(即矩形的中线)
                     *
                     * 因为现在要在矩形内居中绘制文字，而文字最终是根据画笔属性和文字大小才能确定
                     * 画笔知道矩形高度，文字高度还不知道，所以要想办法得到文字高度就设置 Rect
                     * 文字高度  = （文字顶部到原点）+（文字底部到原点），
                     * 所以 Rect 的 top 获取到的是负数，而 bottom 得到的是正数，所以相加刚好是文字的高度
                     */
                    c.drawText(adapter.getGroupName(position), l + mTextPaddingLeft,
                            view.getTop() - mItemHeaderHeight + mItemHeaderHeight / 2 + mTextRect.height() / 2, mTextPaint);

                } else {
                    //画线
                    c.drawRect(l, view.getTop() - 1, r, view.getTop(), mLinePaint);
                }
            }
        }
    }

    //画在上层，会覆盖在图片之上
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {

        int t;
        int b;
        int l;
        int r;

        if (parent.getAdapter() instanceof BrowsingHistoryAdapter) {

            //获得adapter
            BrowsingHistoryAdapter adapter = (BrowsingHistoryAdapter) parent.getAdapter();

            //拿到第一个可见的view
            View firstVisibleView;

            //拿到第一个可见view的position
            int firstVisiblePosition;

            //第二个可见的view下
            int secondVisibleViewPosition;

            // Assumes a LinearLayoutManager, otherwise the cast throws. When nothing is visible
            // this is -1, so the second position is 0, and an empty adapter returns just below.
            firstVisiblePosition = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();

            // +1才是第二个 view 的position
            secondVisibleViewPosition = firstVisiblePosition + 1;

            //第二个可见item如果在adapter最后一个后面，就return,这是个错误的position
            if (secondVisibleViewPosition >= adapter.getItemCount()) {
                return;
            }

            RecyclerView.ViewHolder holder;

            //根据position拿到viewHolder,就能得到itemview和对应的top
            holder = parent.findViewHolderForAdapterPosition(firstVisiblePosition);

            // Null when that position has no laid-out holder, for example when the position is -1.
            if (holder == null) {
                return;
            }

            firstVisibleView = holder.itemView;

            //第二个如果是Header的话，就能看到第二个View把第一个view往上顶的效果了
            boolean isSecondTitle = adapter.isItemHeader(secondVisibleViewPosition);

            int paddingTop = parent.getPaddingTop();
            l = parent.getPaddingLeft();
            r = parent.getWidth() - parent.getPaddingRight();

            if (isSecondTitle) {

                //在第二个headerView曝露头部之前，一直会显示第一个headerView
                //此时使用view在Recycler的Top，就能动态偏移这个headerView
                b = Math.min(mItemHeaderHeight, firstVisibleView.getBottom());

                t = firstVisibleView.getTop() + paddingTop - mItemHeaderHeight;

                c.drawRect(l, t, r, paddingTop + b, mItemHeaderPaint);

                mTextPaint.getTextBounds(adapter.getGroupName(firstVisiblePosition), 0, adapter.getGroupName(firstVisiblePosition).length(), mTextRect);

                //由于这里变成了mItemHeaderHeight-b，只会  0 到 mItemHeaderHeight，所以会出现逐渐遮掩的效果
                c.drawText(adapter.getGroupName(firstVisiblePosition), l + mTextPaddingLeft, paddingTop + mItemHeaderHeight / 2 + mTextRect.height() / 2 - (mItemHeaderHeight - b), mTextPaint);
            } else {

                // The next item starts no new group, so the header stays fixed at the list's top
                // padding.
                t = paddingTop;
                b = paddingTop + mItemHeaderHeight;

                //画矩形
                c.drawRect(l, t, r, b, mItemHeaderPaint);

                //画文字
                mTextPaint.getTextBounds(adapter.getGroupName(firstVisiblePosition), 0, adapter.getGroupName(firstVisiblePosition).length(), mTextRect);

                //文字在头部矩形内垂直居中
                c.drawText(adapter.getGroupName(firstVisiblePosition), l + mTextPaddingLeft,
                        paddingTop + mItemHeaderHeight / 2 + mTextRect.height() / 2, mTextPaint);

            }

            c.save();
        }
    }

    //留出头部View的位置
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        if (parent.getAdapter() instanceof BrowsingHistoryAdapter) {

            BrowsingHistoryAdapter adapter = (BrowsingHistoryAdapter) parent.getAdapter();

            int position = parent.getChildLayoutPosition(view);

            // These heights must match onDraw, which paints a header box from top minus the header
            // height up to top, and a 1px line just above top.
            if (adapter.isItemHeader(position)) {
                //空出标题高度
                outRect.top = mItemHeaderHeight;
            } else {
                //分割线
                outRect.top = 1;
            }
        }
    }

    private int dp2px(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel. At density 2.625, 40dp gives 105 + 0.5 = 105.5,
        // which truncates to 105.
        return (int) (dp * scale + 0.5f);
    }
}
