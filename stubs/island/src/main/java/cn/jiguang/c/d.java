// Stand-in for a JCore internal (cn.jiguang.c.d), the log calls PushService makes: each writes the tag and
// message to android.util.Log.
package cn.jiguang.c;

import android.util.Log;

public class d {
    public static void a(String tag, String message) {
        Log.v(tag, String.valueOf(message));
    }

    public static void c(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void d(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void e(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void g(String tag, String message) {
        Log.w(tag, String.valueOf(message));
    }

    public static void h(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    public static void i(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }
}
