/*
 * Renders a camera preview through OpenGL ES, drawing the camera frame each frame followed by
 * either a media frame or a watermark bitmap. Two external textures are created per GL surface,
 * index 0 fed by the camera and index 1 by a media source, and both are handed to a
 * TextureMovieEncoder on every frame. Callers only flip a requested recording flag; onDrawFrame,
 * running on the GL thread, compares it with mRecordingStatus and starts, re-attaches or stops the
 * encoder. onSurfaceCreated must run before onDrawFrame or the texture getters, and notifyPausing
 * drops the SurfaceTextures until the next onSurfaceCreated.
 */
package com.landatix.library_videoeditor.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.util.Log;

import com.landatix.library_videoeditor.drawer.CameraDrawer;
import com.landatix.library_videoeditor.drawer.ImageDrawer;
import com.landatix.library_videoeditor.drawer.MediaDrawer;
import com.landatix.library_videoeditor.record.gles.FullFrameRect;
import com.landatix.library_videoeditor.record.gles.Texture2dProgram;
import com.landatix.library_videoeditor.record.video.TextureMovieEncoder;
import com.landatix.library_videoeditor.utils.GlUtil;

import java.io.File;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class CameraSurfaceRenderer implements GLSurfaceView.Renderer {
    private final String TAG = "CameraSurfaceRenderer";
    private Context context;

    private SurfaceTexture surfaceTexture;
    private SurfaceTexture mediaSurfaceTexture;
    private CameraDrawer cameraDrawer;
    private MediaDrawer mediaDrawer;
    private ImageDrawer imageDrawer;
    private SurfaceRendererCallback callback;

    private FullFrameRect fullFrameRect;
    private Bitmap bitmap;
    /**
     * Reset to true in onSurfaceCreated, so the watermark texture is built once per GL context, on
     * the first frame where a bitmap is set.
     */
    private boolean isFirstCreateImage;
    /**
     * Holds the two ids from onSurfaceCreated: index 0 backs the camera SurfaceTexture and index 1
     * the media SurfaceTexture.
     */
    private int[] textureID;
    /**
     * Fixed at construction; when false, only the camera layer is drawn and isShowMediaSurface and
     * the bitmap are ignored.
     */
    private boolean isHasMediaSurface;
    private boolean isShowMediaSurface;
    private int width;
    private int height;

    // record filter fields
    private TextureMovieEncoder mVideoEncoder;
    /**
     * Requested state, set from any caller; mRecordingStatus is the state the encoder was last
     * moved to, and onDrawFrame brings the status in line with this flag.
     */
    private boolean mRecordingEnabled;
    private int mRecordingStatus;
    private static final int RECORDING_OFF = 0;
    private static final int RECORDING_ON = 1;
    /**
     * The encoder was already recording when the GL surface was recreated, so it needs only the
     * new EGL context, not a fresh start.
     */
    private static final int RECORDING_RESUMED = 2;

    private File outputFile;
    /**
     * The camera preview size, used as the video size; a value of zero or below falls back to 1280
     * for the width and 720 for the height.
     */
    private int incomingWidth;
    private int incomingHeight;
    private boolean incomingSizeUpdated;

    public CameraSurfaceRenderer(Context context, boolean isHasMediaSurface, File outputFile,
                                 SurfaceRendererCallback callback, OnEncoderEndListener encoderEndListener) {
        this.context = context;
        this.isHasMediaSurface = isHasMediaSurface;
        this.outputFile = outputFile;
        this.callback = callback;
        mRecordingEnabled = false;
        incomingSizeUpdated = false;
        // One encoder per renderer, outliving surface recreations, which is why onSurfaceCreated
        // asks it whether it is recording.
        mVideoEncoder = new TextureMovieEncoder();
        mVideoEncoder.setOnEncoderCompleteListener(new TextureMovieEncoder.OnEncoderCompleteListener() {
            @Override
            public void onEncoderComplete() {
                if (encoderEndListener != null) {
                    encoderEndListener.onEncoderEnd();
                }
            }
        });
    }

    /**
     * After this, onDrawFrame still updates the recording state but returns before drawing,
     * because surfaceTexture is null until onSurfaceCreated runs again.
     */
    public void notifyPausing() {
        if (this.surfaceTexture != null) {
            this.surfaceTexture.release();
            this.surfaceTexture = null;
        }
        if (this.mediaSurfaceTexture != null) {
            this.mediaSurfaceTexture.release();
            this.mediaSurfaceTexture = null;
        }
        if (this.fullFrameRect != null) {
            this.fullFrameRect.release(false);
            this.fullFrameRect = null;
        }
    }

    /**
     * Only stored; the size takes effect when the next recording starts in onDrawFrame.
     */
    public void setCameraPreviewSize(int w, int h) {
        this.incomingWidth = w;
        this.incomingHeight = h;
        incomingSizeUpdated = true;
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        Log.e("tag", "+++onSurfaceCreated");
        // A new GL context while the encoder still records becomes RESUMED, so the first frame
        // passes it the new context instead of restarting it.
        mRecordingEnabled = mVideoEncoder.isRecording();
        if (mRecordingEnabled) {
            mRecordingStatus = RECORDING_RESUMED;
        } else {
            mRecordingStatus = RECORDING_OFF;
        }

        fullFrameRect = new FullFrameRect(
                new Texture2dProgram(Texture2dProgram.ProgramType.TEXTURE_EXT));
        textureID = GlUtil.createTextureID(2);
        surfaceTexture = new SurfaceTexture(textureID[0]);
        cameraDrawer = new CameraDrawer(context, fullFrameRect, textureID[0], surfaceTexture);
        mediaSurfaceTexture = new SurfaceTexture(textureID[1]);
        mediaDrawer = new MediaDrawer(context, textureID[1], mediaSurfaceTexture);
        imageDrawer = new ImageDrawer(context);
        isFirstCreateImage = true;

        if (callback != null) {
            callback.onSurfaceCreated(gl, config);
        }
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        Log.e("tag", "+++onSurfaceChanged");
        this.width = width;
        this.height = height;
        if (cameraDrawer != null) {
            cameraDrawer.setPreviewSize(width, height);
        }
        if (callback != null) {
            callback.onSurfaceChanged(gl, width, height);
        }
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        // setImage only stores the bitmap; the texture upload happens here because it needs the GL
        // context that is current on this thread.
        if (isFirstCreateImage && bitmap != null) {
            imageDrawer.setWaterMark(this.bitmap);
            imageDrawer.createTexture();
            isFirstCreateImage = false;
        }

        // Uses the size saved in onSurfaceChanged; both values stay 0 until that runs.
        GLES20.glViewport(0, 0, width, height);
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
        if (callback != null) {
            callback.onDrawFrame(gl);
        }

        if (mRecordingEnabled) {
            switch (mRecordingStatus) {
                case RECORDING_OFF:
                    Log.d(TAG, "START recording");
                    // start recording
                    mVideoEncoder.setVideoSize(incomingWidth > 0 ? incomingWidth : 1280
                                , incomingHeight > 0 ? incomingHeight : 720);
                    // EGL14.eglGetCurrentContext returns the context current on the calling
                    // thread, so this must run here on the render thread to pass the renderer's
                    // own context.
                    mVideoEncoder.startRecording(new TextureMovieEncoder.EncoderConfig(outputFile,
                            incomingWidth > 0 ? incomingWidth : 1280,
                            incomingHeight > 0 ? incomingHeight : 720,
                            3500000, EGL14.eglGetCurrentContext()));
                    mRecordingStatus = RECORDING_ON;
                    break;
                case RECORDING_RESUMED:
                    Log.d(TAG, "RESUME recording");
                    // The old context belonged to the destroyed surface, so the encoder is given
                    // the one now current.
                    mVideoEncoder.updateSharedContext(EGL14.eglGetCurrentContext());
                    mRecordingStatus = RECORDING_ON;
                    break;
                case RECORDING_ON:
                    break;
                default:
                    throw new RuntimeException("unknown status " + mRecordingStatus);
            }
        } else {
            switch (mRecordingStatus) {
                case RECORDING_ON:
                // A stop request from either ON or RESUMED stops the encoder and returns to OFF.
                case RECORDING_RESUMED:
                    // stop recording
                    Log.d(TAG, "STOP recording");
                    mVideoEncoder.stopRecording();
                    mRecordingStatus = RECORDING_OFF;
                    break;
                case RECORDING_OFF:
                    break;
                default:
                    throw new RuntimeException("unknown status " + mRecordingStatus);
            }
        }

        // Set after notifyPausing; frames are skipped until onSurfaceCreated rebuilds the
        // textures.
        if (surfaceTexture == null) {
            return;
        }

        // Called on every drawn frame, whatever the recording status.
        mVideoEncoder.setTextureId(textureID[0],textureID[1]);
        mVideoEncoder.frameAvailable(surfaceTexture, mediaSurfaceTexture,isHasMediaSurface);

        cameraDrawer.onDrawFrame();
        // The second layer is drawn after the camera frame; a shown media surface takes priority
        // over the watermark.
        if (isHasMediaSurface) {
            if (isShowMediaSurface) {
                mediaDrawer.onDrawFrame();
            } else if (bitmap != null) {
                imageDrawer.onDrawFrame();
            }
        }
    }

    public void setImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /**
     * Only sets the flag; the encoder starts or stops on the next onDrawFrame.
     */
    public void changeRecordingState(boolean isRecording) {
        mRecordingEnabled = isRecording;
    }

    public void setSavePath(String path) {
        outputFile = new File(path);
    }

    public void startRecord() {
        changeRecordingState(true);
    }

    /**
     * Stops the encoder at once on the calling thread and sets the status to OFF, so the next
     * frame sees OFF and does not stop it a second time.
     */
    public void stopRecord() {
        changeRecordingState(false);
        if (mVideoEncoder.isRecording()) {
            mVideoEncoder.stopRecording();
            mRecordingStatus = RECORDING_OFF;
        }
    }

    public void setIsShowMediaSurface(boolean isShowMediaSurface) {
        this.isShowMediaSurface = isShowMediaSurface;
    }

    /**
     * Valid only after onSurfaceCreated; before it, cameraDrawer is null.
     */
    public SurfaceTexture getCameraSurfaceTexture() {
        return cameraDrawer.getTexture();
    }

    public SurfaceTexture getMediaSurfaceTexture() {
        return mediaDrawer.getTexture();
    }

    public interface OnEncoderEndListener{
        void onEncoderEnd();
    }
}
