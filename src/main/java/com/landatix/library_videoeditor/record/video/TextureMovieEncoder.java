/*
 * startRecording starts the encoder thread and waits on readyFence until run has a Looper and an
 * EncoderHandler, then posts the config. After that every call reaches the encoder only as a
 * message, so codec, muxer and EGL state are used on that one thread. The start message builds the
 * codec and muxer before EGL, since the window surface wraps the codec's input Surface. Each frame
 * message drains output, draws the camera and then the optional media texture, stamps the camera
 * time and swaps. Stop drains to end of stream, releases everything and calls the listener, and
 * quit lets run reset the flags.
 */
package com.landatix.library_videoeditor.record.video;

import android.graphics.SurfaceTexture;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLExt;
import android.opengl.EGLSurface;
import android.opengl.Matrix;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.Surface;

import com.landatix.library_videoeditor.record.gles.FullFrameRect;
import com.landatix.library_videoeditor.record.gles.MediaTexture2Program;
import com.landatix.library_videoeditor.record.gles.Texture2dProgram;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * 把相机纹理（及可选的媒体纹理）编码成 H.264 的 mp4。编码在自己的线程上进行：该线程的 EGL 上下文与
 * 预览的 GL 上下文共享纹理，画面画到 MediaCodec 的输入 Surface 上，再由 MediaMuxer 写入文件。
 * <p>
 * startRecording / frameAvailable / updateSharedContext 须在预览的 GL 线程上调用。
 */
public class TextureMovieEncoder implements Runnable {
    private static final String TAG = "TextureMovieEncoder";

    private static final String MIME_TYPE = "video/avc";
    private static final int FRAME_RATE = 30;
    /**
     * At 30 fps with a 5 second key frame interval, a key frame is requested about every 150
     * frames.
     */
    private static final int IFRAME_INTERVAL = 5;
    private static final long TIMEOUT_US = 10000;

    private static final int MSG_START_RECORDING = 0;
    private static final int MSG_STOP_RECORDING = 1;
    private static final int MSG_FRAME_AVAILABLE = 2;
    private static final int MSG_UPDATE_SHARED_CONTEXT = 3;
    private static final int MSG_QUIT = 4;

    // ----- 只在编码线程上访问 -----
    private EGLDisplay eglDisplay = EGL14.EGL_NO_DISPLAY;
    private EGLContext eglContext = EGL14.EGL_NO_CONTEXT;
    private EGLSurface eglSurface = EGL14.EGL_NO_SURFACE;
    private EGLConfig eglConfig;
    private Surface inputSurface;
    private MediaCodec encoder;
    private MediaMuxer muxer;
    private MediaCodec.BufferInfo bufferInfo;
    private int trackIndex;
    /**
     * False until the first INFO_OUTPUT_FORMAT_CHANGED. Samples are written, and muxer.stop is
     * called, only when it is true.
     */
    private boolean muxerStarted;
    private FullFrameRect fullScreen;
    private MediaTexture2Program mediaProgram;
    private final float[] mediaMatrix = new float[16];

    /**
     * These are volatile because setTextureId and setVideoSize run on caller threads while the
     * encoder thread reads the values when drawing.
     */
    private volatile int cameraTextureId;
    private volatile int mediaTextureId;
    private volatile int videoWidth;
    private volatile int videoHeight;

    /**
     * Null until run creates it and null again after the loop ends, which is how stopRecording and
     * updateSharedContext tell that no thread is running.
     */
    private volatile EncoderHandler handler;
    private final Object readyFence = new Object();
    /**
     * ready means messages can be sent. running means a thread was started and has not yet left
     * run, so running turns true first and both turn false together.
     */
    private boolean ready;
    private boolean running;

    /**
     * Not volatile, so set it before startRecording; Thread.start then makes it visible to the
     * encoder thread.
     */
    private OnEncoderCompleteListener onEncoderCompleteListener;

    public interface OnEncoderCompleteListener {
        /**
         * 文件写完并关闭后，在编码线程上回调
         */
        void onEncoderComplete();
    }

    /**
     * 一次录制的参数
     */
    public static class EncoderConfig {
        final File outputFile;
        final int width;
        final int height;
        final int bitRate;
        final EGLContext eglContext;

        public EncoderConfig(File outputFile, int width, int height, int bitRate, EGLContext sharedEglContext) {
            this.outputFile = outputFile;
            this.width = width;
            this.height = height;
            this.bitRate = bitRate;
            this.eglContext = sharedEglContext;
        }

        @Override
        public String toString() {
            return "EncoderConfig: " + width + "x" + height + " @" + bitRate + " to '" + outputFile.toString() + "'";
        }
    }

    public void setOnEncoderCompleteListener(OnEncoderCompleteListener listener) {
        this.onEncoderCompleteListener = listener;
    }

