package com.landatix.library_videoeditor.widget;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * CameraSurfaceRenderer hands its GLSurfaceView.Renderer calls on to this, on the GL thread.
 */
public interface SurfaceRendererCallback {

    void onSurfaceCreated(GL10 gl, EGLConfig config);

    void onSurfaceChanged(GL10 gl, int width, int height);

    void onDrawFrame(GL10 gl);
}
