/*
 * Wraps the Alibaba cloud push SDK's CloudPushService behind a lazily created singleton plus a few
 * static helpers. initCloudChannel has to run before the other calls: it creates the notification
 * channel, initializes the SDK, registers the device, and reports the device id or a failure to a
 * PushCallback. Account and alias calls go through the same SDK service and only log their
 * outcome. setAlias swaps the alias remembered in the "pushAlias" SharedPreferences for a new one,
 * and the stored value changes only after an add succeeds.
 */
package com.landatix.musicalstories.push;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.fenmenix.common.utils.LogUtil;

public class Push {

    private static final String TAG = "Push";

    /**
     * The holder class is loaded, and the instance built, only on the first call here; JVM class
     * initialization makes that creation thread-safe without locking.
     */
    public static Push getInstance() {
        return SingletonHolder.ourInstance;
    }

    public static class SingletonHolder {
        public static final Push ourInstance = new Push();
    }

    /**
     * Asks the SDK for the id on every call instead of keeping a copy, so it reflects whatever the
     * SDK currently holds.
     */
    public String getDeviceId(){
        return PushServiceFactory.getCloudPushService().getDeviceId();
    }

    /**
     * Static, unlike the alias and account methods, so it can run before anything asks for the
     * singleton. The channel is created before the SDK is initialized, and PushServiceFactory.init
     * must come before getCloudPushService. The callback may be null.
     */
    public static void initCloudChannel(final Context context, final PushCallback callback) {
        createNotificationChannel(context);
        PushServiceFactory.init(context);
        final CloudPushService cloudPushService = PushServiceFactory.getCloudPushService();
        cloudPushService.register(context, new CommonCallback() {
            @Override
            public void onSuccess(String response) {
                logMsg("init cloudchannel success");
                if (callback != null) {
                    // The device id is read only once registration reports success.
                    callback.onSuccess(cloudPushService.getDeviceId());
                }
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                logMsg("init cloudchannel failed -- errorcode:" + errorCode + " -- errorMessage:" + errorMessage);
                if (callback != null) {
                    callback.onFailed();
                }
            }
        });
    }

    /**
     * The channel id "4" is what notifications must name to land on this channel.
     * NotificationChannel exists only from Android O (API 26), hence the version guard; on older
     * devices nothing is created.
     */
    private static void createNotificationChannel(Context context) {
        // 通知渠道的id
        String id = "4";
        // 用户可以看到的通知渠道的名字.
        CharSequence name = "notification channel";
        // 用户可以看到的通知渠道的描述
        String description = "notification description";
        int importance = NotificationManager.IMPORTANCE_HIGH;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // 构建通知渠道
            NotificationChannel channel = new NotificationChannel(id, name, importance);
            channel.setDescription(description);
            // 设置通知出现时的闪灯（如果 android 设备支持的话）
            channel.enableLights(true);
            channel.setLightColor(Color.RED);
            // 设置通知出现时的震动（如果 android 设备支持的话）
            channel.enableVibration(true);
            // Android reads this array as alternating off and on durations in milliseconds: wait
            // 100, vibrate 200, wait 300, and so on.
            channel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            //最后在notificationmanager中创建该通知渠道
            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * A null or empty account is ignored without any log; otherwise the result is only logged and
     * never reported back.
     */
    public void bindAccount(final String account) {
        if (TextUtils.isEmpty(account)) {
            return;
        }
        PushServiceFactory.getCloudPushService().bindAccount(account, new CommonCallback() {
            @Override
            public void onSuccess(String response) {
                logMsg("bind account " + account + " success\n");
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                logMsg("bind account " + account + " failed." +
                        "errorCode: " + errorCode + ", " +
                        "errorMsg:" + errorMessage);
            }
        });
    }

    public void unbindAccount() {
        PushServiceFactory.getCloudPushService().unbindAccount(new CommonCallback() {
            @Override
            public void onSuccess(String response) {
                logMsg("unbind account success\n");
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                logMsg("bind account failed." +
                        "errorCode: " + errorCode + ", " +
                        "errorMsg:" + errorMessage + "\n");
            }
        });
    }

    /**
     * The remembered alias is removed first, and the new one is added whether or not that removal
     * succeeds, so a failed removal never blocks the new alias. For example, with "a" stored,
     * setAlias(ctx, "b") removes "a", adds "b", and then stores "b". If nothing is stored
     * (getAlias returns ""), the method goes straight to addAlias.
     */
    public void setAlias(final Context context, final String alias) {
        final String cacheAlias = getAlias(context);
        CloudPushService cloudPushService = PushServiceFactory.getCloudPushService();
        if (TextUtils.isEmpty(cacheAlias)) {
            addAlias(context, alias);
        } else {
            cloudPushService.removeAlias(cacheAlias, new CommonCallback() {
                @Override
                public void onSuccess(String response) {
                    logMsg("remove alias " + cacheAlias + " success\n");
                    addAlias(context, alias);
                }

                @Override
                public void onFailed(String errorCode, String errorMessage) {
                    logMsg("remove alias " + cacheAlias + " failed." +
                            "errorCode: " + errorCode + ", " +
                            "errorMsg:" + errorMessage + "\n");
                    addAlias(context, alias);
                }
            });
        }
    }

    /**
     * The alias is stored locally only on success; a failed add leaves the previously stored value
     * in place.
     */
    public void addAlias(final Context context,final String alias) {
        PushServiceFactory.getCloudPushService().addAlias(alias, new CommonCallback() {
            @Override
            public void onSuccess(String response) {
                logMsg("add alias " + alias + " success\n");
                putAlias(context, alias);
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                logMsg("add alias " + alias + " failed." +
                        "errorCode: " + errorCode + ", " +
                        "errorMsg:" + errorMessage + "\n");
            }
        });
    }

    /**
     * Does not clear the stored alias, so a later setAlias will still try to remove this alias
     * first.
     */
    public void removeAlias(final String alias) {
        PushServiceFactory.getCloudPushService().removeAlias(alias, new CommonCallback() {
            @Override
            public void onSuccess(String response) {
                logMsg("remove alias " + alias + " success\n");
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                logMsg("remove alias " + alias + " failed." +
                        "errorCode: " + errorCode + ", " +
                        "errorMsg:" + errorMessage + "\n");
            }
        });
    }

    private void putAlias(Context context,String alias){
        SharedPreferences sp = context.getSharedPreferences("pushAlias", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("alias", alias);
        // apply updates the in-memory value at once and writes to disk in the background.
        editor.apply(); // 提交修改
    }

    /**
     * Falls back to "" when no alias has been stored yet.
     */
    private String getAlias(Context context){
        SharedPreferences sp = context.getSharedPreferences("pushAlias", Context.MODE_PRIVATE);
        return sp.getString("alias", "");
    }

    private static void logMsg(String msg) {
        LogUtil.i(msg);
    }
}
