package com.fenmenix.commonlibrary.media;

/**
 * 本地视频和音频进行合成  纯ffmpeg算法实现
 */

public class MediaMixUtils {

    static {
        // Run the four steps in order: demux, decode to PCM, mix PCM, then mux. Each returns an
        // int result from native code.
        System.loadLibrary("ffmpeg");
        System.loadLibrary("record_mix");
    }

    //1.解复用视频中音频和视频流   inputAudio 要解复用的文件   outpputVideo 输出的视频   outputOnlyAudio 输出的音频
    public native static int demux(String inputAudio, String outpputVideo, String outputOnlyAudio);


    //2.将上一步的音频转换成pcm文件   inputAudio 是要转换的文件本地地址  outputPCM转换后的pcm地址
    public native static int decodeToPcm(String inputAudio,String outputPCM);


    //3.将所有的pcm文件进行混合   inputAudio1 要混合的pcm文件1    inputAudio2要混合的pcm文件2     outputPcm混合后的pcm文件
    public native static int mixPcm(String inputAudio1, String inputAudio2,String outputPcm);


    //4.混合acc文件和视频   inputVideo 视频文件地址    inputAudio音频文件地址   output输出混合后的mp4地址
    public native static int mux(String inputVideo, String inputAudio,String output);

}
