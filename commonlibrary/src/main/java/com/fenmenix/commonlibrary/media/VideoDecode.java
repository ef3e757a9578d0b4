/*
 * Static JNI bindings loaded from ffmpeg and mix, covering record setup, PCM chunk input, release,
 * decode setup and file decoding.
 */
package com.fenmenix.commonlibrary.media;

public class VideoDecode {
	static {
		System.loadLibrary("ffmpeg");
		System.loadLibrary("mix");
	}
	public static native int sendRecordPCM(byte[] sample,int len);
	public static native int setRecordOption(int samplerate,int channels,String out);
	public static native int releaseRecord();
	public static native int initVideoDecode();
	public static native int decodeToPCM(String file);
}
