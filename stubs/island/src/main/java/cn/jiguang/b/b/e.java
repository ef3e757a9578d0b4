// Stand-in for a JCore internal (cn.jiguang.b.b.e), as PushService calls it: one instance that does nothing here.
package cn.jiguang.b.b;

import android.app.Service;
import android.content.Context;

public class e {
    private static final e INSTANCE = new e();

    public static e a() {
        return INSTANCE;
    }

    public void a(Context context) {
    }

    public void a(Service service) {
    }

    public void c() {
    }
}
