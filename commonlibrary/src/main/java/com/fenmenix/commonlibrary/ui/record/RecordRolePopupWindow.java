/*
 * Shows a menu of record actions (play, record, re-record, share, rename, delete) just above an
 * anchor view and forwards each tap to the registered listeners. The constructor inflates the
 * menu, wires every item to onClick, hides the record item, measures the content and prepares a
 * second full-screen popup used as a backdrop. Callers pick the items with setVisibleItem and then
 * open the menu with one of the showViewTop overloads: one dims the activity window, the other
 * shows the backdrop and stores a role number that the per-action listeners receive. Each tap
 * calls the matching listeners and then closes the menu, and dismiss also closes the backdrop and
 * restores the window's full opacity.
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
import com.fenmenix.commonlibrary.base.BaseApplication;

public class RecordRolePopupWindow extends PopupWindow implements View.OnClickListener {

    /**
     * ROLE_0 is the default role, reported to listeners when no role has been passed to
     * showViewTop(View, int).
     */
    private static final int ROLE_0 = 0;//主角
    private static final int ROLE_1 = 1;//问
    private static final int ROLE_2 = 2;//答
    private static final int ROLE_3 = 3;//配

    private Context mContext;
    /**
     * The mLine views are dividers; setVisibleItem shows or hides each one together with the item
     * that follows it.
     */
    private View mViewPlayer, mViewRecord, mViewReRecord, mViewShare, mViewRename, mViewDelete;
    private View mLinePlay, mLineRecord, mLineReRecord, mLineShare, mLineRename;
    /**
     * Measured size of the content, used to centre the menu horizontally over the anchor and to
     * put its bottom edge at the anchor's top.
     */
    private int popupWidth;
    private int popupHheight;
    /**
     * Listener without a role argument, called alongside the per-action listeners; it has no
     * record callback.
     */
    private OnItemOnclickPopupWindowListener mListener;
    private OnPopupWindowPlayListener mOnPopupWindowPlayListener;
    private OnPopupWindowRecordListener mOnPopupWindowRecordListener;
    private OnPopupWindowReRecordedListener mOnPopupWindowReRecordedListener;
    private OnPopupWindowShareListener mOnPopupWindowShareListener;
    private OnPopupWindowRenameListener mOnPopupWindowRenameListener;
    private OnPopupWindowDeleteListener mOnPopupWindowDeleteListener;
    /**
     * Full-screen backdrop shown beneath the menu by showViewTop(View, int) and closed from
     * dismiss.
     */
    private PopupWindow mBgPopupwindow;
    /**
     * Role reported to the per-action listeners; it persists until the next showViewTop(View,
     * int), so the one-argument overload reports whichever role was stored last.
     */
    private int mCurrentRole = ROLE_0;

    enum RolePopup {
        PLAY, RECORD, RE_RECORD, SHARE, RENAME, DELETE
    }

    public RecordRolePopupWindow(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    private void initView() {
        View inflate = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.ppwd, null);
        mViewPlayer = inflate.findViewById(R.id.tv_record_ppw_play);
        mViewRecord = inflate.findViewById(R.id.tv_record_ppw_record);
        mViewReRecord = inflate.findViewById(R.id.tv_record_ppw_reset);
        mViewShare = inflate.findViewById(R.id.tv_record_ppw_share);
        mViewRename = inflate.findViewById(R.id.tv_record_ppw_rename);
        mViewDelete = inflate.findViewById(R.id.tv_record_ppw_delete);
        mViewPlayer.setOnClickListener(this);
        // The record item starts hidden, and only setVisibleItem can show it.
        mViewRecord.setVisibility(View.GONE);
        mViewRecord.setOnClickListener(this);
        mViewReRecord.setOnClickListener(this);
        mViewShare.setOnClickListener(this);
        mViewRename.setOnClickListener(this);
        mViewDelete.setOnClickListener(this);
        mLinePlay = inflate.findViewById(R.id.line_play);
        mLineRecord = inflate.findViewById(R.id.line_record);
        mLineReRecord = inflate.findViewById(R.id.line_reRecord);
        mLineShare = inflate.findViewById(R.id.line_share);
        mLineRename = inflate.findViewById(R.id.line_rename);

        setContentView(inflate);
        /* 设置弹出窗体的宽和高 */
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // Outside touches close the popup through the overridden dismiss, which also undoes the
        // dimming and removes the backdrop.
        this.setOutsideTouchable(true);
        ColorDrawable dw = new ColorDrawable(Color.parseColor("#00000000"));
        /* 设置弹出窗体的背景 */
        this.setBackgroundDrawable(dw);
        // measure(0, 0) passes UNSPECIFIED specs, so the content reports its natural size before
        // it is attached to any window.
        inflate.measure(0, 0);//主动测量...
        popupWidth = inflate.getMeasuredWidth();
        popupHheight = inflate.getMeasuredHeight();

        initBgPopup();
    }

    public void showViewTop(View v) {
        // mContext must be an Activity here, or this cast throws.
        Activity activity = (Activity) mContext;
        Window window = activity.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Dims the whole activity window; the dimming lasts until dismiss sets alpha back to 1.
        layoutParams.alpha = 0.5f;
        window.setAttributes(layoutParams);

        int[] location = new int[2];
        v.getLocationOnScreen(location);
        this.setFocusable(true);
        // Example position: an anchor at x = 100 with width 200 and a popup width of 160 gives x =
        // 100 + 100 - 80 = 120, and y is the anchor's top minus the popup height, so the menu sits
        // right above the anchor.
        showAtLocation(v, Gravity.NO_GRAVITY, location[0] + v.getWidth() / 2 - popupWidth / 2, location[1] - popupHheight);
    }

    private void initBgPopup() {
        mBgPopupwindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        View inflate = View.inflate(BaseApplication.getContext(), R.layout.popu_bg, null);
        mBgPopupwindow.setContentView(inflate);
        mBgPopupwindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#77000000")));
    }

    public void showViewTop(View v, int role) {
        mCurrentRole = role;
        Activity activity = (Activity) mContext;
        Window window = activity.getWindow();
        // The backdrop is shown first so that the menu, shown after it, appears on top.
        mBgPopupwindow.showAtLocation(window.getDecorView(), Gravity.NO_GRAVITY, 0, 0);

        int[] location = new int[2];
        v.getLocationOnScreen(location);
        View contentView = this.getContentView();
        // Measures again because setVisibleItem may have changed which items are GONE since the
        // constructor measured; hiding items shrinks the height, and the old height would place
        // the menu too far above the anchor.
        contentView.measure(0, 0);
        popupWidth = contentView.getMeasuredWidth();
        popupHheight = contentView.getMeasuredHeight();
        // Unlike the one-argument overload, this path neither dims the window nor sets the popup
        // focusable.
        showAtLocation(v, Gravity.NO_GRAVITY, location[0] + v.getWidth() / 2 - popupWidth / 2, location[1] - popupHheight);
    }

    /**
     * 设置可见项
     *
     * @param isVisiblePlay     试听是否可见
     * @param isVisibleRecord   录制是否可见
     * @param isVisibleReRecord 重录是否可见
     * @param isVisibleShare    分享是否可见
     * @param isVisibleRename   重命名是否可见
     * @param isVisibleDelete   删除是否可见
     */
    public void setVisibleItem(boolean isVisiblePlay, boolean isVisibleRecord, boolean isVisibleReRecord, boolean isVisibleShare, boolean isVisibleRename, boolean isVisibleDelete) {
        // Each divider follows the visibility of the item below it, e.g. mLinePlay is shown only
        // when the record item is visible, so hiding an item also hides the line between it and
        // the item above.
        mViewPlayer.setVisibility(isVisiblePlay ? View.VISIBLE : View.GONE);
        mLinePlay.setVisibility(isVisibleRecord ? View.VISIBLE : View.GONE);
        mViewRecord.setVisibility(isVisibleRecord ? View.VISIBLE : View.GONE);

        mLineRecord.setVisibility(isVisibleReRecord ? View.VISIBLE : View.GONE);
        mViewReRecord.setVisibility(isVisibleReRecord ? View.VISIBLE : View.GONE);

        mLineReRecord.setVisibility(isVisibleShare ? View.VISIBLE : View.GONE);
        mViewShare.setVisibility(isVisibleShare ? View.VISIBLE : View.GONE);

        mLineShare.setVisibility(isVisibleRename ? View.VISIBLE : View.GONE);
        mViewRename.setVisibility(isVisibleRename ? View.VISIBLE : View.GONE);

        mLineRename.setVisibility(isVisibleDelete ? View.VISIBLE : View.GONE);
        mViewDelete.setVisibility(isVisibleDelete ? View.VISIBLE : View.GONE);
    }

    public RecordRolePopupWindow setAssembly(RolePopup assembly) {
        switch (assembly) {
            case PLAY:

                break;
            case RECORD:

                break;
            case RE_RECORD:

                break;
            case SHARE:

                break;
            case RENAME:

                break;
            case DELETE:

                break;
        }
        return this;
    }

    /**
     * 取消弹出显示
     */
    private void dismissView() {
        // The guard keeps the overridden dismiss, with its backdrop and alpha changes, from
        // running when the menu is already closed.
        if (this.isShowing()) {
            this.dismiss();
        }
    }

    @Override
    public void dismiss() {
        // Closes the menu first, then the backdrop if it is showing, then resets alpha; the
        // instanceof check lets dismiss finish even when the context is not an Activity.
        super.dismiss();
        if (mBgPopupwindow.isShowing()) {
            mBgPopupwindow.dismiss();
        }
        if (mContext instanceof Activity) {
            Window window = ((Activity) mContext).getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.alpha = 1f;
            window.setAttributes(layoutParams);
        }
    }

    @Override
    public void onClick(View v) {
        // For each item, both the role-less mListener and the matching per-action listener are
        // called when set; the record item has only a per-action listener.
        int viewId = v.getId();
        if (viewId == R.id.tv_record_ppw_play) {
            if (mListener != null) {
                mListener.onPopupWindowPlay();
            }
            if (mOnPopupWindowPlayListener != null) {
                mOnPopupWindowPlayListener.onPopupWindowPlay(mCurrentRole);
            }
        } else if (viewId == R.id.tv_record_ppw_record) {
            if (mOnPopupWindowRecordListener != null) {
                mOnPopupWindowRecordListener.onPopupWindowRecord(mCurrentRole);
            }
        } else if (viewId == R.id.tv_record_ppw_reset) {
            if (mListener != null) {
                mListener.onPopupWindowResetRecord();
            }
            if (mOnPopupWindowReRecordedListener != null) {
                mOnPopupWindowReRecordedListener.onPopupWindowReRecorded(mCurrentRole);
            }
        } else if (viewId == R.id.tv_record_ppw_share) {
            if (mListener != null) {
                mListener.onPopupWindowShare();
            }
            if (mOnPopupWindowShareListener != null) {
                mOnPopupWindowShareListener.onPopupWindowShare(mCurrentRole);
            }
        } else if (viewId == R.id.tv_record_ppw_rename) {
            if (mListener != null) {
                mListener.onPopupWindowRename();
            }
            if (mOnPopupWindowRenameListener != null) {
                mOnPopupWindowRenameListener.onPopupWindowRename(mCurrentRole);
            }
        } else if (viewId == R.id.tv_record_ppw_delete) {
            if (mListener != null) {
                mListener.onPopupWindowDelete();
            }
            if (mOnPopupWindowDeleteListener != null) {
                mOnPopupWindowDeleteListener.onPopupWindowDelete(mCurrentRole);
            }
        }
        // Runs for every click, so the menu closes after any item tap, even when no listener is
        // registered.
        dismissView();
    }

    public void setOnPopupWindowPlayListener(OnPopupWindowPlayListener onPopupWindowPlayListener) {
        mOnPopupWindowPlayListener = onPopupWindowPlayListener;
    }

    public void setOnPopupWindowRecordListener(OnPopupWindowRecordListener onPopupWindowRecordListener) {
        mOnPopupWindowRecordListener = onPopupWindowRecordListener;
    }

    public void setOnPopupWindowReRecordedListener(OnPopupWindowReRecordedListener onPopupWindowReRecordedListener) {
        mOnPopupWindowReRecordedListener = onPopupWindowReRecordedListener;
    }

    public void setOnPopupWindowShareListener(OnPopupWindowShareListener onPopupWindowShareListener) {
        mOnPopupWindowShareListener = onPopupWindowShareListener;
    }

    public void setOnPopupWindowRenameListener(OnPopupWindowRenameListener onPopupWindowRenameListener) {
        mOnPopupWindowRenameListener = onPopupWindowRenameListener;
    }

    public void setOnPopupWindowDeleteListener(OnPopupWindowDeleteListener onPopupWindowDeleteListener) {
        mOnPopupWindowDeleteListener = onPopupWindowDeleteListener;
    }

    public void setOnItemOnclickPopupWindowListener(OnItemOnclickPopupWindowListener onItemOnclickPopupWindowListener) {
        mListener = onItemOnclickPopupWindowListener;
    }

    public interface OnPopupWindowPlayListener {
        void onPopupWindowPlay(int role);
    }

    public interface OnPopupWindowRecordListener {
        void onPopupWindowRecord(int role);
    }

    public interface OnPopupWindowReRecordedListener {
        void onPopupWindowReRecorded(int role);
    }

    public interface OnPopupWindowShareListener {
        void onPopupWindowShare(int role);
    }

    public interface OnPopupWindowRenameListener {
        void onPopupWindowRename(int role);
    }

    public interface OnPopupWindowDeleteListener {
        void onPopupWindowDelete(int role);
    }

    /**
     * 选择点击事件接口
     */
    public interface OnItemOnclickPopupWindowListener {
        /**
         * 试听
         */
        void onPopupWindowPlay();

        /**
         * 重录
         */
        void onPopupWindowResetRecord();

        /**
         * 分享
         */
        void onPopupWindowShare();

        /**
         * 重命名
         */
        void onPopupWindowRename();

        /**
         * 删除
         */
        void onPopupWindowDelete();
    }
}
