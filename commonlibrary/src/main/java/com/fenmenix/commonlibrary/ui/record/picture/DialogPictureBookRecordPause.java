/*
 * A modal pause dialog for picture-book recording: onCreate builds a title-less layout that the
 * back key and outside taps cannot close, and maps the four buttons one-to-one onto the four
 * listener callbacks.
 */
package com.fenmenix.commonlibrary.ui.record.picture;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.fenmenix.commonlibrary.R;

/**
 * 绘本录音暂停时的选择：继续、重录、退出或保存；每个按钮先通知监听者（若有），再关闭。
 */
public class DialogPictureBookRecordPause extends Dialog
{

    public DialogPictureBookRecordPause(Context context)
    {
        // Theme id 0 makes Dialog fall back to the context's default dialog theme.
        this(context, 0);
    }

    /**
     * Read at click time, so a listener set after show() still receives the callback; while null,
     * a button only closes the dialog.
     */
    private OnClickResumeRerecordCancelListener mListener;

    public DialogPictureBookRecordPause(Context context, int themeResId)
    {
        super(context, themeResId);
    }

    /**
     * Whatever cancelable value is passed here is overridden to false once onCreate runs init.
     */
    protected DialogPictureBookRecordPause(Context context, boolean cancelable, OnCancelListener cancelListener)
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
        // Must come before setContentView, because Android throws if a window feature is requested
        // after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_picture_book_record_pause);
        setCanceledOnTouchOutside(false);
        // With both outside taps and back ignored, the dialog closes only through one of the four
        // buttons, so the listener always learns which action was chosen.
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
                if (mListener != null)
                {
                    // The callback runs before dismiss(), so the dialog is still showing while the
                    // listener reacts.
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
        findViewById(R.id.btn_record_save).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (mListener != null)
                {
                    mListener.dialogSave();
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

        void dialogSave();
    }

}
