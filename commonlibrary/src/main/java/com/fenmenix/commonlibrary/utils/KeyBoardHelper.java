/*
 * Moves the content view's first child up by the keyboard's height by lowering its top margin, and
 * restores the margin when the keyboard hides. The constructor switches the window to
 * adjust-resize mode. onCreate must then run after setContentView to register a global layout
 * listener and record the original top margin. Each layout pass measures the visible frame,
 * derives the keyboard height, and subtracts the navigation bar height when one is found.
 * onDestory removes the listener.
 */
package com.fenmenix.commonlibrary.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;

import java.lang.reflect.Method;

/**
 * <p> 软键盘帮助类
 */

public class KeyBoardHelper {

    /**
     * Original top margin of the content child; every offset is applied relative to it.
     */
    private int mTopMargin;

    private View mChildOfContent;

    /**
     * Keyboard height from the previous layout pass; the margin is changed only when the new
     * height differs from it.
     */
    private int keyBoardHideHeight;

    private FrameLayout.LayoutParams mLayoutParams;

    private Activity mActivity;

    /**
     * Starts as the display height from the constructor and is replaced by the root view's height
     * on each layout pass.
     */
    private int mScreenHeight;

    private FrameLayout mContent;

    private ViewTreeObserver.OnGlobalLayoutListener mOnGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {

        @Override
        public void onGlobalLayout() {

            // 获取手机虚拟按键高度
            int softKeyBoardHeight = getCellPhoneVirtualKeyBoard();

            Rect rect = new Rect();
            // The visible display frame excludes the area covered by the keyboard, so root height
            // minus frame height gives the covered part.
            mActivity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);

            mScreenHeight = mChildOfContent.getRootView().getHeight();

            // 把当前窗口的总高度减去现在所有可见视图的最大高度，就等于软键盘的高度
            int keyBoardHeight = mScreenHeight - (rect.bottom - rect.top);

            // Example: root 1920, visible frame 1000, so the height is 920; 920 > 1920 / 3 = 640,
            // so the keyboard counts as shown. With a 144 px navigation bar the margin becomes
            // original − 776.
            if (keyBoardHeight != keyBoardHideHeight) {
                // 如果键盘高度大于窗口总高度的三分之一，则判定键盘弹起
                if (keyBoardHeight > mScreenHeight / 3) {
                    // 处理高度为0的情况
                    if (softKeyBoardHeight > 30) {
                        // Values of 30 px or less are treated as no navigation bar, so the full
                        // covered height is used.
                        setMarginTop(mChildOfContent, keyBoardHeight - softKeyBoardHeight);
                    } else {
                        setMarginTop(mChildOfContent, keyBoardHeight);
                    }
                } else {
                    // 键盘被隐藏
                    setMarginTop(mChildOfContent, 0);
                }
            }
            // Stored on every pass, so the next layout can tell whether the covered height
            // changed.
            keyBoardHideHeight = keyBoardHeight;
        }


    };

    public KeyBoardHelper(Activity activity) {
        this.mActivity = activity;
        mScreenHeight = mActivity.getResources().getDisplayMetrics().heightPixels;
        mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /**
     * The content frame's first child exists only after setContentView, and its layout params must
     * be FrameLayout.LayoutParams or the cast fails.
     */
    public void onCreate() {
        mContent = ((FrameLayout) mActivity.findViewById(android.R.id.content));
        mChildOfContent = mContent.getChildAt(0);
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(mOnGlobalLayoutListener);
        mLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
        if (mChildOfContent.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) mChildOfContent.getLayoutParams();
            mTopMargin = mlp.topMargin;
        }
    }

    public void onDestory() {
        // removeOnGlobalLayoutListener exists from API 16; older versions use the deprecated
        // removeGlobalOnLayoutListener.
        if (Build.VERSION.SDK_INT >= 16) {
            mChildOfContent.getViewTreeObserver().removeOnGlobalLayoutListener(mOnGlobalLayoutListener);
        } else {
            mChildOfContent.getViewTreeObserver().removeGlobalOnLayoutListener(mOnGlobalLayoutListener);
        }
    }

    /**
     * 设置向上移动的距离
     */
    private void setMarginTop(View v, int top) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            // Shifts the view up by lowering its top margin from the saved original; passing 0
            // restores it.
            mlp.setMargins(mlp.leftMargin, mTopMargin - top, mlp.rightMargin, mlp.bottomMargin);
            v.requestLayout();
        }
    }

    /**
     * 获取手机虚拟键盘的高度
     */
    private int getCellPhoneVirtualKeyBoard() {
        // The default display height excludes the navigation bar, while getRealMetrics gives the
        // full physical height; their difference is the bar.
        int totalHeight = mActivity.getWindowManager().getDefaultDisplay().getHeight();

        int contentHeight = 0;

        DisplayMetrics dm = new DisplayMetrics();
        Display display = mActivity.getWindowManager().getDefaultDisplay();
        try {
            // getRealMetrics is called by reflection; if that fails, contentHeight stays 0 and the
            // result is ScreenUtil.getStatusHeight minus the display height, which the listener
            // treats as no bar unless it exceeds 30.
            @SuppressWarnings("rawtypes") Class c = Class.forName("android.view.Display");
            @SuppressWarnings("unchecked") Method method = c.getMethod("getRealMetrics", DisplayMetrics.class);
            method.invoke(display, dm);
            contentHeight = dm.heightPixels;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Example: real height 2040, usable 1920 and status value 24 give 144.
        int itemHeight = contentHeight - totalHeight + ScreenUtil.getStatusHeight(mActivity);

        return itemHeight;
    }

}
