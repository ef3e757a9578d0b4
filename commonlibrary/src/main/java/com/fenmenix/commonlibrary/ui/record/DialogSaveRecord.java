/*
 * DialogFragment that asks how to handle a finished recording: save it under role 1, 2 or 3,
 * audition it, re-record, or cancel. onCreateView configures the dialog and routes every button to
 * onClick. onStart sizes the window to its content over a transparent background. onClick forwards
 * the choice to the optional OnRecordSaveDialogListener and then always dismisses.
 */
package com.fenmenix.commonlibrary.ui.record;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.fenmenix.commonlibrary.R;

public class DialogSaveRecord extends DialogFragment implements View.OnClickListener
{
    public void setOnRecordSaveDialogListener(OnRecordSaveDialogListener listener)
    {
        mListener = listener;
    }

    private OnRecordSaveDialogListener mListener;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState)
    {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        // The back key is consumed, since both its down and up events return true. Together with
        // the outside-touch setting, this means only the buttons can close the dialog.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener()
        {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event)
            {
                if (keyCode == KeyEvent.KEYCODE_BACK)
                {
                    return true;
                }
                return false;
            }
        });
        View view = inflater.inflate(R.layout.dialog_record_store, container, false);
        view.findViewById(R.id.tv_record_save_role1).setOnClickListener(this);
        view.findViewById(R.id.tv_record_save_role2).setOnClickListener(this);
        view.findViewById(R.id.tv_record_save_role3).setOnClickListener(this);
        view.findViewById(R.id.tv_record_audition).setOnClickListener(this);
        view.findViewById(R.id.tv_record_rerecord).setOnClickListener(this);
        mViewById = view.findViewById(R.id.tv_record_cancel);
        // isVisible is read only here, so setNotVisibableResume must be called before the view is
        // created to have any effect on the cancel button.
        mViewById.setVisibility(isVisible);
        mViewById.setOnClickListener(this);
        return view;
    }


    @Override
    public void onStart()
    {
        super.onStart();
        // The display metrics are filled in only when both the window and the activity are
        // available.
        DisplayMetrics outMetrics = new DisplayMetrics();
        FragmentActivity activity = getActivity();
        Window window = getDialog().getWindow();
        if (window != null && activity != null)
        {
            activity.getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
            // Wrap-content sizing plus a transparent background lets the layout's own size and
            // shape show instead of the default dialog frame.
            window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    @Override
    public void show(FragmentManager manager, String tag)
    {
        // FragmentManager throws IllegalStateException when a transaction is committed after the
        // host's state has been saved. That exception is swallowed here, so in that case the
        // dialog is simply not shown.
        try
        {
            super.show(manager, tag);
        }
        catch (IllegalStateException e)
        {
        }
    }

    private int isVisible = View.VISIBLE;

    /**
     * Takes any View visibility constant for the cancel button, such as View.GONE; the default is
     * View.VISIBLE.
     */
    public void setNotVisibableResume(int visable)
    {
        isVisible = visable;
    }

    private View mViewById;

    @Override
    public void onClick(View v)
    {
        int vId = v.getId();
        // The role buttons map to role numbers 1 to 3 in the order of their ids.
        if (vId == R.id.tv_record_save_role1)
        {
            if (mListener != null)
            {
                mListener.onSaveRoleRecord(1);
            }
        }
        else if (vId == R.id.tv_record_save_role2)
        {
            if (mListener != null)
            {
                mListener.onSaveRoleRecord(2);
            }
        }
        else if (vId == R.id.tv_record_save_role3)
        {
            if (mListener != null)
            {
                mListener.onSaveRoleRecord(3);
            }
        }
        else if (vId == R.id.tv_record_audition)
        {
            if (mListener != null)
            {
                mListener.onSaveAuditionRecord();
            }
        }
        else if (vId == R.id.tv_record_rerecord)
        {
            if (mListener != null)
            {
                mListener.onSaveRerecord();
            }
        }
        else if (vId == R.id.tv_record_cancel)
        {
            if (mListener != null)
            {
                mListener.onSaveCancel();
            }
        }
        // Dismisses after every click, whether or not a listener is set.
        dismiss();
    }

    public interface OnRecordSaveDialogListener
    {
        void onSaveRoleRecord(int roleSort);

        void onSaveAuditionRecord();

        void onSaveRerecord();

        void onSaveCancel();
    }
}