    /**
     * 编码画面的视口大小
     */
    public void setVideoSize(int width, int height) {
        this.videoWidth = width;
        this.videoHeight = height;
    }

    public void setTextureId(int cameraTextureId, int mediaTextureId) {
        this.cameraTextureId = cameraTextureId;
        this.mediaTextureId = mediaTextureId;
    }

    /**
     * 启动编码线程并开始录制；已在录制时忽略
     */
    public void startRecording(EncoderConfig config) {
        Log.d(TAG, "startRecording " + config);
        // running is checked and set under the lock so only one thread is started. A call made
        // while running logs and returns, dropping its config.
        synchronized (readyFence) {
            if (running) {
                Log.w(TAG, "Encoder thread already running");
                return;
            }
            running = true;
            new Thread(this, TAG).start();
            // The wait sits in a loop because wait can wake without notify. Interrupts are
            // swallowed, so waiting continues until ready is set.
            while (!ready) {
                try {
                    readyFence.wait();
                } catch (InterruptedException ie) {
                    // ignore
                }
            }
        }
        // handler was set before ready, so it is non-null here. Frame messages queued after this
        // one are handled after the start.
        handler.sendMessage(handler.obtainMessage(MSG_START_RECORDING, config));
    }

    /**
     * 结束录制：写完剩余的帧、关闭文件后退出编码线程
     */
    public void stopRecording() {
        EncoderHandler h = handler;
        if (h == null) {
            return;
        }
        // Stop and quit share one queue in this order. Frames already queued are drawn first, then
        // the stream is finished and closed, and then the loop ends.
        h.sendMessage(h.obtainMessage(MSG_STOP_RECORDING));
        h.sendMessage(h.obtainMessage(MSG_QUIT));
    }

    public boolean isRecording() {
        // Stays true until the encoder thread leaves its loop, including while the stop messages
        // are still queued.
        synchronized (readyFence) {
            return running;
        }
    }

    /**
     * 预览的 GL 上下文重建后，把新的上下文交给编码线程共享
     */
    public void updateSharedContext(EGLContext sharedContext) {
        EncoderHandler h = handler;
        if (h != null) {
            h.sendMessage(h.obtainMessage(MSG_UPDATE_SHARED_CONTEXT, sharedContext));
        }
    }

    /**
     * 相机有新帧时调用，时间戳与纹理矩阵取自相机的 SurfaceTexture
     */
    public void frameAvailable(SurfaceTexture cameraTexture, SurfaceTexture mediaTexture, boolean isHasMedia) {
        EncoderHandler h;
        synchronized (readyFence) {
            if (!ready) {
                return;
            }
            h = handler;
        }
        // A fresh array is used for each frame, since the message is handled later on another
        // thread and must not see the next frame's matrix.
        float[] transform = new float[16];
        cameraTexture.getTransformMatrix(transform);
        long timestamp = cameraTexture.getTimestamp();
        if (timestamp == 0) {
            // 相机尚未送出帧
            return;
        }
        // The 64-bit timestamp travels as two ints, the high half in arg1 and the low half in
        // arg2. For example, 0x180000000 becomes arg1 = 1 and arg2 = -2147483648.
        h.sendMessage(h.obtainMessage(MSG_FRAME_AVAILABLE,
                (int) (timestamp >> 32), (int) timestamp, new FrameData(transform, isHasMedia)));
    }

    private static class FrameData {
        final float[] transform;
        final boolean isHasMedia;

        FrameData(float[] transform, boolean isHasMedia) {
            this.transform = transform;
            this.isHasMedia = isHasMedia;
        }
    }

    @Override
    public void run() {
        // The looper must exist before EncoderHandler is built, since the handler binds to this
        // thread's looper.
        Looper.prepare();
        synchronized (readyFence) {
            handler = new EncoderHandler();
            ready = true;
            readyFence.notify();
        }
        Looper.loop();
        Log.d(TAG, "Encoder thread exiting");
        synchronized (readyFence) {
            ready = running = false;
            handler = null;
        }
    }

