/*
 * JNI bindings to the native opustool library, loaded at class initialization, encoding short
 * samples into a byte array.
 */
package com.fenmenix.commonlibrary.library.aac;

public class OpusUtils {
    static {
        System.loadLibrary("opustool");
    }

    public static native void init(int in_channel, int out_ch);

    public static native int encode(short[] in, int inOffset, byte[] out, int outOffset);

    public static native void close();

}
