/*
 * Lets a logged-in user recognise a picture book page from a camera shot, a gallery pick or a
 * history entry, plays a frame animation while the image is matched, then routes to a result
 * screen. Each capture path first checks LockedManager, which holds a consecutive-failure count
 * and a timestamp, and refuses use within 5 * 60 time units of a lock. The chosen image goes to
 * mPresenter.showAnimation, whose return value is kept as the animation start time; playAnimation
 * then sets up the animation and calls compressImage. The four result callbacks wait until the
 * animation has run at least minTime milliseconds, then update the SearchConfigManager singleton's
 * shared models, briefs and images lists and navigate.
 */
package com.landatix.musicalstories.ui.recognition.scan;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.landatix.base.model.PermissionsState;
import com.landatix.domain.entity.bean.AnimationEntity;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.App;
import com.landatix.musicalstories.app.PresenterFragment;
import com.landatix.musicalstories.constant.ExternalResourceType;
import com.landatix.musicalstories.constant.RecognitionResourceType;
import com.landatix.musicalstories.constant.ResourceFunction;
import com.landatix.musicalstories.constant.ResourceType;
import com.landatix.musicalstories.di.modulekit.AppModuleKit;
import com.landatix.musicalstories.manager.SDCardFileManager;
import com.landatix.musicalstories.manager.UserManager;
import com.landatix.musicalstories.model.ImageMatchModel;
import com.landatix.musicalstories.model.PermissionsModel;
import com.landatix.musicalstories.model.ResourceModel;
import com.landatix.musicalstories.ui.qrcode.result.QRCodeResultActivity;
import com.landatix.musicalstories.ui.recognition.LockedManager;
import com.landatix.musicalstories.ui.recognition.SearchConfigManager;
import com.landatix.musicalstories.utils.TimeUtil;
import com.landatix.musicalstories.widget.animation.FrameAnimationView;
import com.landatix.musicalstories.widget.animation.listener.AnimationListener;
import com.landatix.musicalstories.widget.animation.repeatmode.RepeatInfinite;
import com.landatix.musicalstories.widget.animation.repeatmode.RepeatNum;
import com.google.android.cameraview.CameraView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.fenmenix.common.widget.toolbar.CenterTitleToolbar;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 识别界面
 */
public class RecognitionFragment extends PresenterFragment<RecognitionPresenter> implements RecognitionView {
    /**
     * Log tag for the match success and failure messages.
     */
    private final String TAG = "recognition";

    /**
     * Bundle keys written by newInstance and read back in onCreate.
     */
    private static final String ARG_PARAMS_IMAGE_MATCH_LIST = "imageMatchModelList";
    private static final String ARG_PARAMS_SEARCH_ID_LIST = "searchIdList";
    private static final String ARG_PARAMS_IMAGE_LIST = "imageList";

    /**
     * 是否可以重试
     */
    private static final String ARG_PARAMS_CAN_RETRY = "canRetry";

    private CenterTitleToolbar toolbar;
    private CameraView cameraPreview;
    private ImageView imageTakeButton;


    /**
     * 是否可以重试
     */
    private boolean canRetry = true;

    /**
     * 相机拍到的图片数据
     */
    private byte[] cameraData;
    /**
     * Path of the gallery or history image; compressImage gets it when playAnimation's otherImage
     * flag is false.
     */
    private String imagePath;
    /**
     * Shown while idle; made INVISIBLE while frameAnimationView is visible, and restored by
     * showContent or onPause.
     */
    private View viewContent;
    private FrameAnimationView frameAnimationView;

    /**
     * 展示动画的时间,用于计算动画已经播放了多久
     */
    private long showAnimationTime;
    /**
     * Minimum animation time in milliseconds, the entity duration times 1000 (a duration of 3
     * gives 3000); each result callback waits until this much time has passed since
     * showAnimationTime.
     */
    private long minTime;


