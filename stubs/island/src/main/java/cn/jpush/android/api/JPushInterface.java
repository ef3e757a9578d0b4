// Stand-in for JPush 3.x (cn.jpush.android.api.JPushInterface): there is no push server here, so setAlias
// keeps the alias on this device and answers code 0 with it.
package cn.jpush.android.api;

import android.content.Context;

import java.util.Collections;

public class JPushInterface {
    private static String sAlias;

    public static void setAlias(Context context, String alias, TagAliasCallback callback) {
        sAlias = alias;
        if (callback != null) {
            callback.gotResult(0, alias, Collections.<String>emptySet());
        }
    }

    public static String getAlias() {
        return sAlias;
    }
}
