/*
 * Muxes the first video track of one file and the first audio track of another into a new MPEG-4
 * file, copying the encoded samples without decoding them. compose runs mux on a new thread and
 * reports to the listener from that thread: success with the output path, or error for any
 * exception. mux opens both extractors, selects the tracks, and registers both formats with a
 * MediaMuxer before starting it. It then copies all video samples, then all audio samples, and
 * releases everything in finally.
 */
package com.fenmenix.commonlibrary.ui.record.story;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * 把录好的音频与课程视频合成为一个新的mp4：取视频文件的视频轨和录音文件的音轨，写入输出文件。
 * 在后台线程合成，结果通过OnComposeResultListener返回（success带输出文件路径）。
 */
public class Mp3MixMp4 {
    /**
     * 1024 × 1024 = 1,048,576 bytes; one heap buffer of this size is reused for every sample of a
     * track.
     */
    private static final int BUFFER_SIZE = 1024 * 1024;
    private static Mp3MixMp4 sInstance;

    private Mp3MixMp4() {
    }

    /**
     * synchronized so that concurrent first calls still create a single instance; the instance
     * holds no fields of its own.
     */
    public static synchronized Mp3MixMp4 getInstance() {
        if (sInstance == null) {
            sInstance = new Mp3MixMp4();
        }
        return sInstance;
    }

    public void compose(final String videoFile, final String audioFile, final String outFile,
                        final OnComposeResultListener listener) {
        new Thread() {
            @Override
            public void run() {
                try {
                    mux(videoFile, audioFile, outFile);
                    // Listener callbacks run on this worker thread, not on the main thread, so any
                    // UI work in them has to be posted back.
                    if (listener != null) {
                        listener.success(outFile);
                    }
                } catch (Exception e) {
                    if (listener != null) {
                        listener.error();
                    }
                }
            }
        }.start();
    }

    private void mux(String videoFile, String audioFile, String outFile) throws IOException {
        MediaExtractor videoExtractor = new MediaExtractor();
        MediaExtractor audioExtractor = new MediaExtractor();
        MediaMuxer muxer = null;
        try {
            videoExtractor.setDataSource(videoFile);
            audioExtractor.setDataSource(audioFile);
            int videoTrack = selectTrack(videoExtractor, "video/");
            int audioTrack = selectTrack(audioExtractor, "audio/");
            // Checked before the muxer is created, so a missing track does not start an output
            // file.
            if (videoTrack < 0 || audioTrack < 0) {
                throw new IOException("no video or audio track");
            }
            muxer = new MediaMuxer(outFile, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            int outVideo = muxer.addTrack(videoExtractor.getTrackFormat(videoTrack));
            int outAudio = muxer.addTrack(audioExtractor.getTrackFormat(audioTrack));
            // Both tracks must be added before start, because MediaMuxer rejects addTrack once it
            // has started.
            muxer.start();
            copy(videoExtractor, muxer, outVideo);
            copy(audioExtractor, muxer, outAudio);
            muxer.stop();
        } finally {
            videoExtractor.release();
            audioExtractor.release();
            if (muxer != null) {
                muxer.release();
            }
        }
    }

    private int selectTrack(MediaExtractor extractor, String mimePrefix) {
        for (int i = 0; i < extractor.getTrackCount(); i++) {
            String mime = extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME);
            if (mime != null && mime.startsWith(mimePrefix)) {
                // Selecting the track makes readSampleData return its samples; for example, a MIME
                // type of audio/mp4a-latm matches the prefix "audio/". If no track matches, -1 is
                // returned.
                extractor.selectTrack(i);
                return i;
            }
        }
        return -1;
    }

    private void copy(MediaExtractor extractor, MediaMuxer muxer, int track) {
        ByteBuffer buffer = ByteBuffer.allocate(BUFFER_SIZE);
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        while (true) {
            int size = extractor.readSampleData(buffer, 0);
            // readSampleData returns a negative size once the selected track has no more samples,
            // which ends the copy.
            if (size < 0) {
                break;
            }
            info.offset = 0;
            info.size = size;
            // Timestamps and sample flags, such as key-frame markers, are copied unchanged, so the
            // output keeps each source's own timing.
            info.presentationTimeUs = extractor.getSampleTime();
            info.flags = extractor.getSampleFlags();
            muxer.writeSampleData(track, buffer, info);
            extractor.advance();
        }
    }

    public interface OnComposeResultListener {
        /**
         * Receives the output path that was passed to compose.
         */
        void success(String aacFile);

        void error();
    }
}
