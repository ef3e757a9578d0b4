// Stand-in for MobTech's MobSDK (com.mob), a vendor SDK that no registry serves: keeps the app key it is
// given; there is no Mob service to register with.
package com.mob;

import android.content.Context;

public class MobSDK {

    private static Context context;
    private static String appKey;

    public static void init(Context ctx, String key, String secret) {
        context = ctx.getApplicationContext();
        appKey = key;
    }

    public static Context getContext() {
        return context;
    }

    public static String getAppkey() {
        return appKey;
    }
}
