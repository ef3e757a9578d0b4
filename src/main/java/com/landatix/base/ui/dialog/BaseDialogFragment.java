/*
 * Base dialog fragment that keeps the context it was attached to in mContext for subclasses.
 */
package com.landatix.base.ui.dialog;

import android.content.Context;

import com.trello.rxlifecycle3.components.support.RxDialogFragment;

public class BaseDialogFragment extends RxDialogFragment {
    /**
     * Null until onAttach runs.
     */
    protected Context mContext;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }
}