    /**
     * The lists are cast to ArrayList for the Bundle, so callers must pass ArrayList instances (or
     * null); any other List type throws ClassCastException here.
     */
    public static RecognitionFragment newInstance(List<ImageMatchModel> models, List<String> searchIds,
                                                  List<String> imageList, boolean canRetry) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAMS_IMAGE_MATCH_LIST, (ArrayList<ImageMatchModel>) models);
        args.putStringArrayList(ARG_PARAMS_SEARCH_ID_LIST, (ArrayList<String>) searchIds);
        args.putStringArrayList(ARG_PARAMS_IMAGE_LIST, (ArrayList<String>) imageList);
        args.putBoolean(ARG_PARAMS_CAN_RETRY, canRetry);
        RecognitionFragment recognitionFragment = new RecognitionFragment();
        recognitionFragment.setArguments(args);
        return recognitionFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the fragment's injected dependencies before the arguments are read and before
        // onViewCreated uses mPresenter.
        AppModuleKit.getInstance().fragmentPlus().inject(this);
        Bundle args = getArguments();
        if (args != null) {
            // Each argument list overwrites the SearchConfigManager singleton, so a new instance
            // resets the shared recognition state to what its caller passed, null included.
            List<ImageMatchModel> models = (ArrayList<ImageMatchModel>) args.getSerializable(ARG_PARAMS_IMAGE_MATCH_LIST);
            SearchConfigManager.getInstance().setModels(models);
            List<String> briefs = args.getStringArrayList(ARG_PARAMS_SEARCH_ID_LIST);
            SearchConfigManager.getInstance().setBriefs(briefs);
            List<String> images = args.getStringArrayList(ARG_PARAMS_IMAGE_LIST);
            SearchConfigManager.getInstance().setImages(images);
            // A missing key counts as retry allowed, matching the field default.
            canRetry = args.getBoolean(ARG_PARAMS_CAN_RETRY, true);
        }
    }

    @Override
    protected int layout() {
        return R.layout.fragment_recognition;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        toolbar = view.findViewById(R.id.toolbar);
        cameraPreview = view.findViewById(R.id.cameraPreview);
        imageTakeButton = view.findViewById(R.id.iv_recognition_take);
        viewContent = view.findViewById(R.id.layout_content);
        frameAnimationView = view.findViewById(R.id.frameAnimationView);
        // Each button routes to a method that does its own login and lock checks, except the QR
        // button.
        imageTakeButton.setOnClickListener(v -> takePhoto());
        view.findViewById(R.id.iv_recognition_gallery).setOnClickListener(v -> recognitionGallery());
        view.findViewById(R.id.iv_recognition_history).setOnClickListener(v -> recognitionHistory());
        view.findViewById(R.id.tv_camera_scan).setOnClickListener(v -> qrCodeClick());
        // Set before any user action can reach the presenter, since every click handler ends up
        // calling into it.
        mPresenter.setView(this);
        setupToolbar(toolbar);
        if (cameraPreview != null) {
            // Registering the callback is what delivers the captured JPEG bytes to onPictureTaken.
            cameraPreview.addCallback(mCallback);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Preview runs only between onResume and onPause, so the camera is released whenever the
        // fragment leaves the foreground.
        cameraPreview.start();
    }

    @Override
    public void onPause() {
        // Besides stopping the camera, a pause cancels any running animation and brings the normal
        // content back, so returning to this screen shows the capture UI instead of a frozen
        // animation.
        cameraPreview.stop();
        super.onPause();
        if (frameAnimationView != null) {
            frameAnimationView.stopAnimation();
        }
        viewContent.setVisibility(View.VISIBLE);
        frameAnimationView.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {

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
    public void showError(String message) {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void hideEmpty() {

    }

    @Override
    public void showNoNetwork() {

    }

    @Override
    public void hideNoNetwork() {

    }

    @Override
    public Context context() {
        return null;
    }

    /**
     * Created with the fragment, before onViewCreated registers it on the preview.
     */
    private CameraView.Callback mCallback = new CameraView.Callback() {

        @Override
        public void onCameraOpened(CameraView cameraView) {
            super.onCameraOpened(cameraView);
        }

        @Override
        public void onCameraClosed(CameraView cameraView) {
            super.onCameraClosed(cameraView);
        }

        @Override
        public void onPictureTaken(CameraView cameraView, byte[] data) {
            super.onPictureTaken(cameraView, data);
            // Kept so playAnimation can send the raw bytes to compressImage; the capture path
            // passes true to showAnimation where gallery and history pass false.
            cameraData = data;
            showAnimationTime = mPresenter.showAnimation(true);
            // Re-enables the shutter that takePhoto disabled, so only one capture is in flight at
            // a time.
            imageTakeButton.setEnabled(true);
        }
    };

    /**
     * 拍照
     */
    private void takePhoto() {
        // Logged-out users get no feedback; the tap is simply ignored.
        if (!UserManager.getInstance().isLogined()) {
            return;
        }
        // The lock is time based: with a stored date of 1000 and now 1200, resultTime is 200,
        // under 300, so the dialog shows; at 1300 or later the lock has expired.
        long elapsedRealtime = TimeUtil.nowTime();
        boolean isLocked = LockedManager.getInstance().isLocked();
        long date = LockedManager.getInstance().getDate();
        //多少秒以内,就不能使用了
        long resultTime = elapsedRealtime - date;
        if (isLocked && resultTime < 5 * 60) {
            //显示锁住的对话框
            showLockedDialog();
            return;
        }
        // Disabled before takePicture so repeated taps cannot queue several captures before
        // onPictureTaken fires.
        imageTakeButton.setEnabled(false);
        // An expired lock is cleared here, so the failure count starts again from zero.
        if (isLocked && resultTime >= 5 * 60) {
            LockedManager.getInstance().setCount(0);
            LockedManager.getInstance().setDate(0);
        }
        if (cameraPreview != null) {
            cameraPreview.takePicture();
        }
    }

    /**
     * 显示锁住的对话框
     */
    private void showLockedDialog() {
        // Remaining lock time is 300 minus the elapsed time, and the dialog text treats it as
        // seconds.
        long elapsedRealtime = TimeUtil.nowTime();
        //多少秒以内,就算不能使用了
        long time = LockedManager.getInstance().getDate();
        long remainSecond = 5 * 60 - (elapsedRealtime - time);
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("提示");
        // Under a minute only seconds are shown (remainSecond % 60 leaves such values unchanged);
        // otherwise 240 shows as 4 minutes and 200 as 3 minutes 20 seconds.
        if (remainSecond < 60) {
            builder.setMessage(String.format(Locale.getDefault(), "连续错误拍照次数超过5次，请在%d秒后重新使用", remainSecond % 60));
        } else {
            long lastSecond = remainSecond % 60;
            if (lastSecond == 0) {
                long minute = remainSecond / 60;
                builder.setMessage(String.format(Locale.getDefault(), "连续错误拍照次数超过5次，请在%d分后重新使用", minute));
            } else {
                long minute = remainSecond / 60;
                builder.setMessage(String.format(Locale.getDefault(), "连续错误拍照次数超过5次，请在%d分%d秒后重新使用", minute, lastSecond));
            }
        }
        // The dialog only informs; dismissing it does nothing else.
        builder.setPositiveButton("确定", null);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * 跳入相册识别
     */
    private void recognitionGallery() {
        // Same login and lock gate as takePhoto, but the shutter button is left enabled because
        // the picker is a separate screen.
        if (!UserManager.getInstance().isLogined()) {
            return;
        }
        long elapsedRealtime = TimeUtil.nowTime();
        boolean isLocked = LockedManager.getInstance().isLocked();
        long date = LockedManager.getInstance().getDate();
        //多少秒以内,就不能使用了
        long resultTime = elapsedRealtime - date;
        if (isLocked && resultTime < 5 * 60) {
            //显示锁住的对话框
            showLockedDialog();
            return;
        }
        if (isLocked && resultTime >= 5 * 60) {
            LockedManager.getInstance().setCount(0);
            LockedManager.getInstance().setDate(0);
        }
        // Photos taken from inside the picker are written into this cache directory.
        File file = SDCardFileManager.getPictureSelectorCache(App.getContext());
        String cameraPath = file.getPath();
        // Opens a single-select image picker with in-picker camera, no crop or preview; the pick
        // returns through onActivityResult with request code 188.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.custom_picture_book_style)
                .isCamera(true)
                .setOutputCameraPath(cameraPath)
                .imageFormat(".JPEG")// 拍照保存图片格式后缀
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(1)// 单选
                .previewImage(false)
                .enableCrop(false)
                .isDragFrame(true)
                .glideOverride(160, 160)
                .minimumCompressSize(100)
                .forResult(188);
    }

    /**
     * Request code for the history screen; it differs from the picker's 188, which keeps
     * onActivityResult able to tell the two results apart.
     */
    private int historyRequestCode = 1;

    /**
     * 跳入识别历史
     */
    private void recognitionHistory() {
        // Same login and lock gate as the other entry points.
        if (!UserManager.getInstance().isLogined()) {
            return;
        }
        long elapsedRealtime = TimeUtil.nowTime();
        boolean isLocked = LockedManager.getInstance().isLocked();
        long date = LockedManager.getInstance().getDate();
        //多少秒以内,就不能使用了
        long resultTime = elapsedRealtime - date;
        if (isLocked && resultTime < 5 * 60) {
            //显示锁住的对话框
            showLockedDialog();
            return;
        }
        if (isLocked && resultTime >= 5 * 60) {
            LockedManager.getInstance().setCount(0);
            LockedManager.getInstance().setDate(0);
        }
        // Started for a result so the chosen history image comes back through onActivityResult.
        mNavigator.navigatorToRecognitionHistory(this, historyRequestCode);
    }

    /**
     * No login or lock check here; the QR screen replaces this one, with the transition animation
     * suppressed and this activity finished.
     */
    private void qrCodeClick() {
        mNavigator.navigateToQRCode(getContext());
        getActivity().overridePendingTransition(0, 0);
        getActivity().finish();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as a cancelled pick, are ignored for both request
        // codes.
        if (requestCode == 188 && resultCode == Activity.RESULT_OK) {
            //如果是相册识别
            handleAlbumImage(data);
        } else if (requestCode == historyRequestCode && resultCode == Activity.RESULT_OK) {
            handleHistoryImage(data);
        }
    }

    /**
     * 处理从历史界面回来的图片
     *
     * @param data 数据
     */
    private void handleHistoryImage(Intent data) {
        // Only the image path is used; the history entry is then recognised again like a gallery
        // pick.
        data.getLongExtra("result_search_id", 0);
        imagePath = data.getStringExtra("result_search_image");
        //需要显示动画
        showAnimationTime = mPresenter.showAnimation(false);
    }

    /**
     * 处理相册识别的图片
     *
     * @param data 数据
     */
    private void handleAlbumImage(Intent data) {
        // Takes the first entry with a non-empty path; with single selection there is normally
        // one.
        List<LocalMedia> localMediaList = PictureSelector.obtainMultipleResult(data);
        if (localMediaList == null || localMediaList.isEmpty()) {
            return;
        }
        for (LocalMedia localMedia : localMediaList) {
            String finalImage;
            boolean cutStatus = localMedia.isCut();
            boolean compressStatus = localMedia.isCompressed();
            // A compressed path wins even if the image was also cut; the cut path is used only for
            // cut-but-uncompressed images, and the original path otherwise.
            if (cutStatus && !compressStatus) {
                finalImage = localMedia.getCutPath();
            } else if (compressStatus) {
                finalImage = localMedia.getCompressPath();
            } else {
                finalImage = localMedia.getPath();
            }
            if (TextUtils.isEmpty(finalImage)) {
                continue;
            }
            imagePath = finalImage;
            //需要显示动画
            showAnimationTime = mPresenter.showAnimation(false);
            // Stops after one image so only one recognition and one animation start.
            break;
        }
    }

    @Override
    public void showContent() {
        viewContent.setVisibility(View.VISIBLE);
        frameAnimationView.setVisibility(View.GONE);
    }

    @Override
    public void playAnimation(AnimationEntity entity, boolean otherImage) {
        // A null entity gives a minTime of zero, meaning results are handled at once.
        minTime = entity == null ? 0 : entity.getDuration() * 1000;
        viewContent.setVisibility(View.INVISIBLE);
        frameAnimationView.setVisibility(View.VISIBLE);
        frameAnimationView.setFrameFPS(entity.getFps());
        // A loop count of -1 repeats forever; any other value is passed on as a fixed repeat
        // count.
        frameAnimationView.setRepeatMode(entity.getLoopNum() == -1 ? new RepeatInfinite() : new RepeatNum(entity.getLoopNum()));
        frameAnimationView.setBgmLoopNum(entity.getBgmLoopNum());
        String bgmPath = entity.getBgmPath();
        // Frames are loaded only once the view reports that it is available to draw.
        frameAnimationView.setAnimationListener(new AnimationListener() {
            @Override
            public void animationAvailable() {
                // Source 0 selects the asset-based loader and a joined asset path; anything else
                // is read from the file system under the entity's directory.
                boolean isAssetSource = entity.getSource() == 0;
                boolean isBgmAssetSource = entity.getBgmSource() == 0;
                if (isAssetSource) {
                    String frameAssetPath = entity.getDir() + File.separator + entity.getFrameRelativePath();
                    //设置帧动画图片资源
                    frameAnimationView.playAnimationFromAssets(frameAssetPath, bgmPath, isBgmAssetSource);
                } else {
                    String frameFilePath = new File(entity.getDir(), entity.getFrameRelativePath()).getPath();
                    //设置帧动画图片资源
                    frameAnimationView.playAnimationFromFile(frameFilePath, bgmPath, isBgmAssetSource);
                }
            }

            @Override
            public void animationSizeChanged(int i, int i1) {

            }

            @Override
            public void animationDestroyed() {

            }
        });
        // Compression starts as soon as the animation is configured, so matching runs while the
        // animation plays.
        if (otherImage) {
            mPresenter.compressImage(cameraData);
        } else {
            mPresenter.compressImage(imagePath);
        }
    }

    /**
     * 图片搜索失败
     */
    @Override
    public void onImageSearchFail() {
        // With minTime 3000 and 1200 ms already played, handling is posted 1800 ms later on the
        // animation view; at 3000 ms or more it runs at once.
        long time = System.currentTimeMillis() - showAnimationTime;
        //当播放时间大于最小播放时间的时候
        if (time >= minTime) {
            imageSearchFail();
            return;
        }
        frameAnimationView.postDelayed(new Runnable() {
            @Override
            public void run() {
                imageSearchFail();
            }
        }, minTime - time);
    }

    /**
     * 图片搜索失败
     */
    private void imageSearchFail() {
        // Runs on the UI thread, either directly from onImageSearchFail or from the posted
        // runnable.
        frameAnimationView.stopAnimation();
        Log.i(TAG, "图片匹配失败啦");
        List<ImageMatchModel> models = SearchConfigManager.getInstance().getModels();
        List<String> images = SearchConfigManager.getInstance().getImages();
        List<String> briefs = SearchConfigManager.getInstance().getBriefs();
        // No earlier brief means this was the first image of a sequence, so the failure counts
        // toward the lock and the single-image failure screen opens.
        if (briefs == null || briefs.isEmpty()) {
            /*
             * 单张识别失败,计入连续错误次数
             */
            LockedManager.getInstance().setCount(LockedManager.getInstance().getCount() + 1);
            LockedManager.getInstance().setDate(TimeUtil.nowTime());
            mNavigator.navigatorToRecognitionSingleThoroughFail(getContext(), images);
            return;
        }
        // Later images in a sequence go to the retry screen with the accumulated lists, or to the
        // final failure screen when this instance was created without retry.
        if (!canRetry) {
            mNavigator.navigatorToRecognitionThoroughFail(getContext(), images);
        } else {
            mNavigator.navigatorToRecognitionFail(getContext(), models, briefs, images);
        }
    }


    @Override
    public void onResourceSuccessful(ImageMatchModel imageMatchModel, String currentBrief, File file) {
        // Same minimum-animation wait as onImageSearchFail, with the match data captured by the
        // runnable.
        long time = System.currentTimeMillis() - showAnimationTime;
        //当播放时间大于最小播放时间的时候
        if (time >= minTime) {
            resourceSuccessful(imageMatchModel, currentBrief, file);
            return;
        }
        frameAnimationView.postDelayed(new Runnable() {
            @Override
            public void run() {
                resourceSuccessful(imageMatchModel, currentBrief, file);
            }
        }, minTime - time);
    }

    /**
     * 资源匹配成功
     *
     * @param imageMatchModel 图片匹配模型
     * @param currentBrief    当前的brief
     * @param file            保存到历史的文件
     */
    private void resourceSuccessful(ImageMatchModel imageMatchModel, String currentBrief, File file) {
        // Any success clears the failure count and lock time.
        LockedManager.getInstance().setCount(0);
        LockedManager.getInstance().setDate(0);
        // The current match is appended to the shared lists, creating them when null, so a
        // combination screen sees every match of the sequence so far.
        List<String> briefs = SearchConfigManager.getInstance().getBriefs();
        if (briefs == null) {
            briefs = new ArrayList<>();
        }
        briefs.add(currentBrief);
        SearchConfigManager.getInstance().setBriefs(briefs);
        List<ImageMatchModel> models = SearchConfigManager.getInstance().getModels();
        if (models == null) {
            models = new ArrayList<>();
        }
        models.add(imageMatchModel);
        SearchConfigManager.getInstance().setModels(models);
        List<String> imageList = SearchConfigManager.getInstance().getImages();
        frameAnimationView.stopAnimation();
        //保存历史
        mPresenter.saveHistory(file);
        // Grouped images carry on to combination matching with the shared lists kept; others are
        // resolved now.
        if (imageMatchModel.isHasGroup()) {
            /*
             * 进入组合匹配
             */
            Log.i(TAG, "图片有组合");
            mNavigator.navigatorToRecognitionCombination(getContext(), models, briefs, imageList);
        } else {
            Log.i(TAG, "图片匹配成功啦");
            handleImageMatchResult(imageMatchModel);
        }
    }

    /**
     * Same minimum-animation wait as the other result callbacks.
     */
    @Override
    public void onResourceNotFound(boolean isCombination) {
        long time = System.currentTimeMillis() - showAnimationTime;
        //当播放时间大于最小播放时间的时候
        if (time >= minTime) {
            resourceNotFound(isCombination);
            return;
        }
        frameAnimationView.postDelayed(new Runnable() {
            @Override
            public void run() {
                resourceNotFound(isCombination);
            }
        }, minTime - time);
    }

    /**
     * 资源没找到
     *
     * @param isCombination 是否是组合
     */
    private void resourceNotFound(boolean isCombination) {
        // Images are read before the shared state is cleared, so the failure screen still receives
        // them.
        List<String> images = SearchConfigManager.getInstance().getImages();
        // A missing resource counts toward the lock just like a failed single match, and ends the
        // sequence by clearing all three shared lists.
        LockedManager.getInstance().setCount(LockedManager.getInstance().getCount() + 1);
        LockedManager.getInstance().setDate(TimeUtil.nowTime());
        SearchConfigManager.getInstance().setModels(null);
        SearchConfigManager.getInstance().setBriefs(null);
        SearchConfigManager.getInstance().setImages(null);
        frameAnimationView.stopAnimation();
        if (isCombination) {
            /*
             * 没找到组合资源
             */
            mNavigator.navigatorToRecognitionThoroughFail(getContext(), images);
        } else {
            /*
             * 没找到单张资源
             */
            mNavigator.navigatorToRecognitionSingleThoroughFail(getContext(), images);
        }
    }

    @Override
    public void onNetError() {
        // Same minimum-animation wait as the other result callbacks.
        long time = System.currentTimeMillis() - showAnimationTime;
        //当播放时间大于最小播放时间的时候
        if (time >= minTime) {
            netError();
            return;
        }
        frameAnimationView.postDelayed(new Runnable() {
            @Override
            public void run() {
                netError();
            }
        }, minTime - time);
    }

    /**
     * 网络错误提示
     */
    private void netError() {
        // Pressing the dialog's button calls cameraPreview.start() again.
        frameAnimationView.stopAnimation();
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("提示");
        builder.setMessage("网络连接失败，请检查网络");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                cameraPreview.start();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * 识别单张/组合 后处理图片匹配结果/组合匹配结果
     *
     * @param imageMatchModel 图片匹配结果
     */
    private void handleImageMatchResult(ImageMatchModel imageMatchModel) {
        // Internal resources open directly or send the user to payment; external ones open a web
        // or media screen with the shared image list.
        SearchConfigManager.getInstance().getBriefs();
        List<String> images = SearchConfigManager.getInstance().getImages();
        if (RecognitionResourceType.RECOGNITION_RESOURCE_IN.equals(imageMatchModel.getResourceType())) {
            ResourceModel resourceModel = imageMatchModel.getResourceModel();
            if (resourceModel == null) {
                return;
            }
            PermissionsModel permissionsModel = resourceModel.getPermissions();
            //是否免费或者已购买
            boolean hasPermission = resourceModel.isFree() || permissionsModel.getState() == PermissionsState.VALIDITY_IN;
            if (hasPermission) {
                //打开资源详情
                handleInResource(resourceModel);
            } else {
                // Going to payment ends the recognition sequence, so the shared lists are cleared
                // first.
                SearchConfigManager.getInstance().setModels(null);
                SearchConfigManager.getInstance().setBriefs(null);
                SearchConfigManager.getInstance().setImages(null);
                mNavigator.navigateToPayment(getContext(), resourceModel.getPayUrl());
            }
        } else {
            ImageMatchModel.ExternalModel externalModel = imageMatchModel.getExternalModel();
            if (externalModel == null) {
                return;
            }
            ExternalResourceType externalResourceType = externalModel.getType();
            // External types other than web, audio and video navigate nowhere.
            switch (externalResourceType) {
                case EXTERNAL_RESOURCE_WEB:
                    mNavigator.navigatorToRecognitionForWeb(getContext(), imageMatchModel, images, false);
                    break;
                case EXTERNAL_RESOURCE_AUDIO:
                case EXTERNAL_RESOURCE_VIDEO:
                    mNavigator.navigatorToRecognitionForMedia(getContext(), imageMatchModel, images, false);
                    break;
            }
        }
    }

    /**
     * 处理内部资源
     *
     * @param resourceModel 内部资源模型
     */
    private void handleInResource(ResourceModel resourceModel) {
        // Opening a resource ends the recognition sequence, so the shared lists are cleared before
        // navigating.
        SearchConfigManager.getInstance().setModels(null);
        SearchConfigManager.getInstance().setBriefs(null);
        SearchConfigManager.getInstance().setImages(null);
        Context context = getContext();
        ResourceType type = resourceModel.getType();
        ResourceFunction function = resourceModel.getFunction();
        //保存阅读记录
        mPresenter.saveResourceReadRecord(resourceModel.getId(), type);
        // Screens are chosen by resource type and then function; a function not listed for its
        // type navigates nowhere.
        if (ResourceType.MV == type) {
            if (function == ResourceFunction.LISTEN) {
                mNavigator.navigateToResourceAudio(context, resourceModel);
            } else if (function == ResourceFunction.WATCH) {
                mNavigator.navigateToResourceVideo(context, resourceModel);
            } else if (function == ResourceFunction.LEARN) {
                mNavigator.navigateToMvLearn(context, resourceModel);
            } else if (function == ResourceFunction.RECORD) {
                mNavigator.navigateToMvRecord(context, resourceModel);
            }
        } else if (ResourceType.STORY == type) {
            if (function == ResourceFunction.LISTEN) {
                mNavigator.navigateToResourceAudio(context, resourceModel);
            } else if (function == ResourceFunction.WATCH) {
                mNavigator.navigateToResourceVideo(context, resourceModel);
            } else if (function == ResourceFunction.LEARN) {
                mNavigator.navigateToStoryLearn(context, resourceModel);
            } else if (function == ResourceFunction.RECORD) {
                mNavigator.navigateToStory(context, resourceModel);
            } else if (function == ResourceFunction.SPEAK) {
                mNavigator.navigateToPicture(context, resourceModel);
            } else if (function == ResourceFunction.WHAT_IS_THIS) {
                mNavigator.navigateToStoryLearn(context, resourceModel);
            }
        } else if (ResourceType.INSTRUMENTS == type) {
            if (function == ResourceFunction.LISTEN) {
                mNavigator.navigateToResourceAudio(context, resourceModel);
            } else if (function == ResourceFunction.WATCH) {
                mNavigator.navigateToInstruments(context, resourceModel);
            }
        } else if (ResourceType.RHYTHM == type) {
            if (function == ResourceFunction.WATCH) {
                mNavigator.navigateToResourceVideo(context, resourceModel);
            } else if (function == ResourceFunction.LEARN) {
                mNavigator.navigatorToLearnRhythm(context, resourceModel);
            } else if (function == ResourceFunction.SHOOT) {
                mNavigator.navigatorToRecordRhythm(context, resourceModel);
            }
        } else if (ResourceType.FINGER_RHYTHM == type) {
            if (function == ResourceFunction.WATCH) {
                mNavigator.navigateToResourceVideo(context, resourceModel);
            } else if (function == ResourceFunction.LEARN) {
                mNavigator.navigatorToLearnRhythm(context, resourceModel);
            } else if (function == ResourceFunction.SHOOT) {
                mNavigator.navigatorToRecordRhythm(context, resourceModel);
            }
        } else {
            // Any type outside the five handled above opens the QR video screen, tagged as coming
            // from recognition.
            mNavigator.navigateToQRVideo(context, resourceModel, QRCodeResultActivity.FROM_RECOGNITION);
        }
    }
}
