/*
 * Native binding that decodes an AAC file into a PCM file.
 */
package com.fenmenix.commonlibrary.media;

public class Decode {

    static {
        System.loadLibrary("ffmpeg");
        System.loadLibrary("record");
    }
    //inputAudio aac本地地址   output pcm地址
    public native static int aacToPcm(String inputAudio,String output);

}
