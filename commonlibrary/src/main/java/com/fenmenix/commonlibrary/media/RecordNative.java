/*
 * Instance JNI bindings over the ffmpeg and record libraries for configuring output, sending PCM
 * chunks and releasing.
 */
package com.fenmenix.commonlibrary.media;

public class RecordNative {

    static {
        System.loadLibrary("ffmpeg");
        System.loadLibrary("record");
    }

    public native void setRecordOption(int simpleRate,int channels,String out);

    public native void sendRecordPcm(byte[] audioData,int len);

    public native void releaseRecord();

}
