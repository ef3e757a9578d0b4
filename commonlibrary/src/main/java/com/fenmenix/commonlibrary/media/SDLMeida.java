/*
 * Native binding with one call taking a URL, after loading ffmpeg, SDL2 and ffmpeginvoke.
 */
package com.fenmenix.commonlibrary.media;

public class SDLMeida {

    static {
        System.loadLibrary("ffmpeg");
        System.loadLibrary("SDL2");
        System.loadLibrary("ffmpeginvoke");
    }

    public static native int videoplayer(String url);

}