    private class EncoderHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_START_RECORDING:
                    handleStartRecording((EncoderConfig) msg.obj);
                    break;
                case MSG_STOP_RECORDING:
                    handleStopRecording();
                    break;
                case MSG_FRAME_AVAILABLE:
                    // The mask keeps the low half unsigned: -2147483648 & 0xffffffffL is
                    // 0x80000000, so with arg1 = 1 the value is 0x180000000 again. Without the
                    // mask, sign extension would fill the upper bits.
                    long timestamp = (((long) msg.arg1) << 32) | (((long) msg.arg2) & 0xffffffffL);
                    FrameData frame = (FrameData) msg.obj;
                    handleFrameAvailable(frame.transform, frame.isHasMedia, timestamp);
                    break;
                case MSG_UPDATE_SHARED_CONTEXT:
                    handleUpdateSharedContext((EGLContext) msg.obj);
                    break;
                case MSG_QUIT:
                    Looper.myLooper().quit();
                    break;
                default:
                    throw new RuntimeException("Unhandled msg what=" + msg.what);
            }
        }
    }

    private void handleStartRecording(EncoderConfig config) {
        try {
            prepareEncoder(config);
        } catch (IOException e) {
            // An IOException from creating the codec or muxer is rethrown unchecked on the encoder
            // thread.
            throw new RuntimeException(e);
        }
        // Falls back to the codec size only when no positive size was set. Nothing resets these
        // fields, so the size carries into later recordings.
        if (videoWidth <= 0 || videoHeight <= 0) {
            videoWidth = config.width;
            videoHeight = config.height;
        }
        prepareEgl(config.eglContext);
    }

    private void handleFrameAvailable(float[] transform, boolean isHasMedia, long timestampNanos) {
        // Frames are dropped when there is no codec, which is the case before the start message is
        // handled and after stop.
        if (encoder == null) {
            return;
        }
        drainEncoder(false);
        android.opengl.GLES20.glViewport(0, 0, videoWidth, videoHeight);
        // The camera frame is drawn first and opaque; the media overlay is blended over it only
        // when this frame has one.
        fullScreen.drawFrame(cameraTextureId, transform);
        if (isHasMedia) {
            mediaProgram.draw(mediaMatrix, mediaTextureId);
        }
        // The camera timestamp in nanoseconds becomes the frame's presentation time. It must be
        // set before the swap hands the frame to the codec.
        EGLExt.eglPresentationTimeANDROID(eglDisplay, eglSurface, timestampNanos);
        EGL14.eglSwapBuffers(eglDisplay, eglSurface);
    }

    private void handleStopRecording() {
        Log.d(TAG, "handleStopRecording");
        // The end-of-stream drain needs a codec and is skipped without one, but the release and
        // the listener still run.
        if (encoder != null) {
            drainEncoder(true);
        }
        releaseEncoder();
        if (onEncoderCompleteListener != null) {
            onEncoderCompleteListener.onEncoderComplete();
        }
    }

    private void handleUpdateSharedContext(EGLContext sharedContext) {
        Log.d(TAG, "handleUpdatedSharedContext " + sharedContext);
        // Without an input surface there is no EGL surface to rebuild.
        if (inputSurface == null) {
            return;
        }
        // 旧上下文中的程序随上下文一起失效，只丢弃引用
        releaseEgl();
        // The codec and inputSurface are kept; only the context, window surface and programs are
        // rebuilt on the new share context.
        prepareEgl(sharedContext);
    }

    private void prepareEncoder(EncoderConfig config) throws IOException {
        bufferInfo = new MediaCodec.BufferInfo();
        MediaFormat format = MediaFormat.createVideoFormat(MIME_TYPE, config.width, config.height);
        // COLOR_FormatSurface makes the codec take frames from the Surface created below instead
        // of from input buffers.
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
        format.setInteger(MediaFormat.KEY_BIT_RATE, config.bitRate);
        format.setInteger(MediaFormat.KEY_FRAME_RATE, FRAME_RATE);
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, IFRAME_INTERVAL);
        encoder = MediaCodec.createEncoderByType(MIME_TYPE);
        encoder.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        inputSurface = encoder.createInputSurface();
        encoder.start();
        // The muxer is created now but started only once the codec reports its output format in
        // drainEncoder.
        muxer = new MediaMuxer(config.outputFile.toString(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        trackIndex = -1;
        muxerStarted = false;
    }

    private void prepareEgl(EGLContext sharedContext) {
        eglDisplay = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        if (eglDisplay == EGL14.EGL_NO_DISPLAY) {
            throw new RuntimeException("unable to get EGL14 display");
        }
        int[] version = new int[2];
        if (!EGL14.eglInitialize(eglDisplay, version, 0, version, 1)) {
            throw new RuntimeException("unable to initialize EGL14");
        }
        // EGL_RECORDABLE_ANDROID asks for a config whose surfaces can feed a MediaCodec input
        // Surface, together with 8-bit RGBA and ES 2.0 rendering.
        int[] attribList = {
                EGL14.EGL_RED_SIZE, 8,
                EGL14.EGL_GREEN_SIZE, 8,
                EGL14.EGL_BLUE_SIZE, 8,
                EGL14.EGL_ALPHA_SIZE, 8,
                EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
                EGLExt.EGL_RECORDABLE_ANDROID, 1,
                EGL14.EGL_NONE
        };
        EGLConfig[] configs = new EGLConfig[1];
        int[] numConfigs = new int[1];
        if (!EGL14.eglChooseConfig(eglDisplay, attribList, 0, configs, 0, configs.length, numConfigs, 0)
                || numConfigs[0] == 0) {
            throw new RuntimeException("unable to find a recordable EGL config");
        }
        eglConfig = configs[0];
        int[] contextAttribs = {EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE};
        // Sharing with the preview context is what makes the camera and media texture ids usable
        // here.
        eglContext = EGL14.eglCreateContext(eglDisplay, eglConfig, sharedContext, contextAttribs, 0);
        if (eglContext == null || eglContext == EGL14.EGL_NO_CONTEXT) {
            throw new RuntimeException("eglCreateContext failed");
        }
        int[] surfaceAttribs = {EGL14.EGL_NONE};
        eglSurface = EGL14.eglCreateWindowSurface(eglDisplay, eglConfig, inputSurface, surfaceAttribs, 0);
        if (eglSurface == null || eglSurface == EGL14.EGL_NO_SURFACE) {
            throw new RuntimeException("eglCreateWindowSurface failed");
        }
        // The context must be current before the programs below are built, since their
        // constructors make GL calls.
        if (!EGL14.eglMakeCurrent(eglDisplay, eglSurface, eglSurface, eglContext)) {
            throw new RuntimeException("eglMakeCurrent failed");
        }
        fullScreen = new FullFrameRect(new Texture2dProgram(Texture2dProgram.ProgramType.TEXTURE_EXT));
        mediaProgram = new MediaTexture2Program();
        // 与 MediaDrawer 相同：媒体纹理用单位矩阵绘制
        Matrix.setIdentityM(mediaMatrix, 0);
    }

    private void releaseEgl() {
        if (fullScreen != null) {
            // release(false) only drops the reference; no program is deleted here.
            fullScreen.release(false);
            fullScreen = null;
        }
        mediaProgram = null;
        if (eglDisplay != EGL14.EGL_NO_DISPLAY) {
            EGL14.eglMakeCurrent(eglDisplay, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
            EGL14.eglDestroySurface(eglDisplay, eglSurface);
            EGL14.eglDestroyContext(eglDisplay, eglContext);
            EGL14.eglReleaseThread();
            EGL14.eglTerminate(eglDisplay);
        }
        eglDisplay = EGL14.EGL_NO_DISPLAY;
        eglContext = EGL14.EGL_NO_CONTEXT;
        eglSurface = EGL14.EGL_NO_SURFACE;
    }

    private void releaseEncoder() {
        // EGL is released first, so the window surface over inputSurface is destroyed before the
        // codec and that Surface.
        releaseEgl();
        if (encoder != null) {
            encoder.stop();
            encoder.release();
            encoder = null;
        }
        if (inputSurface != null) {
            inputSurface.release();
            inputSurface = null;
        }
        if (muxer != null) {
            // stop is only valid on a started muxer, so a muxer that never received a format is
            // simply released.
            if (muxerStarted) {
                muxer.stop();
            }
            muxer.release();
            muxer = null;
        }
    }

    /**
     * 取出编码器已输出的数据写入 muxer；endOfStream 为 true 时先发出输入结束，并取到流结束为止
     */
    private void drainEncoder(boolean endOfStream) {
        if (endOfStream) {
            // After this signal the loop keeps polling until a buffer carries
            // BUFFER_FLAG_END_OF_STREAM, instead of stopping on an empty poll.
            encoder.signalEndOfInputStream();
        }
        while (true) {
            int index = encoder.dequeueOutputBuffer(bufferInfo, TIMEOUT_US);
            if (index == MediaCodec.INFO_TRY_AGAIN_LATER) {
                if (!endOfStream) {
                    break;
                }
            } else if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                if (muxerStarted) {
                    // A started MediaMuxer cannot take a second track, so a second format change
                    // is fatal.
                    throw new RuntimeException("format changed twice");
                }
                trackIndex = muxer.addTrack(encoder.getOutputFormat());
                muxer.start();
                muxerStarted = true;
            } else if (index >= 0) {
                ByteBuffer encodedData = encoder.getOutputBuffer(index);
                if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                    // 编码配置已随 INFO_OUTPUT_FORMAT_CHANGED 交给 muxer
                    bufferInfo.size = 0;
                }
                // Nothing is written before the muxer has started; a sample that arrives earlier
                // is released unwritten.
                if (bufferInfo.size != 0 && muxerStarted && encodedData != null) {
                    encodedData.position(bufferInfo.offset);
                    encodedData.limit(bufferInfo.offset + bufferInfo.size);
                    muxer.writeSampleData(trackIndex, encodedData, bufferInfo);
                }
                // Every dequeued buffer is returned to the codec, written or not, so the codec can
                // reuse it.
                encoder.releaseOutputBuffer(index, false);
                if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                    break;
                }
            }
        }
    }
}
