/*
 * Queues copies of PCM chunks from a recording thread and feeds them, oldest first, to
 * FaacUtils.encode on this thread's own looper. Each periodic AudioRecord notification posts one
 * process message, which encodes a single chunk. A stop message drains what is left, then closes
 * FaacUtils and quits the looper. start must run before getHandler, sendStopMessage or any
 * notification, because the handler is created there.
 */
package com.fenmenix.commonlibrary.library.aac;

import android.media.AudioRecord;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Recorder的编码线程：录音线程addTask交来的PCM数据在这里用FaacUtils编码进录音文件；
 * AudioRecord每次位置回调时编码一批，sendStopMessage后编码剩余数据并关闭编码器。
 */
public class AACEncodeThread extends HandlerThread implements AudioRecord.OnRecordPositionUpdateListener {
    private static final int MSG_PROCESS = 1;
    private static final int MSG_STOP = 2;

    private final File mFile;
    private final int mBufferSize;
    /**
     * Synchronized because addTask runs on the recording thread while processData removes chunks
     * on this one.
     */
    private final List<byte[]> mTasks = Collections.synchronizedList(new ArrayList<byte[]>());
    private Handler mHandler;

    public AACEncodeThread(File file, int bufferSize) {
        super("AACEncodeThread");
        mFile = file;
        mBufferSize = bufferSize;
    }

    @Override
    public synchronized void start() {
        super.start();
        // Built after super.start(), so getLooper returns this thread's running looper.
        mHandler = new Handler(getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == MSG_PROCESS) {
                    processData();
                } else if (msg.what == MSG_STOP) {
                    // processData returns the bytes it encoded. With three chunks queued, this
                    // loop encodes three and stops when the fourth call returns 0.
                    while (processData() > 0) {
                        // 编码剩余的全部数据
                    }
                    // Drops process messages still queued behind the stop, so none run after
                    // FaacUtils.close.
                    removeCallbacksAndMessages(null);
                    FaacUtils.close();
                    getLooper().quit();
                }
            }
        };
    }

    public Handler getHandler() {
        return mHandler;
    }

    /**
     * 复制一份PCM数据等待编码：录音线程会复用它的缓冲区
     */
    public void addTask(byte[] rawData, int readSize) {
        byte[] copy = new byte[readSize];
        System.arraycopy(rawData, 0, copy, 0, readSize);
        mTasks.add(copy);
    }

    public void sendStopMessage() {
        mHandler.sendEmptyMessage(MSG_STOP);
    }

    @Override
    public void onMarkerReached(AudioRecord recorder) {
    }

    @Override
    public void onPeriodicNotification(AudioRecord recorder) {
        mHandler.sendEmptyMessage(MSG_PROCESS);
    }

    private int processData() {
        if (mTasks.isEmpty()) {
            return 0;
        }
        // Always takes the oldest chunk, so chunks are encoded in capture order.
        byte[] data = mTasks.remove(0);
        FaacUtils.encode(data, data.length);
        return data.length;
    }
}
