// Stand-in for a JCore internal (cn.jiguang.b.b.b), as PushService calls it: does nothing here.
package cn.jiguang.b.b;

import android.content.Context;

public class b {
    public static void a(Context context) {
    }
}
