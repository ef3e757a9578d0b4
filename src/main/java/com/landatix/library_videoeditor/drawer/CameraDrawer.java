package com.landatix.library_videoeditor.drawer;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.GLES20;

import com.landatix.library_videoeditor.record.gles.FullFrameRect;

/**
 * Draws the latest camera frame of a SurfaceTexture over the whole preview via FullFrameRect.
 */
public class CameraDrawer implements IDrawer {
    private Context context;
    private FullFrameRect fullFrameRect;
    private int textureID;
    private SurfaceTexture surfaceTexture;
    private final float[] mSTMatrix = new float[16];
    private int width;
    private int height;

    public CameraDrawer(Context context, FullFrameRect fullFrameRect, int textureID, SurfaceTexture surfaceTexture) {
        this.context = context;
        this.fullFrameRect = fullFrameRect;
        this.textureID = textureID;
        this.surfaceTexture = surfaceTexture;
    }

    public void setPreviewSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public SurfaceTexture getTexture() {
        return surfaceTexture;
    }

    @Override
    public void onDrawFrame() {
        // Latches the newest camera frame into textureID; it must run on the GL thread.
        surfaceTexture.updateTexImage();
        surfaceTexture.getTransformMatrix(mSTMatrix);
        if (width > 0 && height > 0) {
            GLES20.glViewport(0, 0, width, height);
        }
        fullFrameRect.drawFrame(textureID, mSTMatrix);
    }
}
