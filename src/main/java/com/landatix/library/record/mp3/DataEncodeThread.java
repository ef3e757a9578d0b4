/*
 * A recording thread hands PCM chunks to addChangeBuffer, which copies them into a synchronized
 * FIFO. Each periodic AudioRecord notification encodes one queued chunk through LameNative into
 * the reused mp3 buffer and appends the bytes to the stream. start must run before getHandler
 * returns a handler. LameNative must already be initialised, since encode, flush and close all use
 * its one static encoder.
 */
package com.landatix.library.record.mp3;

import android.media.AudioRecord;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * 编码线程：录音线程放入的 PCM 数据在这里用 Lame 编码后写入 mp3 文件。
 * 录音位置通知时编码一段；收到消息 1（录音结束）时编码剩余数据、写入尾部、关闭编码器并结束线程。
 */
public class DataEncodeThread extends HandlerThread implements AudioRecord.OnRecordPositionUpdateListener {

    private static final int PROCESS_STOP = 1;

    private final FileOutputStream mFileOutputStream;
    /**
     * This buffer is reused for every encode and for the final flush. For bufferSize 1000 it is
     * 7200 + 1000 * 2 * 1.25 = 9700 bytes.
     */
    private final byte[] mMp3Buffer;
    private final List<Task> mTasks = Collections.synchronizedList(new LinkedList<>());
    private Handler mHandler;

    public DataEncodeThread(FileOutputStream os, int bufferSize) {
        super("DataEncodeThread");
        this.mFileOutputStream = os;
        // Lame 建议的缓冲大小：1.25 * 采样数 + 7200
        this.mMp3Buffer = new byte[(int) (7200 + (bufferSize * 2 * 1.25))];
    }

    @Override
    public synchronized void start() {
        super.start();
        // The handler is built after super.start because getLooper waits until the new thread has
        // its looper.
        mHandler = new Handler(getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // The drain loop stops at the first call that returns 0, meaning an empty queue or
                // a queued chunk of zero samples. Pending messages are then dropped, the encoder
                // is flushed and closed, and quitting the looper ends the thread.
                if (msg.what == PROCESS_STOP) {
                    // 编码完剩余的数据
                    while (processData() > 0) ;
                    removeCallbacksAndMessages(null);
                    flushAndRelease();
                    getLooper().quit();
                }
            }
        };
    }

    public Handler getHandler() {
        return mHandler;
    }

    @Override
    public void onMarkerReached(AudioRecord recorder) {
    }

    @Override
    public void onPeriodicNotification(AudioRecord recorder) {
        // At most one chunk is encoded per notification, so chunks can pile up until the stop
        // message drains them.
        processData();
    }

    /**
     * 从缓冲中取出一段数据编码并写入文件
     *
     * @return 取出的数据的采样数，没有数据时为 0
     */
    private int processData() {
        if (mTasks.size() > 0) {
            Task task = mTasks.remove(0);
            short[] buffer = task.getData();
            int readSize = task.getReadSize();
            // The same buffer is passed as left and right; LameNative reads the right buffer only
            // when there are two channels.
            int encodedSize = LameNative.encode(buffer, buffer, readSize, mMp3Buffer);
            // A result of 0 or less writes nothing, but the chunk has still been taken off the
            // queue.
            if (encodedSize > 0) {
                try {
                    mFileOutputStream.write(mMp3Buffer, 0, encodedSize);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return readSize;
        }
        return 0;
    }

    private void flushAndRelease() {
        final int flushResult = LameNative.flush(mMp3Buffer);
        if (flushResult > 0) {
            try {
                mFileOutputStream.write(mMp3Buffer, 0, flushResult);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        LameNative.close();
    }

    /**
     * 放入一段录音数据（复制一份，录音线程可继续使用自己的缓冲）
     */
    public void addChangeBuffer(short[] rawData, int readSize) {
        // Throws if readSize is negative or larger than rawData.
        short[] data = new short[readSize];
        System.arraycopy(rawData, 0, data, 0, readSize);
        mTasks.add(new Task(data, readSize));
    }

    private static class Task {
        private final short[] rawData;
        private final int readSize;

        Task(short[] rawData, int readSize) {
            this.rawData = rawData;
            this.readSize = readSize;
        }

        short[] getData() {
            return rawData;
        }

        int getReadSize() {
            return readSize;
        }
    }
}
