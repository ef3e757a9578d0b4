// Stand-in for a JCore internal (cn.jiguang.b.a, renamed a_2 by the decompiler), as PushService reads it.
package cn.jiguang.b;

public class a_2 {
    public static String c_3 = "";
}
