/*
 * Draws animation frames onto a TextureView's surface. Each call locks the view's canvas, wipes it
 * to transparent, paints at most one bitmap through the given matrix, and then posts the canvas.
 * The view is the only state kept between calls.
 */
package com.landatix.musicalstories.widget.animation.drawer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.util.Log;
import android.view.TextureView;

/**
 * 基于TextureView的Renderer
 */
public class FrameRenderer implements Renderer {

    private static final String TAG = "FrameRenderer";
    private TextureView textureView;

    public FrameRenderer(TextureView textureView) {
        this.textureView = textureView;
    }

    @Override
    public void clear() {
        Canvas canvas = textureView.lockCanvas();
        // lockCanvas returns null while the surface is unavailable, so the clear is skipped
        // instead of failing.
        if (canvas == null) {
            return;
        }
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        textureView.unlockCanvasAndPost(canvas);
    }

    @Override
    public void draw(Bitmap bitmap, Matrix matrix) {
        // Drawing a recycled bitmap throws, so the frame is logged and dropped.
        if (bitmap == null || bitmap.isRecycled()) {
            Log.e(TAG, "bitmap is null or bitmap recycled");
            return;
        }
        Canvas canvas = textureView.lockCanvas();
        if (canvas == null) {
            return;
        }
        // The clear comes first so that pixels from the previous frame do not show through
        // transparent areas of the new bitmap.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        canvas.drawBitmap(bitmap, matrix, null);
        textureView.unlockCanvasAndPost(canvas);
    }
}
