/*
 * Records microphone PCM with AudioRecord and encodes it to MP3 through LameNative on a separate
 * DataEncodeThread. startRecording lazily builds the AudioRecord, the encoder, the output stream
 * and the encoder thread, then hands Mp3Runnable to a single-thread executor, which feeds each PCM
 * read to the encoder thread. stopRecording only clears the volatile flag. The runnable then
 * releases the AudioRecord, joins the encoder thread, reports the file path, closes the stream and
 * shuts the executor down, so the next start rebuilds everything.
 */
package com.landatix.library.record.mp3;

import android.media.AudioRecord;
import android.os.Message;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 调用底层使用Lame提供的mp3接口进行录制
 */

public class Mp3Recorder {

    private final static String TAG = "Mp3Recorder";

    /**
     * 采样率,现在能够保证在所有设备上使用的采样率是44.1KHz，但是其他的采样率（22.05KHz、16KHz、11.025KHz、8KHz）可以在部分设备使用。
     */
    private static final int DEFAULT_SAMPLING_RATE = 44100;

    /**
     * 单声道
     */
    private final static AudioChannel DEFAULT_CHANNEL_CONFIG = AudioChannel.AUDIO_CHANNEL_MONO;

    /**
     * PCM（脉冲代码调制）是将收集到的模拟信号采用分割成小块，阶梯状信号各波段的量化值由二进制数组组成
     */
    private final static PCMFormat DEFAULT_AUDIO_FORMAT = PCMFormat.PCM_16BIT;


    /**
     * 默认比特率
     */
    private static final int DEFAULT_BIT_RATE = 32;

    /**
     * 这里表示采集的声音来自 MIC ，MediaRecorder还允许从其他音源录音。
     */
    private static final int DEFAULT_AUDIO_SOURCE = 1;

    /**
     * Used both to round the buffer size and as the position notification period, so each
     * notification to the encoder thread covers this many frames.
     */
    private static final int FRAME_COUNT = 160;

    // 采样率
    private int samplingRate;
    // 录音设备的声道数量
    private AudioChannel channelConfig;
    // 音频采样精度
    private PCMFormat pcmFormat;

    // 比特率
    private int bitRate;
    // 音频捕获
    private AudioRecord audioRecord;
    // 输出文件
    private File mp3File;
    // 输出流
    private FileOutputStream os = null;
    private short[] pcmBuffer;
    private int bufferSize;
    /**
     * Written on the caller's thread by startRecording and stopRecording and read by the executor
     * worker in Mp3Runnable, hence volatile.
     */
    private volatile boolean isRecording = false;

    private DataEncodeThread encodeThread;
    /**
     * A single worker, so one Mp3Runnable drains audioRecord at a time; it is shut down after each
     * recording and recreated in startRecording.
     */
    private ExecutorService executor = Executors.newFixedThreadPool(1);

    private OnRecorderListener mListener;

    public void setOnRecorderListener(OnRecorderListener listener) {
        mListener = listener;
    }

    /**
     * 录音过程回调方法
     */
    public interface OnRecorderListener {

        /**
         * 录音文件返回
         */
        void onRecorderFinish(String filepath);

        /**
         * 录音进行时的音量返回
         */
        void onRecordVolume(short[] buffer, int readSize);
    }

    /**
     * 构造方法：参数为pcm的参数
     */
    public Mp3Recorder(int samplingRate, AudioChannel channelConfig, PCMFormat pcmFormat, int bitRate) {
        this.samplingRate = samplingRate;
        this.channelConfig = channelConfig;
        this.pcmFormat = pcmFormat;
        this.bitRate = bitRate;
    }

    public Mp3Recorder() {
        this(DEFAULT_SAMPLING_RATE, DEFAULT_CHANNEL_CONFIG, DEFAULT_AUDIO_FORMAT, DEFAULT_BIT_RATE);
    }

