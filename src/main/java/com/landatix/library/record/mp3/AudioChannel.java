/*
 * Pairs each AudioRecord input channel mask with its channel count: mono maps to 1 and stereo to
 * 2. getValue can therefore be passed wherever a count such as LameNative's input channel count is
 * needed.
 */
package com.landatix.library.record.mp3;

import android.media.AudioFormat;

/**
 * 录音声道：AudioRecord 的声道配置与 Lame 的声道数
 */
public enum AudioChannel {

    AUDIO_CHANNEL_MONO(AudioFormat.CHANNEL_IN_MONO, 1),
    AUDIO_CHANNEL_STEREO(AudioFormat.CHANNEL_IN_STEREO, 2);

    private final int channel;
    private final int value;

    AudioChannel(int channel, int value) {
        this.channel = channel;
        this.value = value;
    }

    /**
     * AudioRecord 的声道配置
     */
    public int getChannel() {
        return channel;
    }

    /**
     * 声道数
     */
    public int getValue() {
        return value;
    }
}
