/*
 * Plays a sequence of image frames onto a TextureView at a fixed interval. playAnimation passes
 * the path list to the repeat strategy and the bitmap pool, which supplies bitmaps. It then starts
 * one background loop that takes a bitmap, fits it to the view with a cached matrix, hands it to
 * the renderer, sleeps out the rest of the frame interval, advances drawIndex and returns the
 * bitmap to the pool. stopAnimation clears the playing flag, releases the pool, shuts the executor
 * down and returns the index reached, so a later playAnimation can resume from it. bindView must
 * run before playing, because playAnimation requires the view and the loop uses the renderer that
 * bindView creates.
 */
package com.landatix.musicalstories.widget.animation;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.Log;
import android.view.TextureView;

import com.landatix.musicalstories.widget.animation.drawer.FrameRenderer;
import com.landatix.musicalstories.widget.animation.drawer.Renderer;
import com.landatix.musicalstories.widget.animation.io.BitmapPool;
import com.landatix.musicalstories.widget.animation.io.DefaultBitmapPool;
import com.landatix.musicalstories.widget.animation.model.PathModel;
import com.landatix.musicalstories.widget.animation.model.ResourceType;
import com.landatix.musicalstories.widget.animation.model.ScaleType;
import com.landatix.musicalstories.widget.animation.repeatmode.RepeatInfinite;
import com.landatix.musicalstories.widget.animation.repeatmode.RepeatStrategy;
import com.landatix.musicalstories.widget.animation.utils.Util;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 帧动画
 */
public class FrameAnimation implements AnimationController {
    private static final String TAG = "FrameAnimation";
    /**
     * 目标view
     */
    private TextureView textureView;
    /**
     * 画布
     */
    private Renderer renderer;
    /**
     * 线程池用于将动画队列中的数据绘制到画布
     */
    private ThreadPoolExecutor drawExecutor;
    /**
     * 播放间隔
     */
    private int frameInterval = 42;
    /**
     * 动画队列
     */
    private List<PathModel> paths;
    /**
     * 缓冲池
     */
    private BitmapPool bitmapPool;
    /**
     * 当前是否再绘制
     */
    private volatile boolean isPlaying;
    /**
     * 播放位置
     */
    private volatile int drawIndex;
    /**
     * 重复模式
     */
    private RepeatStrategy repeatStrategy = new RepeatInfinite();
    /**
     * 事件通知
     */
    private NoticeHandler noticeHandler;
    /**
     * 绘制时,源图的尺寸,用于动画适配
     */
    private int lastSrcWidth;
    /**
     * 绘制时,目标画布的尺寸,用于动画适配
     * 一般为 TextureView's width / height
     */
    private int lastDstWidth;

    /**
     * Together with the width fields and lastScaleType, these hold the sizes and scale type behind
     * the current matrix; configureDrawMatrix compares against them to skip recomputing.
     */
    private int lastSrcHeight;
    private int lastDstHeight;
    private ScaleType lastScaleType;
    /**
     * Written only by configureDrawMatrix and read by the renderer, both inside the draw loop.
     */
    private Matrix drawMatrix = new Matrix();
    private ScaleType scaleType = ScaleType.FIT_CENTER;

    private Context context;

    /**
     * 构造函数
     *
     * @param context
     */
    public FrameAnimation(Context context) {
        this.context = context;
        // The pool is made once per instance and started again by each playAnimation, so the same
        // pool serves every stop and restart.
        bitmapPool = new DefaultBitmapPool(context);
        noticeHandler = new NoticeHandler();
    }

    /**
     * 初始化
     *
     * @param textureView
     */
    public void bindView(TextureView textureView) {
        this.textureView = textureView;
        renderer = new FrameRenderer(textureView);

    }

    /** interface begin */

    @Override
    public void playAnimationFromAssets(String path) {
        playAnimationFromAssets(path, 0);
    }

    @Override
    public void playAnimationFromAssets(String path, int drawIndex) {
        // Each entry listed under the assets folder becomes one frame, in listing order. An empty
        // listing reaches playAnimation as an empty list and is logged and ignored.
        playAnimation(transform(Util.getAssetList(context, path), ResourceType.PATH_ASSETS),
                drawIndex);
    }

    @Override
    public void playAnimationFromFile(String path) {
        playAnimationFromFile(path, 0);
    }

    @Override
    public void playAnimationFromFile(String path, int drawIndex) {
        playAnimation(transform(Util.getPathList(new File(path)), ResourceType.PATH_FILE),
                drawIndex);
    }

    /**
     * 转成PathModel
     * @param pathStrings
     * @param pathType
     * @return
     */
    private List<PathModel> transform(List<String> pathStrings, ResourceType pathType) {
        List<PathModel> pathModels = new ArrayList<>();
        // A null or empty listing yields an empty list, not null.
        if (pathStrings != null && pathStrings.size() > 0) {
            for (String s : pathStrings) {
                pathModels.add(new PathModel(s, pathType));
            }
        }
        return pathModels;
    }

    @Override
    public void playAnimation(List<PathModel> resourceList, int index) {
        if (resourceList == null || resourceList.isEmpty()) {
            Log.e(TAG, "paths is null or empty");
            return;
        }
        Objects.requireNonNull(textureView, "TextureView is null");
        // Paths and index are replaced even while playing; the running loop then draws whatever
        // the restarted pool supplies.
        paths = resourceList;
        // Written under the same lock the draw loop uses for its increment, so a reset cannot
        // interleave with an increment.
        synchronized (this) {
            drawIndex = index;
        }
        repeatStrategy.setPaths(resourceList);
        bitmapPool.start(repeatStrategy, index);
        // Returning here keeps a single draw loop, so two loops do not take bitmaps from the same
        // pool.
        if (isPlaying) {
            return;
        }
        isPlaying = true;
        draw();
    }

