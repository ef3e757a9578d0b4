/*
 * Pairs an output-format code with an audio-encoder code; AudioMediaRecorder.startRecord passes
 * the first to MediaRecorder.setOutputFormat and the second to setAudioEncoder.
 */
package com.landatix.library.record.mediarecorder;

/**
 * <p>音频编码</p>
 *
 */
public enum AudioEncoder {

    /**
     * <p>AMR编码器</p>
     */
    AUDIO_ENCODER_AMR(3, 1),

    /**
     * <p>AAC编码器</p>
     */
    AUDIO_ENCODER_AAC(6, 3);

    private int outputFormat;

    private int encoderFormat;

    AudioEncoder(int format, int encoder) {
        outputFormat = format;
        encoderFormat = encoder;
    }

    public int getOutputFormat() {
        return outputFormat;
    }

    public int getEncoderFormat() {
        return encoderFormat;
    }
}
