// Stand-in for a JCore internal (cn.jiguang.e.a.a): the binder PushService makes in onCreate.
package cn.jiguang.e.a;

public class a extends cn.jiguang.android.b {
}
