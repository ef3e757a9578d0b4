/*
 * Declares the camera operations: opening a camera by index, configuring it, attaching a preview
 * SurfaceTexture, starting preview, reading preview and picture sizes, and closing it.
 */
package com.landatix.library_videoeditor.camera;

import android.graphics.Point;
import android.graphics.SurfaceTexture;

public interface ICamera {

    void open(int index);

    void setConfig(Config config);

    void setPreviewTexture(SurfaceTexture surfaceTexture);

    void preview();

    Point getPreviewSize();

    Point getPictureSize();

    boolean close();

    void setOnPreviewFrameCallback(PreviewFrameCallback callback);


    /**
     * Receives each preview frame as an NV21 byte array together with its width and height.
     */
    interface PreviewFrameCallback {
        void onPreviewFrame(byte[] nv21, int width, int height);
    }

    class Config {
        public float rate = 1.778f;
        public int minPreviewWidth;
        public int minPictureWidth;

    }




}
