package com.fenmenix.commonlibrary.media;

/**
 * Native mixing of a video file and an audio file into an output path; returns an int result.
 */
public class DeMiXVideo {
    static {
        System.loadLibrary("ffmpeg");
        System.loadLibrary("record");
    }
    //inputVideo 本地地址       inputAudio 本地地址   output 输出地址
    public static native int mix_video(String inputVideo, String inputAudio, String output);
}
