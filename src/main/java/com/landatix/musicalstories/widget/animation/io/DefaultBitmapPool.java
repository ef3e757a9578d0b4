package com.landatix.musicalstories.widget.animation.io;

import android.content.Context;
import android.graphics.Bitmap;

import com.landatix.musicalstories.widget.animation.model.PathModel;
import com.landatix.musicalstories.widget.animation.repeatmode.RepeatStrategy;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Bitmap复用池: a decoding thread reads the frames the repeat strategy hands out, from the start
 * index on, into a short queue that the draw loop takes from; drawn bitmaps come back through
 * recycle and are decoded into again.
 */
public class DefaultBitmapPool implements BitmapPool {

    /**
     * Frames decoded ahead of the one being drawn.
     */
    private static final int DECODED_AHEAD = 3;

    /**
     * How long take waits for a frame before it returns null, so the draw loop can see a stop.
     */
    private static final long TAKE_TIMEOUT_MS = 100;

    private final BitmapDecoder decoder;
    private final LinkedBlockingQueue<Bitmap> decoded = new LinkedBlockingQueue<>(DECODED_AHEAD);
    private final LinkedBlockingQueue<Bitmap> reusable = new LinkedBlockingQueue<>();
    private ExecutorService decodeExecutor;

    public DefaultBitmapPool(Context context) {
        this.decoder = new DefaultBitmapDecoder(context);
    }

    @Override
    public synchronized void start(final RepeatStrategy strategy, final int startIndex) {
        release();
        decodeExecutor = Executors.newSingleThreadExecutor();
        decodeExecutor.execute(new Runnable() {
            @Override
            public void run() {
                int index = startIndex;
                try {
                    while (!Thread.currentThread().isInterrupted()) {
                        PathModel path = strategy.getNextFrameResource(index++);
                        // The strategy has no more frames: the animation ends here.
                        if (path == null) {
                            return;
                        }
                        Bitmap bitmap = decoder.decodeBitmap(path, reusable.poll());
                        if (bitmap != null) {
                            decoded.put(bitmap);
                        }
                    }
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        });
    }

    @Override
    public void recycle(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            reusable.offer(bitmap);
        }
    }

    @Override
    public Bitmap take() {
        try {
            return decoded.poll(TAKE_TIMEOUT_MS, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        }
    }

    @Override
    public synchronized void release() {
        if (decodeExecutor != null) {
            decodeExecutor.shutdownNow();
            decodeExecutor = null;
        }
        decoded.clear();
        reusable.clear();
    }
}
