package com.landatix.library.record.mp3;

/**
 * Lame MP3 编码器的本地接口（本地库 mp3lame）
 */
public class LameNative {

    static {
        System.loadLibrary("mp3lame");
    }

    private LameNative() {
    }

    /**
     * 初始化编码器
     *
     * @param inSampleRate  输入采样率
     * @param inChannel     输入声道数
     * @param outSampleRate 输出采样率
     * @param outBitrate    输出比特率（kbps）
     * @param quality       质量 0~9，0 最好最慢
     */
    public static native void init(int inSampleRate, int inChannel, int outSampleRate, int outBitrate, int quality);

    /**
     * 编码 PCM 数据
     *
     * @return 写入 mp3buf 的字节数，负数表示出错
     */
    public static native int encode(short[] bufferLeft, short[] bufferRight, int samples, byte[] mp3buf);

    /**
     * 取出编码器中剩余的数据
     *
     * @return 写入 mp3buf 的字节数
     */
    public static native int flush(byte[] mp3buf);

    /**
     * 关闭编码器
     */
    public static native void close();
}
