/*
 * JNI bindings to the native faac library, loaded at class initialization; Recorder calls init
 * before capture begins.
 */
package com.fenmenix.commonlibrary.library.aac;

public class FaacUtils {
    static {
        System.loadLibrary("faac");
    }

    public static native int init(int sampleRate, int bitRate, String path);

    public static native int encode(byte[] buffer, int length);

    public static native int close();
}
