// Stand-in for a JCore internal (cn.jiguang.e.a, renamed a_2 by the decompiler), as PushService calls it: does
// nothing here.
package cn.jiguang.e;

import android.content.Context;

public class a_2 {
    public static void l(Context context) {
    }
}
