// Stand-in for MobTech's MobSDK (com.mob), a vendor SDK that no registry serves: keeps the context it is
// given; there is no Mob service to register with.
package com.mob;

import android.content.Context;

public class MobSDK {

    private static Context context;

    public static void init(Context ctx, String key, String secret) {
        context = ctx.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