    @Override
    public int stopAnimation() {
        if (!isPlaying) {
            // When nothing is playing, 0 is returned rather than the last index.
            return 0;
        }
        isPlaying = false;
        bitmapPool.release();
        // shutdownNow also fails the loop's isShutdown check, so the old loop ends even if
        // playAnimation sets isPlaying again before the loop sees the flag drop.
        drawExecutor.shutdownNow();
        paths = null;
        // This is the start index plus one for each frame drawn since; callers keep it to resume.
        return drawIndex;
    }

    @Override
    public List<PathModel> getPath() {
        return paths;
    }

    @Override
    public boolean isPlaying() {
        return isPlaying;
    }

    /**
     * 开始绘制
     */
    private void draw() {
        // After stopAnimation the old executor is shut down, so each new run gets a fresh
        // single-thread executor with an unbounded queue.
        if (drawExecutor == null || drawExecutor.isShutdown()) {
            drawExecutor = new ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS,
                    new LinkedBlockingQueue<>());
        }
        // The loop checks this captured executor rather than the field, so a loop from an earlier
        // run still stops once its own executor is shut down, even after the field points to a new
        // one.
        final ThreadPoolExecutor executor = drawExecutor;
        drawExecutor.execute(new Runnable() {
            @Override
            public void run() {
                while (isPlaying && !executor.isShutdown()) {
                    long start = SystemClock.uptimeMillis();
                    Bitmap bitmap = bitmapPool.take();
                    // No bitmap is available yet, so the loop retries at once without sleeping.
                    if (bitmap == null) {
                        continue;
                    }
                    configureDrawMatrix(bitmap, textureView);
                    renderer.draw(bitmap, drawMatrix);
                    long drawTime = SystemClock.uptimeMillis() - start;
                    // Pads each frame to frameInterval. With the default 42 and a 10 ms draw, the
                    // thread sleeps 32 ms; a frame slower than the interval gets no padding.
                    if (drawTime < frameInterval) {
                        SystemClock.sleep(frameInterval - drawTime);
                    }
                    int current;
                    synchronized (FrameAnimation.this) {
                        // Post-increment, so the logged value is the index of the frame just
                        // drawn.
                        current = drawIndex++;
                    }
                    Log.e(TAG, "draw executor index:" + current);
                    bitmapPool.recycle(bitmap);
                }
            }
        });
    }

    @Override
    public void setFrameInterval(int interval) {
        // Zero or negative intervals clamp to 0, which disables the sleep, so frames are drawn as
        // fast as the pool supplies them.
        if (interval <= 0) {
            frameInterval = 0;
        } else {
            frameInterval = interval;
        }
    }

    @Override
    public void setRepeatMode(RepeatStrategy repeatStrategy) {
        // Takes effect on the next playAnimation, which gives this strategy the paths and starts
        // the pool with it.
        this.repeatStrategy = repeatStrategy;
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        // Picked up on the next frame: lastScaleType then differs, so configureDrawMatrix rebuilds
        // the matrix.
        this.scaleType = scaleType;
    }

    private void configureDrawMatrix(Bitmap bitmap, TextureView targetView) {
        int srcWidth = bitmap.getWidth();
        int dstWidth = targetView.getWidth();
        int srcHeight = bitmap.getHeight();
        int dstHeight = targetView.getHeight();

        // The matrix is rebuilt only when the scale type or a source or view size changes, so
        // steady playback reuses it.
        if (lastScaleType == scaleType &&
                lastSrcWidth == srcWidth &&
                lastDstWidth == dstWidth &&
                lastSrcHeight == srcHeight &&
                lastDstHeight == dstHeight) {
            return;
        }
        lastSrcWidth = srcWidth;
        lastDstWidth = dstWidth;
        lastSrcHeight = srcHeight;
        lastDstHeight = dstHeight;
        lastScaleType = scaleType;

        if (scaleType == ScaleType.FIT_XY) {
            RectF srcRectF = new RectF(0, 0, srcWidth, srcHeight);
            RectF dstRectF = new RectF(0, 0, dstWidth, dstHeight);
            drawMatrix.setRectToRect(srcRectF, dstRectF, Matrix.ScaleToFit.FILL);
        } else if (scaleType == ScaleType.FIT_CENTER) {
            RectF srcRectF = new RectF(0, 0, srcWidth, srcHeight);
            RectF dstRectF = new RectF(0, 0, dstWidth, dstHeight);
            drawMatrix.setRectToRect(srcRectF, dstRectF, Matrix.ScaleToFit.CENTER);
        } else if (scaleType == ScaleType.CENTER_CROP) {
            float translateX = 0;
            float translateY = 0;
            float scale;
            // 先缩放
            if (dstHeight * srcWidth > dstWidth * srcHeight) {
                scale = dstHeight * 1.0f / srcHeight;
                translateX = (dstWidth - (srcWidth * scale)) * 0.5f;
            } else {
                scale = dstWidth * 1.0f / srcWidth;
                translateY = (dstHeight - (srcHeight * scale)) * 0.5f;
            }
            // 再移动
            drawMatrix.setScale(scale, scale);
            // postTranslate applies after the scale, so the offsets are in view pixels.
            drawMatrix.postTranslate(translateX, translateY);
        }
    }

}
