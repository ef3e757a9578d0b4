// Stand-in for SwipeRevealLayout (com.chauthai.swipereveallayout), which no registry serves: a row
// of two children, the first (secondary, e.g. delete buttons) at the right edge behind the second (main view);
// dragging the main view left reveals the secondary one. close() slides it back; setLockDrag stops dragging.
package com.chauthai.swipereveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

public class SwipeRevealLayout extends ViewGroup {

    private final ViewDragHelper mDragHelper;
    private boolean mLockDrag;
    private boolean mOpen;

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The AttributeSet goes only to ViewGroup, so the library's layout attributes such as dragEdge
     * and mode are not read here. The secondary view always sits at the right edge, behind the
     * main view, and is revealed by dragging left.
     */
    public SwipeRevealLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mDragHelper = ViewDragHelper.create(this, 1.0f, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                return !mLockDrag && child == getMainView();
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                int min = getPaddingLeft() - getSecondaryWidth();
                return Math.max(min, Math.min(left, getPaddingLeft()));
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                return getSecondaryWidth();
            }

            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
                int dragged = getPaddingLeft() - releasedChild.getLeft();
                // Any leftward release speed opens the row and any rightward one closes it, while
                // the library needs a minimum fling speed before velocity decides. Only a release
                // at zero speed falls back to the half-width test.
                boolean open = xvel < 0 || (xvel == 0 && dragged > getSecondaryWidth() / 2);
                mOpen = open;
                mDragHelper.settleCapturedViewAt(open ? getPaddingLeft() - getSecondaryWidth() : getPaddingLeft(),
                        releasedChild.getTop());
                ViewCompat.postInvalidateOnAnimation(SwipeRevealLayout.this);
            }
        });
    }

    private View getMainView() {
        return getChildCount() > 1 ? getChildAt(1) : getChildAt(0);
    }

    private View getSecondaryView() {
        return getChildCount() > 1 ? getChildAt(0) : null;
    }

    private int getSecondaryWidth() {
        View secondary = getSecondaryView();
        return secondary == null ? 0 : secondary.getMeasuredWidth();
    }

    public boolean isOpened() {
        return mOpen;
    }

    public void setLockDrag(boolean lock) {
        mLockDrag = lock;
    }

    public boolean isDragLocked() {
        return mLockDrag;
    }

    public void open(boolean animation) {
        moveMain(true, animation);
    }

    public void close(boolean animation) {
        moveMain(false, animation);
    }

    private void moveMain(boolean open, boolean animation) {
        mOpen = open;
        View main = getMainView();
        if (main == null) {
            return;
        }
        int left = open ? getPaddingLeft() - getSecondaryWidth() : getPaddingLeft();
        if (animation) {
            mDragHelper.smoothSlideViewTo(main, left, main.getTop());
            ViewCompat.postInvalidateOnAnimation(this);
        } else {
            mDragHelper.abort();
            main.offsetLeftAndRight(left - main.getLeft());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            width = Math.max(width, child.getMeasuredWidth());
            height = Math.max(height, child.getMeasuredHeight());
        }
        width += getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
        View main = getMainView();
        if (main != null) {
            int innerWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
            int innerHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
            main.measure(MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(innerHeight, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int right = r - l - getPaddingRight();
        int top = getPaddingTop();
        View secondary = getSecondaryView();
        if (secondary != null) {
            secondary.layout(right - secondary.getMeasuredWidth(), top, right,
                    top + secondary.getMeasuredHeight());
        }
        View main = getMainView();
        if (main != null) {
            int left = mOpen ? getPaddingLeft() - getSecondaryWidth() : getPaddingLeft();
            main.layout(left, top, left + main.getMeasuredWidth(), top + main.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return !mLockDrag && mDragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mLockDrag) {
            return super.onTouchEvent(event);
        }
        mDragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    public void computeScroll() {
        if (mDragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }
}
