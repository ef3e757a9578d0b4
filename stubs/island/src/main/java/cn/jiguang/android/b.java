// Stand-in for a JCore internal (cn.jiguang.android.b): the binder PushService.onBind hands out.
package cn.jiguang.android;

import android.os.Binder;

public class b extends Binder {
}
