/*
 * Receives push SDK events, most of which are only logged. Opening a notification is the one event
 * that acts. When its extras JSON holds a positive "SharedId", ARouter opens that work's detail
 * screen for a logged-in user, or the login screen otherwise.
 */
package com.landatix.musicalstories.push;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.sdk.android.push.MessageReceiver;
import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.landatix.base.provider.user.UserProvider;
import com.fenmenix.common.utils.LogUtil;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class PushMessageReceiver extends MessageReceiver {
    // 消息接收部分的LOG_TAG
    private final String TAG = PushMessageReceiver.class.getSimpleName();

    @Override
    protected void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {
        logMsg("收到一条推送通知 ： " + title + ", summary:" + summary);
    }

    @Override
    protected void onMessage(Context context, CPushMessage cPushMessage) {
        logMsg("收到一条推送消息 ： " + cPushMessage.getTitle() + ", content:" + cPushMessage.getContent());
    }

    @Override
    protected void onNotificationOpened(Context context, String title, String summary, String extraMap) {
        logMsg("onNotificationOpened ：  : " + title + " : " + summary + " : " + extraMap);
        // A null or empty extras string means there is nothing to route to.
        if (TextUtils.isEmpty(extraMap)) {
            return;
        }
        try {
            JSONObject extras = new JSONObject(extraMap);
            // getLong throws JSONException when the key is missing or not numeric, so such
            // notifications fall into the catch and are ignored. For example, {"SharedId": 12}
            // opens work 12, while {"SharedId": 0} does nothing.
            long workId = extras.getLong("SharedId");
            if (workId > 0) {
                openWork(workId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void openWork(long workId) {
        // The user provider is looked up by its route path at the moment of the tap, not held by
        // the receiver.
        UserProvider userProvider = (UserProvider)ARouter.getInstance().build("/user/userProvider").navigation();
        if (userProvider.isLogged()) {
            ARouter.getInstance().build("/book/workDetail")
                    .withLong("workId", workId)
                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .navigation();
        } else {
            ARouter.getInstance().build("/user/login").navigation();
        }
    }

    @Override
    protected void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap) {
        logMsg("onNotificationClickedWithNoAction ：  : " + title + " : " + summary + " : " + extraMap);
    }

    @Override
    protected void onNotificationRemoved(Context context, String messageId) {
        logMsg("onNotificationRemoved ： " + messageId);
    }

    @Override
    protected void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap, int openType, String openActivity, String openUrl) {
        logMsg("onNotificationReceivedInApp ：  : " + title + " : " + summary + "  " + extraMap + " : " + openType + " : " + openActivity + " : " + openUrl);
    }

    private void logMsg(String msg) {
        LogUtil.i(msg);
    }
}
