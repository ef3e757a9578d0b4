/*
 * Shows a two-item menu (play and record) centred above an anchor view and dims the activity
 * window while the menu is open. The constructor inflates and measures the menu once, showViewTop
 * dims the window and positions the menu, and a tap reports play or record to the single listener
 * before the menu closes, with dismiss restoring full opacity.
 */
package com.fenmenix.commonlibrary.ui.record;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.fenmenix.commonlibrary.R;

public class RecordRolePopupWindow1 extends PopupWindow implements View.OnClickListener {

    /**
     * Must be an Activity, because both showViewTop and dismiss cast it without checking.
     */
    private Context mContext;
    private int popupWidth;
    private int popupHheight;
    private OnItemOnclickPopupWindowListener1 mListener;

    public RecordRolePopupWindow1(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    private void initView() {
        View inflate = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.ppwd1, null);
        inflate.findViewById(R.id.tv_record_ppw_play).setOnClickListener(this);
        inflate.findViewById(R.id.tv_record_ppw_record).setOnClickListener(this);

        setContentView(inflate);
        /* 设置弹出窗体的宽和高 */
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        this.setOutsideTouchable(true);
        ColorDrawable dw = new ColorDrawable(Color.parseColor("#00000000"));
        /* 设置弹出窗体的背景 */
        this.setBackgroundDrawable(dw);
        // The size is measured only here, so a layout change after construction would leave
        // showViewTop using a stale width and height.
        inflate.measure(0, 0);
        popupWidth = inflate.getMeasuredWidth();
        popupHheight = inflate.getMeasuredHeight();
    }

    public void showViewTop(View v) {
        Activity activity = (Activity) mContext;
        Window window = activity.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.alpha = 0.5f;
        window.setAttributes(layoutParams);
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        // x centres the menu on the anchor, e.g. an anchor at 40 with width 100 and a popup width
        // of 60 gives 40 + 50 - 30 = 60, and y puts the menu's bottom at the anchor's top.
        showAtLocation(v, Gravity.NO_GRAVITY, location[0] + v.getWidth() / 2 - popupWidth / 2, location[1] - popupHheight);
    }

    /**
     * 取消弹出显示
     */
    private void dismissView() {
        if (this.isShowing()) {
            this.dismiss();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // This also runs on outside touches, since outside touches on a popup with a background go
        // through dismiss.
        Activity activity = (Activity) mContext;
        Window window = activity.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.alpha = 1.0f;
        window.setAttributes(layoutParams);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.tv_record_ppw_play) {
            if (mListener != null) {
                mListener.onPopupWindowPlay();
            }
        } else if (viewId == R.id.tv_record_ppw_record) {
            if (mListener != null) {
                mListener.onPopupWindowRecord();
            }
        }
        // The menu closes after either item is tapped, whether or not a listener is set.
        dismissView();
    }

    public void setOnItemOnclickPopupWindowListener(OnItemOnclickPopupWindowListener1 onItemOnclickPopupWindowListener) {
        mListener = onItemOnclickPopupWindowListener;
    }

    public interface OnItemOnclickPopupWindowListener1 {
        /**
         * 试听
         */
        void onPopupWindowPlay();

        /**
         * 录制
         */
        void onPopupWindowRecord();
    }
}
