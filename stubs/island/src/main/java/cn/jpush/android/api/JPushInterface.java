// Stand-in for JPush 3.x (cn.jpush.android.api.JPushInterface): there is no push server here, so setAlias
// answers code 0 (success) with the alias it was given.
package cn.jpush.android.api;

import android.content.Context;

import java.util.Collections;

public class JPushInterface {

    public static void setAlias(Context context, String alias, TagAliasCallback callback) {
        if (callback != null) {
            callback.gotResult(0, alias, Collections.<String>emptySet());
        }
    }
}
