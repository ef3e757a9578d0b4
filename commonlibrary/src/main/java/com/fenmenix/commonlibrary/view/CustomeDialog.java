/*
 * Extends the platform Dialog with three constructors that each pass their arguments straight to
 * the superclass. A private init method inflates a progress layout, looks up its progress bar view
 * and creates a ProgressDialog for the dialog's context.
 */
package com.fenmenix.commonlibrary.view;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import com.fenmenix.commonlibrary.R;

public class CustomeDialog extends Dialog {
    private ProgressBar pb;

    public CustomeDialog(Context context) {
        super(context);
    }

    public CustomeDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected CustomeDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    private void init() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent, so the layout parameters of the XML root are not applied.
        View view = inflater.inflate(R.layout.dialog_progress, null);
        view.findViewById(R.id.pb_bar);

        ProgressDialog progressDialog = new ProgressDialog(getContext());
    }
}