    /**
     * 初始化录音机
     */
    private void initAudioRecorder() throws FileNotFoundException {
        // fix in setPositionNotificationPeriod  160(numOfFrame)
        int numOfFrame = FRAME_COUNT;
        int bytesPerFrame = pcmFormat.getBytesPerFrame();

        // 算出最小的缓存块
        int channel = channelConfig.getChannel();
        int minBufferSize = AudioRecord.getMinBufferSize(samplingRate, channel, bytesPerFrame);
        // 调整最小的缓存块为160的倍数
        int mode = minBufferSize % numOfFrame;
        if (mode != 0) {
            minBufferSize = (minBufferSize + (numOfFrame - mode));
            Log.i(TAG, "frame size:" + minBufferSize);
        }
        // 调整大小
        bufferSize = minBufferSize * bytesPerFrame;

        // 创建录音机
        audioRecord = new AudioRecord(DEFAULT_AUDIO_SOURCE, samplingRate, channel, bytesPerFrame, bufferSize);
        pcmBuffer = new short[bufferSize];

        LameNative.init(samplingRate, channelConfig.getValue(), samplingRate, bitRate, 7);

        // 输出到MP3文件
        try {
            // Append mode, so recording into an existing file adds to its end. On failure the
            // AudioRecord is released and nulled so the next start rebuilds it, and the exception
            // reaches the caller.
            os = new FileOutputStream(mp3File, true);
        } catch (FileNotFoundException e) {
            audioRecord.release();
            audioRecord = null;
            throw e;
        }

        // 开启编码线程
        encodeThread = new DataEncodeThread(os, bufferSize);
        encodeThread.start();
        // Position callbacks from the recorder are delivered to encodeThread through its own
        // handler.
        audioRecord.setRecordPositionUpdateListener(encodeThread, encodeThread.getHandler());
        // fix in DataEncodeThread 160(numOfFrame)
        audioRecord.setPositionNotificationPeriod(numOfFrame);
    }

    /**
     * 开始录音
     */
    public void startRecording(File mp3File) throws FileNotFoundException {
        // isRecording is set true here, before the worker is handed Mp3Runnable.
        if (isRecording) {
            return;
        }
        // The previous recording's teardown shut the executor down, so a new one is needed before
        // the next run.
        if (executor.isShutdown()) {
            executor = Executors.newFixedThreadPool(1);
        }
        Log.i(TAG, "start reording");
        this.mp3File = mp3File;
        // audioRecord is null on first use and after each finished recording, so both cases
        // rebuild the recorder, encoder, stream and encoder thread.
        if (audioRecord == null) {
            initAudioRecorder();
        }
        audioRecord.startRecording();
        isRecording = true;
        executor.execute(new Mp3Runnable());
    }

    /**
     * 结束录音
     */
    public void stopRecording() {
        Log.i(TAG, "stop recording");
        isRecording = false;
    }

    /**
     * 录音转码线程
     */
    private class Mp3Runnable implements Runnable {
        @Override
        public void run() {
            // Reads that return zero or an error code are skipped. The same pcmBuffer is refilled
            // on every pass, so the volume listener must use it before returning; both callbacks
            // run on this worker thread.
            while (isRecording) {
                int bufferReadResult = audioRecord.read(pcmBuffer, 0, bufferSize);
                if (bufferReadResult > 0) {
                    encodeThread.addChangeBuffer(pcmBuffer, bufferReadResult);
                    if (mListener != null) {
                        mListener.onRecordVolume(pcmBuffer, bufferReadResult);
                    }
                }
            }
            try {
                audioRecord.stop();
                audioRecord.release();
                audioRecord = null;
                // 通知编码线程停止
                Message.obtain(encodeThread.getHandler(), 1).sendToTarget();
                Log.i(TAG, "waiting for encoding thread");
                encodeThread.join();
                Log.i(TAG, "done encoding thread");
                if (mListener != null) {
                    mListener.onRecorderFinish(mp3File.getPath());
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            } finally {
                try {
                    if (os != null) {
                        os.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // startRecording checks this shutdown state to create a fresh executor for the
                // next recording.
                executor.shutdown();
            }
        }
    }
}
