// Stand-in for a JCore internal (cn.jiguang.e.l), as PushService calls it: does nothing here.
package cn.jiguang.e;

import android.content.Context;

public class l {
    public static void a(Context context, long delay) {
    }
}
