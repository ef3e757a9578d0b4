/*
 * Plays two videos at once in a GLSurfaceView that acts as its own renderer, each on its own
 * external texture. The recorded video is always drawn, and the original video is drawn after it
 * when isHasMedia is set. startPlay stores both paths and attaches the renderer, so the GL
 * callbacks begin only then. onSurfaceCreated builds the textures, drawers and controllers, and
 * onSurfaceChanged binds, loads and starts them. pause and stopPlayer run on the GL thread through
 * queueEvent, and onFrameAvailable asks for a redraw.
 */
package com.landatix.library_videoeditor.widget;

import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.util.Log;

import com.landatix.library_videoeditor.MediaController;
import com.landatix.library_videoeditor.drawer.MediaDrawer;
import com.landatix.library_videoeditor.utils.GlUtil;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class PlayerView extends GLSurfaceView implements GLSurfaceView.Renderer, SurfaceTexture.OnFrameAvailableListener {
    private Context mContext;
    private MediaDrawer mMediaDrawer;
    private MediaController mMediaController;
    private MediaDrawer mMediaAlphaDrawer;
    private MediaController mMediaAlphaController;
    private SurfaceTexture mediaSurfaceTexture;
    private SurfaceTexture mediaAlphaSurfaceTexture;
    private String originalPath;
    private String recordPath;
    private boolean isHasMedia;

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    private void init() {
        setEGLContextClientVersion(2);
        // RGBA with 8 bits per channel, a 16-bit depth buffer and a translucent holder, so areas
        // cleared to alpha 0 in onDrawFrame stay see-through.
        setEGLConfigChooser(8, 8, 8, 8, 16, 0);
        getHolder().setFormat(PixelFormat.TRANSLUCENT);
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        // The surface can be created again, so players and textures from the previous context are
        // released before new ones are made.
        releasePlay();
        if (mediaSurfaceTexture != null) {
            mediaSurfaceTexture.release();
        }
        if (mediaAlphaSurfaceTexture != null) {
            mediaAlphaSurfaceTexture.release();
        }
        int[] ids = GlUtil.createTextureID(2);

        mediaSurfaceTexture = new SurfaceTexture(ids[0]);
        mMediaDrawer = new MediaDrawer(mContext,ids[0], mediaSurfaceTexture);

        mediaAlphaSurfaceTexture = new SurfaceTexture(ids[1]);
        mMediaAlphaDrawer = new MediaDrawer(mContext, ids[1], mediaAlphaSurfaceTexture);

        mMediaController = new MediaController(mContext);
        mMediaAlphaController = new MediaController(mContext);

    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        GLES20.glViewport(0, 0, width, height);
        // Each call rebinds, reloads and restarts both players: mMediaController plays recordPath
        // and mMediaAlphaController plays originalPath.
        mMediaController.bindSurface(mediaSurfaceTexture);
        mMediaAlphaController.bindSurface(mediaAlphaSurfaceTexture);
        mMediaController.setVideoUri(recordPath);
        mMediaAlphaController.setVideoUri(originalPath);
        mMediaController.onStart();
        mMediaAlphaController.onStart();
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);

        mMediaDrawer.onDrawFrame();
        // The second video is drawn after the first and only when setIsHasMedia(true) was called.
        if (isHasMedia) {
            mMediaAlphaDrawer.onDrawFrame();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Releases only the two controllers; the SurfaceTextures are not released here.
     */
    public void onDestroy(){
        releasePlay();
    }

    public void setIsHasMedia(boolean isShow) {
        this.isHasMedia = isShow;
    }

    public void startPlay(String recordPath, String originalPath) {
        this.recordPath = recordPath;
        this.originalPath = originalPath;
        Log.e("TAG","recordPath:"+recordPath+"originalPath:"+originalPath);
        // GLSurfaceView throws an IllegalStateException if setRenderer is called twice, so
        // startPlay can be used once per view.
        setRenderer(this);
    }

    public void stopPlayer(){
        queueEvent(new Runnable() {
            @Override
            public void run() {
                if (mMediaController != null) {
                    mMediaController.onStop();
                }
                if (mMediaAlphaController != null) {
                    mMediaAlphaController.onStop();
                }
            }
        });
    }

    /**
     * true pauses both players; false resumes them through onStart; a controller that is still
     * null is skipped.
     */
    public void pause(final boolean pauseOrResume) {
        queueEvent(new Runnable() {
            @Override
            public void run() {
                if (mMediaController != null) {
                    if (pauseOrResume) {
                        mMediaController.onPause();
                    } else {
                        mMediaController.onStart();
                    }
                }
                if (mMediaAlphaController != null) {
                    if (pauseOrResume) {
                        mMediaAlphaController.onPause();
                    } else {
                        mMediaAlphaController.onStart();
                    }
                }
            }
        });
    }

    /**
     * Unlike pause and stopPlayer, this runs on the caller's thread; onSurfaceCreated calls it on
     * the GL thread.
     */
    public void releasePlay(){
        if (mMediaController != null) {
            mMediaController.onRelease();
        }
        if (mMediaAlphaController != null) {
            mMediaAlphaController.onRelease();
        }
    }


    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        // Redraws whenever a SurfaceTexture that reports to this listener has a new frame.
        requestRender();
    }
}
