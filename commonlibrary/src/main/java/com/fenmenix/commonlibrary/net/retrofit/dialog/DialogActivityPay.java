/*
 * Payment prompt. The positive button opens RechargeActivity for the current user, and the
 * negative one only closes the dialog.
 */
package com.fenmenix.commonlibrary.net.retrofit.dialog;

import android.content.Intent;

import com.fenmenix.commonlibrary.db.bean.User;
import com.fenmenix.commonlibrary.db.dal.impl.UserDalImpl;
import com.fenmenix.commonlibrary.model.impl.ConfigModelImpl;
import com.fenmenix.commonlibrary.ui.recharge.RechargeActivity;

public class DialogActivityPay extends BaseDialog {

    @Override
    public void onPositiveBtnListener() {
        // The user is looked up by the configured current id. from_activity 1 and the user's phone
        // go to the recharge screen as extras.
        Intent intent = new Intent(this, RechargeActivity.class);
        User user = new UserDalImpl().getUser(ConfigModelImpl.getConfigModel().getCurrentUserId());
        intent.putExtra("from_activity", 1);
        intent.putExtra("phone", user.getPhone());
        startActivity(intent);
    }

    @Override
    public void onNegativeBtnListener() {

    }
}
