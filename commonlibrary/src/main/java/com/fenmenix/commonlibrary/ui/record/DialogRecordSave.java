/*
 * Modal save dialog with three role buttons plus quit and re-record actions. A role click reports
 * RECORD_ROLE_01, 02 or 03 through dialogSaveRole. Every action notifies the optional listener and
 * then dismisses. The layout is built in the constructor through init, so setRoleEnable can be
 * called right after construction and before show.
 */
package com.fenmenix.commonlibrary.ui.record;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

import com.fenmenix.commonlibrary.R;

public class DialogRecordSave extends Dialog
{
    public DialogRecordSave(Context context)
    {
        this(context, 0);
    }

    /**
     * Role numbers handed to dialogSaveRole, matching the three role buttons in order.
     */
    public static final int RECORD_ROLE_01 = 1;
    public static final int RECORD_ROLE_02 = 2;
    public static final int RECORD_ROLE_03 = 3;


    /**
     * Runs init at once, so the role views exist as soon as this constructor returns. The
     * protected three-argument constructor skips init and leaves them null.
     */
    public DialogRecordSave(Context context, int themeResId)
    {
        super(context, themeResId);
        init();
    }

    protected DialogRecordSave(Context context, boolean cancelable, OnCancelListener cancelListener)
    {
        super(context, cancelable, cancelListener);
    }

    private OnClickSaveCancelResumeRerecordListener mListener;

    private View mRole01;
    private View mRole02;
    private View mRole03;

    /**
     * Each role's selected and enabled state come from the same flag, so a disabled role also
     * looks unselected and ignores clicks. For example, (true, false, true) leaves only roles 1
     * and 3 clickable. init must have run first.
     */
    public void setRoleEnable(boolean role01, boolean role02, boolean role03)
    {
        mRole01.setSelected(role01);
        mRole01.setEnabled(role01);
        mRole02.setSelected(role02);
        mRole02.setEnabled(role02);
        mRole03.setSelected(role03);
        mRole03.setEnabled(role03);
    }

    void init()
    {
        // Requested before setContentView, which the no-title feature needs in order to apply.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_record_cancel_rerecorder);
        // Neither the back key nor an outside touch can cancel, so the dialog closes only through
        // one of its five buttons.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        initListener();
    }

    private void initListener()
    {
        // The role views are kept in fields because setRoleEnable changes them later; the other
        // buttons are only wired up.
        mRole01 = findViewById(R.id.iv_record_save_role01);
        mRole01.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (mListener != null)
                {
                    mListener.dialogSaveRole(RECORD_ROLE_01);
                }
                dismiss();
            }
        });
        mRole02 = findViewById(R.id.iv_record_save_role02);
        mRole02.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (mListener != null)
                {
                    mListener.dialogSaveRole(RECORD_ROLE_02);
                }
                dismiss();
            }
        });
        mRole03 = findViewById(R.id.iv_record_save_role03);
        mRole03.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (mListener != null)
                {
                    mListener.dialogSaveRole(RECORD_ROLE_03);
                }
                dismiss();
            }
        });
        findViewById(R.id.layout_record_quit).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (mListener != null)
                {
                    mListener.dialogQuitRecord();
                }
                dismiss();
            }
        });
        findViewById(R.id.layout_record_rerecord).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (mListener != null)
                {
                    mListener.dialogRerecordRecord();
                }
                dismiss();
            }
        });
    }

    @Override
    public void show()
    {
        super.show();
    }

    public void setOnClickSaveCancelResumeRerecordListener(OnClickSaveCancelResumeRerecordListener listener)
    {
        mListener = listener;
    }

    public interface OnClickSaveCancelResumeRerecordListener
    {
        void dialogSaveRole(int role);

        void dialogQuitRecord();

        void dialogRerecordRecord();
    }

}
