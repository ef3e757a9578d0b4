// Stand-in for a JCore internal (cn.jiguang.b.d.m), as PushService calls it: takes the service's commands and
// does nothing with them here.
package cn.jiguang.b.d;

import android.content.Context;
import android.os.Bundle;

public class m {
    private static final m INSTANCE = new m();

    public static m a() {
        return INSTANCE;
    }

    public void a(Context context, String action, Bundle extras) {
    }
}
