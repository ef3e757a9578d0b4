/*
 * Records a camera video while a downloaded resource video plays in the same OpenGL view, then
 * hands the result to a watch screen. onCreate decides between rhythm and finger-rhythm mode, and
 * onResume asks the presenter for the resource file and any earlier recording and opens the
 * camera. The renderer's surface callbacks attach the camera texture to the preview and, in rhythm
 * mode, bind the media player's surface. Recording goes from the record button through a countdown
 * dialog to record(), and ends through stopRecord(). The renderer's encoder-end callback then
 * dismisses the saving dialog and navigates only when isCanWatch is set, while recordFlag,
 * saveFile and resourceFile are shared by all these paths.
 */
package com.landatix.musicalstories.ui.rhythm.shoot.record;

import Jni.VideoUitls;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.landatix.base.model.PermissionsState;
import com.landatix.base.transformer.AuthTransformer;
import com.landatix.library_videoeditor.MediaController;
import com.landatix.library_videoeditor.widget.CameraSurfaceRenderer;
import com.landatix.library_videoeditor.widget.SurfaceRendererCallback;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.App;
import com.landatix.musicalstories.app.PresenterFragment;
import com.landatix.musicalstories.constant.BrowsingHistoryType;
import com.landatix.musicalstories.constant.ResourceFunction;
import com.landatix.musicalstories.constant.ResourceType;
import com.landatix.musicalstories.di.modulekit.AppModuleKit;
import com.landatix.musicalstories.dialog.LoadingDialog;
import com.landatix.musicalstories.download.FileDownloadManager2;
import com.landatix.musicalstories.manager.SDCardFileManager;
import com.landatix.musicalstories.manager.UserManager;
import com.landatix.musicalstories.model.QRCodeInfo;
import com.landatix.musicalstories.model.RecordModel;
import com.landatix.musicalstories.model.ResourceModel;
import com.landatix.musicalstories.utils.CameraUtils;
import com.landatix.musicalstories.utils.FileUtil;
import com.fenmenix.common.utils.MainLooper;
import com.landatix.musicalstories.utils.SPUtil;
import com.landatix.musicalstories.utils.T;
import com.landatix.musicalstories.widget.CountDownTimeView;
import com.landatix.musicalstories.widget.MediaProgressBar;
import com.landatix.musicalstories.widget.MultiStateView.MultiStateView;
import com.landatix.musicalstories.widget.MultiStateView.SimpleMultiStateView;
import com.library.videoplayer.utils.CommonUtil;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.Locale;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * 节奏影像
 */
