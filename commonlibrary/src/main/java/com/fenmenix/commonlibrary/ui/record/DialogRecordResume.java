/*
 * Modal dialog with three choices: resume, re-record and quit. Each choice goes to an optional
 * OnClickResumeRerecordCancelListener, and then the dialog dismisses itself. The layout and click
 * handlers are set up in onCreate, so the views exist only once the dialog is first shown. The
 * listener can be set at any time before a click.
 */
package com.fenmenix.commonlibrary.ui.record;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.fenmenix.commonlibrary.R;

public class DialogRecordResume extends Dialog
{

    /**
     * Passing theme 0 makes Dialog fall back to the context's default dialog theme.
     */
    public DialogRecordResume(Context context)
    {
        this(context, 0);
    }

    private OnClickResumeRerecordCancelListener mListener;

    public DialogRecordResume(Context context, int themeResId)
    {
        super(context, themeResId);
    }

    protected DialogRecordResume(Context context, boolean cancelable, OnCancelListener cancelListener)
    {
        super(context, cancelable, cancelListener);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init()
    {
        // The no-title feature has to be requested before setContentView, otherwise the window
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_record_resume_rerecorder);
        // Outside taps and the back key are both disabled, so one of the three buttons is the only
        // way to close the dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        initListener();
    }

    private void initListener()
    {
        findViewById(R.id.layout_record_resume).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The listener is optional; with none set, the button only dismisses the dialog.
                if (mListener != null)
                {
                    mListener.dialogResume();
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
                    mListener.dialogRerecord();
                }
                dismiss();
            }
        });
        findViewById(R.id.btn_record_quit).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (mListener != null)
                {
                    mListener.dialogQuit();
                }
                dismiss();
            }
        });
    }

    public void setOnClickResumeRerecordCancelListener(OnClickResumeRerecordCancelListener listener)
    {
        mListener = listener;
    }

    public interface OnClickResumeRerecordCancelListener
    {
        void dialogResume();

        void dialogRerecord();

        void dialogQuit();
    }

}
