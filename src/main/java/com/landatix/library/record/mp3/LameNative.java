package com.landatix.library.record.mp3;

import de.sciss.jump3r.lowlevel.LameEncoder;

import javax.sound.sampled.AudioFormat;

/**
 * Lame MP3 编码器的接口。本地库 mp3lame 在这里没有，编码交给 jump3r（LAME 的 Java 移植）。
 */
public class LameNative {

    private static LameEncoder encoder;
    private static int channels;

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
    public static void init(int inSampleRate, int inChannel, int outSampleRate, int outBitrate, int quality) {
        channels = inChannel;
        AudioFormat source = new AudioFormat(inSampleRate, 16, inChannel, true, false);
        int mode = inChannel == 1 ? LameEncoder.CHANNEL_MODE_MONO : LameEncoder.CHANNEL_MODE_JOINT_STEREO;
        encoder = new LameEncoder(source, outBitrate, mode, quality, false);
    }

    /**
     * 编码 PCM 数据
     *
     * @return 写入 mp3buf 的字节数，负数表示出错
     */
    public static int encode(short[] bufferLeft, short[] bufferRight, int samples, byte[] mp3buf) {
        byte[] pcm = new byte[samples * channels * 2];
        int i = 0;
        for (int s = 0; s < samples; s++) {
            pcm[i++] = (byte) bufferLeft[s];
            pcm[i++] = (byte) (bufferLeft[s] >> 8);
            if (channels == 2) {
                pcm[i++] = (byte) bufferRight[s];
                pcm[i++] = (byte) (bufferRight[s] >> 8);
            }
        }
        return encoder.encodeBuffer(pcm, 0, pcm.length, mp3buf);
    }

    /**
     * 取出编码器中剩余的数据
     *
     * @return 写入 mp3buf 的字节数
     */
    public static int flush(byte[] mp3buf) {
        return encoder.encodeFinish(mp3buf);
    }

    /**
     * 关闭编码器
     */
    public static void close() {
        encoder.close();
    }
}