public class RhythmShootRecordFragment extends PresenterFragment<RhythmShootRecordPresenter> implements
        SurfaceTexture.OnFrameAvailableListener, MediaController.OnMediaCallback,RhythmShootRecordView {

    /**
     * Bundle key under which newInstance stores the serialized ResourceModel and onCreate reads it
     * back.
     */
    private final static String ARG_PARAM_RESOURCE = "resourceModel";

    private final String TAG = RhythmShootRecordFragment.class.getSimpleName();
    private SimpleMultiStateView multiStateView;
    private GLSurfaceView glSurfaceView;
    private CountDownTimeView countDownTimeView;
    private TextView textTitle;
    private TextView textLearn;
    private ImageView switchButton;
    private ImageView helpButton;
    private ImageView imageRecordButton;
    private ImageView imageRecordVideoImage;
    private TextView textMaxTime;
    private Chronometer chronometer;
    private ImageView imageDot;
    private View layoutRecordBottom, layoutBottom;
    private TextView textTryHint;
    private ImageView imagePlayButton;
    private MediaProgressBar seekBar;
    private TextView textCurrentTime;
    private TextView textTotalTime;

    private TextView downloadProgress;
    /**
     * Created by startRecord for each recording attempt; onPause dismisses it if it is still
     * showing.
     */
    private CountDownTimeDialog countDownTimeDialog;

    private Camera camera;
    /**
     * Holds a Camera.CameraInfo facing constant, not a camera index: openCamera compares it with
     * info.facing, and the default 0 is CAMERA_FACING_BACK.
     */
    private int cameraId = 0;
    /**
     * Preview size read back from the camera parameters after CameraUtils picks one, then passed
     * to the renderer.
     */
    private int cameraPreviewWidth;
    private int cameraPreviewHeight;
    private CameraSurfaceRenderer cameraRenderer;
    /**
     * Plays the resource video onto the renderer's media surface and reports progress, stop and
     * completion through the OnMediaCallback methods of this fragment.
     */
    private MediaController mediaController;

    /**
     * True from record() until stopRecord(); onClickRecord, onClickBack, onPause and
     * onMediaComplete read it to decide whether a recording is running.
     */
    private volatile boolean recordFlag = false;
    private ObjectAnimator objectAlpha;

    private ResourceModel resourceModel;
    private ResourceType resourceType;
    private QRCodeInfo qrCodeInfo;
    /**
     * Set only in getFileSuccess; while false, onResume requests the resource file again.
     */
    private volatile boolean isInit;
    /**
     * Temp output file for the current recording. It is still null when init builds the renderer,
     * so the real path reaches the renderer through setSavePath in record(). It is deleted when a
     * recording is interrupted or abandoned.
     */
    private File saveFile;
    /**
     * Null until getFileSuccess; record, onClickPlayMedia, onClickPlay, onMediaStop and
     * startRecordWatch all read its path.
     */
    private File resourceFile;
    /**
     * Decides what the encoder-end callback does. It is true only after a stop by the record
     * button or by media completion, which lead to the watch screen, and false after onPause or a
     * confirmed back, which only dismiss the dialog.
     */
    private boolean isCanWatch = false;
    /**
     * Last recording delivered by renderRecord; it is kept unchanged when renderRecord receives
     * null.
     */
    private RecordModel recordModel;
    /**
     * Shown while the encoder finishes writing; dismissed on the main thread by the encoder-end
     * callback.
     */
    private LoadingDialog saveLoadingDialog;


    /**
     * Only the resource model is passed, so every other field starts at its default until the
     * lifecycle fills it.
     */
    public static RhythmShootRecordFragment newInstance(ResourceModel resourceModel) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM_RESOURCE, resourceModel);
        RhythmShootRecordFragment fragment = new RhythmShootRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppModuleKit.getInstance().fragmentPlus().inject(this);
        if (getArguments() != null) {
            resourceModel = (ResourceModel) getArguments().getSerializable(ARG_PARAM_RESOURCE);
             qrCodeInfo = resourceModel.getQrCodeInfo();
            boolean isFingerRhythm = false;
            if (resourceModel.getType() == ResourceType.FINGER_RHYTHM ||
                    (qrCodeInfo != null && "FingerPlay".equals(qrCodeInfo.getModuleType()))) {
                isFingerRhythm = true;
            }
            resourceType = isFingerRhythm ? ResourceType.FINGER_RHYTHM : ResourceType.RHYTHM;
        }
    }

    @Override
    protected int layout() {
        return R.layout.fragment_learn_rhythm_record;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        multiStateView = view.findViewById(R.id.multiStateView);
        glSurfaceView = view.findViewById(R.id.surfaceView);
        countDownTimeView = view.findViewById(R.id.count_down);
        textTitle = view.findViewById(R.id.title);
        textLearn = view.findViewById(R.id.layout_learn);
        switchButton = view.findViewById(R.id.ic_switch_button);
        helpButton = view.findViewById(R.id.ic_record_help);
        imageRecordButton = view.findViewById(R.id.ic_record_button);
        imageRecordVideoImage = view.findViewById(R.id.ic_record_video_image);
        layoutRecordBottom = view.findViewById(R.id.layout_record_time);
        imageDot = view.findViewById(R.id.iv_red_dot);
        chronometer = view.findViewById(R.id.chronometer);
        textMaxTime = view.findViewById(R.id.text_max_time);
        layoutBottom = view.findViewById(R.id.layout_bottom);
        textTryHint = view.findViewById(R.id.text_try_hint);
        imagePlayButton = view.findViewById(R.id.image_play_button);
        seekBar = view.findViewById(R.id.progress);
        textCurrentTime = view.findViewById(R.id.current);
        textTotalTime = view.findViewById(R.id.total);

        view.findViewById(R.id.back).setOnClickListener(v -> onClickBack());
        textLearn.setOnClickListener(v -> onClickToLearn());
        imagePlayButton.setOnClickListener(v -> onClickPlayMedia());
        switchButton.setOnClickListener(v -> onClickSwitch());
        imageRecordButton.setOnClickListener(v -> onClickRecord());
        imageRecordVideoImage.setOnClickListener(v -> onClickPlay());
        helpButton.setOnClickListener(v -> onClickHelp());

        mPresenter.setView(this);
        // The download-progress text only exists once the loading layout is inflated, which is why
        // showDownloadProgress checks it for null.
        multiStateView.setOnInflateListener(new MultiStateView.OnInflateListener() {
            @Override
            public void onInflate(int state, View inflatedView) {
                if (state == MultiStateView.STATE_LOADING) {
                    downloadProgress = inflatedView.findViewById(R.id.tv_download_progress);
                }
            }
        });
        // Seeking stays off until onMediaStart enables it.
        seekBar.setSlideable(false);
        seekBar.setOnSeekBarChangeListener(seekBarChangeListener);

        init();
    }

    /**
     * Finger-rhythm mode hides both bottom bars and tells the renderer not to show media. Rhythm
     * mode shows the playback bar and lets the resource video be composed in.
     */
    private void init() {
        mediaController = new MediaController(getContext());
        mediaController.setOnMediaCallback(this);

        boolean isShowMedia = false;
        if (resourceType == ResourceType.FINGER_RHYTHM) {
            layoutRecordBottom.setVisibility(View.INVISIBLE);
            layoutBottom.setVisibility(View.INVISIBLE);
            isShowMedia = false;
        } else {
            layoutRecordBottom.setVisibility(View.INVISIBLE);
            layoutBottom.setVisibility(View.VISIBLE);
            isShowMedia = true;
        }

        // These callbacks run on the GL thread. Surface creation connects the camera texture to
        // the preview, and a surface change binds the player's output only in rhythm mode.
        cameraRenderer = new CameraSurfaceRenderer(getContext(), isShowMedia, saveFile, new SurfaceRendererCallback() {
            @Override
            public void onSurfaceCreated(GL10 gl, EGLConfig config) {
                handleSetSurfaceTexture(cameraRenderer.getCameraSurfaceTexture());
            }

            @Override
            public void onSurfaceChanged(GL10 gl, int width, int height) {
                if (resourceType == ResourceType.RHYTHM) {
                    mediaController.bindSurface(cameraRenderer.getMediaSurfaceTexture());
                }
            }

            @Override
            public void onDrawFrame(GL10 gl) {
                Log.d("tag", "onDrawFrame" );
            }
        }, new CameraSurfaceRenderer.OnEncoderEndListener() {
            // The callback touches a dialog and starts navigation, so the work is posted to the
            // main thread.
            @Override
            public void onEncoderEnd() {
                MainLooper.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (saveLoadingDialog != null && saveLoadingDialog.isShowing()) {
                            saveLoadingDialog.dismiss();
                        }
                        if (isCanWatch) {
                            startRecordWatch();
                        }
                    }
                });
            }
        });

        // OpenGL ES 2 with an RGBA8888 translucent surface, 16-bit depth and no stencil.
        glSurfaceView.setEGLContextClientVersion(2);
        glSurfaceView.setEGLConfigChooser(8, 8, 8, 8, 16, 0);
        glSurfaceView.getHolder().setFormat(PixelFormat.TRANSLUCENT);
        glSurfaceView.setRenderer(cameraRenderer);
        // Frames are drawn only on request; onFrameAvailable asks for one for each new camera
        // frame.
        glSurfaceView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
        glSurfaceView.setCameraDistance(100);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isInit) {
            mPresenter.getResourceFile(resourceModel);
        }
        mPresenter.getRecord(resourceModel.getId(), 1);
        if (camera == null) {
            // 1280x720 is only the desired size; CameraUtils.choosePreviewSize picks the actual
            // preview size.
            openCamera(1280, 720, cameraId);
        }
        glSurfaceView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();

        FileDownloadManager2.getImpl().pauseAll();
        if (countDownTimeDialog != null && countDownTimeDialog.isShowing()) {
            countDownTimeDialog.dismiss();
        }
        if (mediaController != null) {
            mediaController.onStop();
            cameraRenderer.setIsShowMediaSurface(false);
        }

        releaseCamera();
        // Queued before glSurfaceView.onPause so that notifyPausing runs on the GL thread ahead of
        // the pause.
        glSurfaceView.queueEvent(new Runnable() {
            @Override
            public void run() {
                cameraRenderer.notifyPausing();
            }
        });
        glSurfaceView.onPause();

        textLearn.setVisibility(View.VISIBLE);
        helpButton.setVisibility(View.VISIBLE);
        switchButton.setVisibility(View.VISIBLE);
        if (resourceType == ResourceType.RHYTHM) {
            layoutBottom.setVisibility(View.VISIBLE);
        }

        // Cleared before stopRecord so the later encoder-end callback only dismisses the dialog
        // and never opens the watch screen.
        isCanWatch = false;
        if (recordFlag) {
            isCanWatch = false;
            stopRecord();
            // The thumbnail of an earlier recording is shown only when one with a non-empty path
            // exists.
            imageRecordVideoImage.setVisibility(recordModel==null||TextUtils.isEmpty(recordModel.getPath())?View.INVISIBLE:View.VISIBLE);
            layoutRecordBottom.setVisibility(View.INVISIBLE);
            if (saveFile != null) {
                FileUtil.deleteFile(saveFile);
            }
            new AlertDialog.Builder(getContext())
                    .setTitle("提示")
                    .setMessage("录制中断，请重新录制")
                    .setPositiveButton("确定", null)
                    .show();
        }
        // startRecord and the chronometer may have left the button disabled, so it is re-enabled
        // for the next attempt.
        imageRecordButton.setImageResource(R.drawable.ic_rhythm_record_button_can_record);
        imageRecordButton.setEnabled(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mediaController != null) {
            mediaController.onRelease();
        }
    }

    @Override
    public Context context() {
        return null;
    }

    @Override
    public void showLoading() {
        if (multiStateView != null) {
            multiStateView.showLoadingView();
        }
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showRetry() {

    }

    @Override
    public void hideRetry() {

    }

    @Override
    public void showNoNetwork() {
        if (multiStateView != null) {
            multiStateView.showNoNetworkView();
        }
    }

    @Override
    public void hideNoNetwork() {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void hideEmpty() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showContent() {
        if (multiStateView != null) {
            multiStateView.showContentView();
        }
    }

    /**
     * Stops the playback preview and hides every control that could interrupt the recording. It
     * disables the record button and shows the countdown; the recording itself starts only when
     * the countdown dialog calls record().
     */
    private void startRecord() {
        mediaController.onStop();
        cameraRenderer.setIsShowMediaSurface(false);

        textLearn.setVisibility(View.INVISIBLE);
        imageRecordVideoImage.setVisibility(View.INVISIBLE);
        helpButton.setVisibility(View.INVISIBLE);
        switchButton.setVisibility(View.INVISIBLE);
        layoutBottom.setVisibility(View.INVISIBLE);
        imageRecordButton.setImageResource(R.drawable.ic_rhythm_record_button_not_record);
        imageRecordButton.setEnabled(false);

        countDownTimeDialog = new CountDownTimeDialog(getContext(), () -> record());
        countDownTimeDialog.show();
    }

    /**
     * Starts the chronometer, the blinking dot, playback of the resource video from the start and
     * the renderer's encoder, in that order. The tick listener enforces a minimum length: the
     * button stays disabled while less than 6000 ms have elapsed. For example, at 4 s it is
     * disabled and at the first tick at or after 6 s it is re-enabled. The else-if branch avoids
     * setting the image again on every later tick.
     */
    private void record() {
        layoutRecordBottom.setVisibility(View.VISIBLE);
        if (chronometer != null) {
            chronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
                @Override
                public void onChronometerTick(Chronometer chronometer) {
                    if (SystemClock.elapsedRealtime() - chronometer.getBase() < 6 * 1000) {
                        imageRecordButton.setImageResource(R.drawable.ic_rhythm_record_button_not_record);
                        imageRecordButton.setEnabled(false);
                    } else if (!imageRecordButton.isEnabled()) {
                        imageRecordButton.setImageResource(R.drawable.ic_rhythm_record_button_can_record);
                        imageRecordButton.setEnabled(true);
                    }
                }
            });
            chronometer.setBase(SystemClock.elapsedRealtime());
            chronometer.start();

            startAnimation();

            imageRecordButton.setImageResource(R.drawable.ic_rhythm_record_button_not_record);
            imageRecordButton.setEnabled(false);

            // The resource video starts together with the camera recording, and its completion in
            // onMediaComplete ends the recording.
            cameraRenderer.setIsShowMediaSurface(true);
            mediaController.prepare();
            mediaController.setVideoUri(resourceFile.getPath());
            mediaController.onStart();

            recordFlag = true;

            // A new file in the temp cache is named by the current time in milliseconds plus
            // ".mp4". An existing file with that name is deleted first.
            saveFile = new File(SDCardFileManager.getTempCache(getContext()), new Date().getTime() + ".mp4");
            if (saveFile.exists()) {
                FileUtil.deleteFile(saveFile);
            }
            if (cameraRenderer != null) {
                cameraRenderer.setSavePath(saveFile.getPath());
                // The renderer's startRecord is queued onto the GL thread rather than called from
                // the UI thread.
                glSurfaceView.queueEvent(() -> cameraRenderer.startRecord());
            }
        }
    }

    /**
     * Stops the countdown timer, chronometer, preview video and blinking dot, and queues the
     * encoder stop on the GL thread. The encoder finishes later and fires onEncoderEnd, so callers
     * set isCanWatch before calling this to choose what happens then.
     */
    private void stopRecord() {
        if (countDownTimeView != null) {
            countDownTimeView.clearTimer();
        }
        if (chronometer != null) {
            chronometer.stop();
        }
        if (mediaController != null) {
            mediaController.onStop();
            cameraRenderer.setIsShowMediaSurface(false);
        }
        if (cameraRenderer != null) {
            glSurfaceView.queueEvent(() -> cameraRenderer.stopRecord());
        }
        stopAnimation();
        recordFlag = false;
        imageRecordButton.setImageResource(R.drawable.ic_rhythm_record_button_can_record);
        imageRecordButton.setEnabled(true);
    }

    /**
     * Fades the red dot from opaque to clear over 1000 ms and back, forever, giving a 2-second
     * blink cycle.
     */
    private void startAnimation() {
        objectAlpha = ObjectAnimator.ofFloat(imageDot, "alpha", 1.0f, 0.0f);
        objectAlpha.setDuration(1000);
        objectAlpha.setRepeatCount(ValueAnimator.INFINITE);
        objectAlpha.setRepeatMode(ValueAnimator.REVERSE);
        objectAlpha.start();
    }

    /**
     * Cancelling leaves the dot at whatever alpha it had, so full opacity is restored explicitly.
     */
    private void stopAnimation() {
        if (objectAlpha != null) {
            objectAlpha.cancel();
        }
        if (imageDot != null) {
            imageDot.setAlpha(1.0f);
        }
    }

    /**
     * Reached only from the encoder-end callback when isCanWatch is true. It passes both the
     * recorded and resource file paths and finishes the activity so this screen is not returned
     * to.
     */
    private void startRecordWatch() {
        mNavigator.navigatorToRecordWatchRhythm(getContext(),
                resourceModel,
                recordModel,
                saveFile.getPath(),
                resourceFile.getPath());
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * While recording it asks for confirmation. Confirming aborts the recording without the watch
     * screen and deletes the partial file before going back.
     */
    private void onClickBack() {
        if (recordFlag) {
            new AlertDialog.Builder(getContext())
                    .setTitle("提示")
                    .setMessage("退出后，录制的内容将不被保存，确认退出吗？")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            isCanWatch = false;
                            stopRecord();
                            if (saveFile != null) {
                                FileUtil.deleteFile(saveFile);
                            }
                            onBackPressed();
                        }
                    })
                    .create()
                    .show();
        } else {
            onBackPressed();
        }
    }

    /**
     * A resConnId of 0 requests the learn resource with ResourceFunction.LEARN; any other value
     * goes through the function-specific request. The result arrives in renderLearnResourceModel.
     */
    private void onClickToLearn() {
        if (resourceModel.getResConnId() == 0) {
            mPresenter.getLearnResource(resourceModel, resourceType, ResourceFunction.LEARN);
        } else {
            mPresenter.getFunctionLearnResource(resourceModel, resourceType);
        }
    }

    /**
     * Toggles the preview playback. When nothing is playing it shows the media surface, prepares
     * the controller and starts it on the resource file.
     */
    private void onClickPlayMedia() {
        if (mediaController.isPlaying()) {
            mediaController.onPause();
        } else {
            cameraRenderer.setIsShowMediaSurface(true);
            mediaController.prepare();
            mediaController.setVideoUri(resourceFile.getPath());
            mediaController.onStart();
        }
    }

    /**
     * Flips between front and back facing, for example 0 (back) becomes 1 (front). The new camera
     * is attached to the existing camera texture directly, because the GL surface is not recreated
     * and onSurfaceCreated will not run again.
     */
    private void onClickSwitch() {
        cameraId = (cameraId == Camera.CameraInfo.CAMERA_FACING_FRONT ?
                Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT);
        releaseCamera();
        openCamera(1280, 720, cameraId);
        if (cameraRenderer != null) {
            handleSetSurfaceTexture(cameraRenderer.getCameraSurfaceTexture());
        }
    }

    /**
     * The tap passes through AuthTransformer before acting. The consumer reads the current
     * recordFlag field rather than the emitted value. A running recording is stopped with the
     * saving dialog and leads to the watch screen; otherwise the countdown starts.
     */
    @SuppressLint("CheckResult")
    private void onClickRecord() {
        Flowable.just(recordFlag)
                .compose(new AuthTransformer<>(true))
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (recordFlag) {
                            isCanWatch = true;
                            saveLoadingDialog = showLoadingDialog("文件合成中.");
                            stopRecord();
                        } else {
                            startRecord();
                        }
                    }
                });
    }

    /**
     * Opens the completed-record screen for the existing recording and closes this activity.
     */
    private void onClickPlay() {
        mNavigator.navigatorToRecordCompleteRhythm(getContext(), resourceModel, resourceFile.getPath(),recordModel);
        getActivity().finish();
    }

    private void onClickHelp() {
        RhythmHelpDialog.newInstance().show(getFragmentManager(), "helpDialog");
    }

    @Override
    public LoadingDialog showLoadingDialog(String hintText) {
        LoadingDialog loadingDialog = new LoadingDialog(getContext());
        loadingDialog.setHintText(hintText);
        loadingDialog.show();
        return loadingDialog;
    }

    @Override
    public void showDownloadProgress(int progress) {
        if(downloadProgress != null){
            downloadProgress.setText(String.format(Locale.getDefault(),"数据加载中...%s%%",progress));
        }
    }

    @Override
    public void getFileSuccess(File file) {
        //浏览记录
        mPresenter.saveBrowsingHistory(BrowsingHistoryType.BROWSING_HISTORY_RESOURCE,
                resourceModel.getThemeId(),
                resourceModel.getId(),
                resourceModel.getImg(),
                resourceModel.getName(),
                resourceModel.getThemeType(),
                resourceType,
                ResourceFunction.SHOOT,
                resourceModel.getDemoUrl(),
                resourceModel.isFree(),
                resourceModel.getFunctionId(),
                resourceModel.getResConnId());

        resourceFile = file;
        textTitle.setText(resourceModel.getName());
        // The value from VideoUitls.getDuration is divided by 1000 before stringForTime formats
        // it.
        textMaxTime.setText(CommonUtil.stringForTime((int) (VideoUitls.getDuration(resourceFile.getPath()) / 1000)));
        isInit = true;

        Glide.with(App.getContext())
                .load(resourceFile)
                .apply(
                        new RequestOptions()
                                .frame(1000000)
                                .centerCrop()
                )
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();
                        cameraRenderer.setImage(bitmap);
                    }
                });

        // Separate preference keys keep the first-time help independent for the rhythm and
        // finger-rhythm modes.
        String spKey = resourceType==ResourceType.RHYTHM?"shootRhythm":"shootFingerRhythm";
        boolean isFirst = (boolean) SPUtil.get(getContext(), spKey, true);
        if (isFirst) {
            SPUtil.put(getContext(), spKey, false);
            RhythmHelpDialog.newInstance().show(getFragmentManager(), "helpDialog");
        }
    }


    @Override
    public void renderRecord(RecordModel recordModel) {
        if (recordModel == null) {
            imageRecordVideoImage.setVisibility(View.INVISIBLE);
            return;
        }
        imageRecordVideoImage.setVisibility(View.VISIBLE);
        this.recordModel = recordModel;
        Glide.with(App.getContext())
                .load(recordModel.getPath())
                .apply(
                        new RequestOptions()
                        .frame(1000000)
                            .error(R.drawable.home_default_bg)
                            .placeholder(R.drawable.home_default_bg)
                            .fallback(R.drawable.home_default_bg)
                        .centerCrop()

                )
                .into(imageRecordVideoImage);
    }

    @Override
    public void renderLearnResourceModel(ResourceModel resourceModel) {
        if (resourceModel.isFree() || resourceModel.getPermissions().getState() == PermissionsState.VALIDITY_IN) {
            mNavigator.navigatorToLearnRhythm(getContext(), resourceModel);
        } else {
            //用户登录状态才能进入
            if (UserManager.getInstance().isLogined()) {
                mNavigator.navigatorToLearnRhythm(getContext(), resourceModel);
            }
        }
    }

    @Override
    public void renderLearnResourceFailure() {
        T.show(App.getContext(), "获取资源失败");
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        glSurfaceView.requestRender();
    }

    /**
     * Requires that no camera is open, which is why callers release first. It opens the first
     * camera whose facing matches and otherwise falls back to Camera.open(), throwing if both
     * fail. It applies the preview size and recording hint, orients the preview for the display
     * and passes the resulting size to the renderer.
     */
    private void openCamera(int desiredWidth, int desiredHeight, int cameraId) {
        if (camera != null) {
            throw new RuntimeException("camera already initialized");
        }
        Camera.CameraInfo info = new Camera.CameraInfo();

        int numCameras = Camera.getNumberOfCameras();
        for (int i = 0; i < numCameras; i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == cameraId) {
                camera = Camera.open(i);
                // Only a matching camera updates the field; after the fallback it keeps the
                // requested facing.
                this.cameraId = cameraId;
                break;
            }
        }
        if (camera == null) {
            Log.d(TAG, "没有打开前置摄像头");
            camera = Camera.open();    // opens first back-facing camera
        }
        if (camera == null) {
            throw new RuntimeException("Unable to open camera");
        }

        Camera.Parameters parms = camera.getParameters();
        CameraUtils.choosePreviewSize(parms, desiredWidth, desiredHeight);

        // Give the camera a hint that we're recording video.
        parms.setRecordingHint(true);
        // leave the frame rate set to default
        camera.setParameters(parms);

        int[] fpsRange = new int[2];
        Camera.Size mCameraPreviewSize = parms.getPreviewSize();
        parms.getPreviewFpsRange(fpsRange);
        cameraPreviewWidth = mCameraPreviewSize.width;
        cameraPreviewHeight = mCameraPreviewSize.height;

        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        // ROTATION_0 maps to 90 degrees and ROTATION_270 to 180; other rotations keep the camera's
        // current display orientation.
        if (display.getRotation() == Surface.ROTATION_0) {
            camera.setDisplayOrientation(90);
        } else if (display.getRotation() == Surface.ROTATION_270) {
            camera.setDisplayOrientation(180);
        }

        if (cameraRenderer != null) {
            cameraRenderer.setCameraPreviewSize(cameraPreviewWidth, cameraPreviewHeight);
        }
    }

    /**
     * Safe to call when nothing is open. Clearing the reference is what lets openCamera run again.
     */
    private void releaseCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
            Log.d(TAG, "release camera");
        }
    }

    /**
     * The frame listener is registered even without a camera. The preview is attached and started
     * only when a camera is open, and a failed attach is rethrown unchecked.
     */
    private void handleSetSurfaceTexture(SurfaceTexture st) {
        st.setOnFrameAvailableListener(this);
        if (camera != null) {
            try {
                camera.setPreviewTexture(st);
            } catch (IOException ioe) {
                throw new RuntimeException(ioe);
            }
            camera.startPreview();
        }
    }

    @Override
    public void onMediaStart() {
        textTryHint.setText("试看中");
        imagePlayButton.setImageResource(R.drawable.role_record_picture_all_pause);
        seekBar.setSlideable(true);
    }

    @Override
    public void onMediaPause() {
        textTryHint.setText("暂停");
        imagePlayButton.setImageResource(R.drawable.role_record_picture_all_play);
    }

    @Override
    public void onMediaStop() {
        if (getActivity() != null) {
            seekBar.setSlideable(false);
            textTryHint.setText("试看");
            seekBar.post(() -> seekBar.setProgress(0));
            imagePlayButton.setImageResource(R.drawable.role_record_picture_all_play);
            textCurrentTime.post(() -> textCurrentTime.setText(CommonUtil.stringForTime(0)));
            textTotalTime.post(() -> textTotalTime.setText(CommonUtil.stringForTime((int) (VideoUitls.getDuration(resourceFile.getPath()) / 1000))));
        }
    }

    @Override
    public void onMediaSeek() {

    }

    @Override
    public void onMediaProgress(int current, int duration) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                seekBar.setMax(duration);
                seekBar.setProgress(current);
                textCurrentTime.setText(CommonUtil.stringForTime(current));
                textTotalTime.setText(CommonUtil.stringForTime(duration));
            });
        }
    }

    @Override
    public void onMediaComplete() {
        textTryHint.setText("试看");
        seekBar.setSlideable(false);
        imagePlayButton.setImageResource(R.drawable.role_record_picture_all_play);
        if (recordFlag) {
            isCanWatch = true;
            saveLoadingDialog = showLoadingDialog("文件合成中.");
            stopRecord();
        }
    }

    /**
     * Touching the bar pauses playback. Releasing it seeks and resumes only if the controller
     * reports the paused status, so a bar touched while stopped does nothing.
     */
    private SeekBar.OnSeekBarChangeListener seekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            if (mediaController != null && mediaController.isPlaying()) {
                mediaController.onPause();
            }
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            if (mediaController != null && mediaController.getStatus() == MediaController.Status.AUDIO_STATUS_PAUSE) {
                mediaController.seekTo(seekBar.getProgress());
                mediaController.onStart();
            }
        }
    };

}
