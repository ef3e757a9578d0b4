// Stand-in for a JCore internal (cn.jiguang.b.b.g), as PushService reads it: a counter.
package cn.jiguang.b.b;

import java.util.concurrent.atomic.AtomicInteger;

public class g {
    public static final AtomicInteger a_3 = new AtomicInteger();
}
