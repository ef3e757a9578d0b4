/*
 * Dialog for an expired account; its button handlers do nothing, so a press only closes it.
 */
package com.fenmenix.commonlibrary.net.retrofit.dialog;

public class DialogActivityAccountExpired extends BaseDialog {

    @Override
    public void onPositiveBtnListener() {

    }

    @Override
    public void onNegativeBtnListener() {

    }
}
