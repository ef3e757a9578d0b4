// Stand-in for JCore (cn.jiguang.api.JCoreInterface), as cn.jpush.android.service.PushService calls it: there is
// no push server here; init succeeds and sets nothing up.
package cn.jiguang.api;

import android.content.Context;

public class JCoreInterface {
    public static boolean init(Context context, boolean flag) {
        return context != null;
    }
}
