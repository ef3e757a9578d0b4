// Stand-in for MobSDK (com.mob.MobSDK): keeps the context and app key it is given; there is no Mob server here.
package com.mob;

import android.content.Context;

public class MobSDK {
    private static Context sContext;
    private static String sAppKey;

    public static void init(Context context, String appKey, String appSecret) {
        sContext = context == null ? null : context.getApplicationContext();
        sAppKey = appKey;
    }

    public static Context getContext() {
        return sContext;
    }
}
