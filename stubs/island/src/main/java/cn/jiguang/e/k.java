// Stand-in for a JCore internal (cn.jiguang.e.k), as PushService calls it: writes a tag and message to the log.
package cn.jiguang.e;

import android.util.Log;

public class k {
    public void a(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }
}
