/*
 * Native binding taking video, audio and output paths, after loading ffmpeg_mine and record.
 */
package com.fenmenix.commonlibrary.media;

public class MediaMix {

    static {
        System.loadLibrary("ffmpeg_mine");
        System.loadLibrary("record");
    }

    public native static void mix(String inputVideo,String inputAudio,String output);


}
