/*
 * JNI bindings to the native speex library, loaded at class initialization, with init taking a
 * quality value.
 */
package com.fenmenix.commonlibrary.library.aac;

/**
 * Message: 语音编码库
 */
public class SpeexUtils {

    static {
        System.loadLibrary("speex");
    }

    public static native void init(int quality);

    public static native int encode(short[] lin, int offset, byte[] encoded);

    public static native int getFrameSize();

    public static native void colse();


}
