/*
 * Screen shown after a rhythm recording is shot: it plays the recorded file and offers share,
 * re-record, delete and export actions that delegate to RhythmShootCompletePresenter and come back
 * through the RhythmShootCompleteView callbacks. Arguments from newInstance are read in onCreate,
 * which also decides whether the resource counts as rhythm or finger rhythm. That type picks the
 * share text and is passed with every upload and share record. Each action first releases all
 * players. Sharing uploads first, then uploadFileSuccess branches by platform into copying the
 * link, a bar code screen, a share code request, or a third-party share with a cached cover image.
 */
package com.landatix.musicalstories.ui.rhythm.shoot.complete;

import Jni.VideoUitls;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.landatix.library_share.ShareData;
import com.landatix.library_share.ShareManager;
import com.landatix.library_share.SharePlatformName;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.App;
import com.landatix.musicalstories.app.PresenterFragment;
import com.landatix.musicalstories.constant.ResourceFunction;
import com.landatix.musicalstories.constant.ResourceType;
import com.landatix.musicalstories.constant.SharePlatform;
import com.landatix.musicalstories.di.modulekit.AppModuleKit;
import com.landatix.musicalstories.dialog.LoadingDialog;
import com.landatix.musicalstories.manager.SDCardFileManager;
import com.landatix.musicalstories.model.QRCodeInfo;
import com.landatix.musicalstories.model.RecordModel;
import com.landatix.musicalstories.model.ResourceModel;
import com.landatix.musicalstories.ui.share.ShareBarCodeActivity;
import com.landatix.musicalstories.utils.ImageOperationUtils;
import com.landatix.musicalstories.utils.T;
import com.landatix.musicalstories.widget.ShareCodeDialog;
import com.landatix.musicalstories.widget.video.RhythmCompleteVideo;
import com.library.videoplayer.GSYVideoManager;

import java.io.File;

public class RhythmShootCompleteFragment extends PresenterFragment<RhythmShootCompletePresenter> implements RhythmShootCompleteView {

    /**
     * Argument keys written by newInstance and read back in onCreate.
     */
    private static final String ARG_PARAMS_RESOURCE = "resource";
    private static final String ARG_PARAMS_RECORD = "record";
    private static final String ARG_EXTRA_ORIGINAL_PATH = "originalPath";


    private static final int CHOOSE_FILE_CODE = 200;


    private RhythmCompleteVideo rhythmCompleteVideo;

    /**
     * Filled from the arguments in onCreate and read by the click handlers and view callbacks;
     * they stay null if no arguments were set.
     */
    private QRCodeInfo qrCodeInfo;
    private ResourceModel resourceModel;
    private RecordModel recordModel;
    private String originalPath;
    /**
     * Either RHYTHM or FINGER_RHYTHM, decided once in onCreate.
     */
    private ResourceType resourceType;


    public static RhythmShootCompleteFragment newInstance(ResourceModel resource, String originalPath, RecordModel recordModel) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAMS_RESOURCE, resource);
        args.putSerializable(ARG_PARAMS_RECORD, recordModel);
        args.putString(ARG_EXTRA_ORIGINAL_PATH, originalPath);

        RhythmShootCompleteFragment fragment = new RhythmShootCompleteFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen here, before onViewCreated first uses mPresenter.
        AppModuleKit.getInstance().fragmentPlus().inject(this);

        if (getArguments() != null) {
            resourceModel = (ResourceModel) getArguments().getSerializable(ARG_PARAMS_RESOURCE);
            recordModel = (RecordModel) getArguments().getSerializable(ARG_PARAMS_RECORD);
            originalPath = getArguments().getString(ARG_EXTRA_ORIGINAL_PATH, "");
            // resourceModel is dereferenced here, so the arguments must carry a non-null resource.
            qrCodeInfo = resourceModel.getQrCodeInfo();
            boolean isRhythm;
            // A resource whose own type is RHYTHM is always rhythm; any other type counts as
            // rhythm only when its QR code info names the module "DancePlay". For example, a
            // non-rhythm resource with null QR info, or with any other module type, becomes
            // FINGER_RHYTHM.
            if (resourceModel.getType() != ResourceType.RHYTHM) {
                isRhythm = qrCodeInfo != null && "DancePlay".equals(qrCodeInfo.getModuleType());
            } else {
                isRhythm = true;
            }
            resourceType = isRhythm ? ResourceType.RHYTHM : ResourceType.FINGER_RHYTHM;
        }

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rhythmCompleteVideo = view.findViewById(R.id.rhythmVideo);
        view.findViewById(R.id.ic_share_button).setOnClickListener(v -> onClickShare());
        view.findViewById(R.id.ic_rerecord_button).setOnClickListener(v -> onClickRerecord());
        view.findViewById(R.id.ic_delete_button).setOnClickListener(v -> onClickDelete());
        view.findViewById(R.id.ic_out_button).setOnClickListener(v -> onClickOut());

        // The view is attached before any click can reach the presenter, so its callbacks have a
        // target.
        mPresenter.setView(this);

        initVideo();
    }

    private void initVideo() {

        // Plays the local recording by turning its path into a file URI; the cover image and title
        // come from the resource.
        String source1 = "file://" + File.separator + recordModel.getPath();
        rhythmCompleteVideo.setIfCurrentIsFullscreen(true);
        rhythmCompleteVideo.setHideKey(false);

        rhythmCompleteVideo.loadCoverImage(resourceModel.getImg(), R.drawable.home_default_bg);
        rhythmCompleteVideo.setUp(source1, false, resourceModel.getName());
        // The player's back button opens the recording screen for the same resource and closes
        // this activity rather than just popping back.
        rhythmCompleteVideo.getBackButton().setOnClickListener(v -> {
            mNavigator.navigatorToRecordRhythm(getContext(), resourceModel);
            getActivity().finish();
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops playback whenever the screen leaves the foreground, so it does not keep playing in
        // the background.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    protected void onBackPressed() {
        GSYVideoManager.releaseAllVideos();
        super.onBackPressed();
    }

    private void onClickShare() {
        GSYVideoManager.releaseAllVideos();
        // The dialog is told whether this is a rhythm resource; the chosen platform then goes
        // through the length check before any upload starts.
        RhythmShootShareDialog.newInstance(resourceType == ResourceType.RHYTHM)
                .share(getChildFragmentManager(), new RhythmShootShareDialog.OnShareItemClickListener() {
                    @Override
                    public void shareItemClick(SharePlatformName platformName) {
                        // Sharing to the teaching software requires the recording to be as long as the original video
                        boolean isOk = (VideoUitls.getDuration(recordModel.getPath()) / 1000000 + 1) >= (VideoUitls.getDuration(originalPath) / 1000000);
                        // Only the teaching software is blocked by a short recording; other
                        // platforms go on to upload whatever the check says.
                        if (platformName == SharePlatformName.TEACHING_SOFTWARE && !isOk){
                            new AlertDialog.Builder(getContext()).setTitle("提示").setMessage("当前视频没有录制完整哦，所以不能分享到教学资源软件哦，下次试试吧").setCancelable(false).setPositiveButton("知道啦", null).create().show();
                            return;
                        }
                            // The platform is passed along so that uploadFileSuccess, which
                            // receives a platform name, can branch on it.
                            mPresenter.uploadRecord(resourceType, resourceModel, recordModel, platformName);
                        }
        });
    }

    private void onClickRerecord() {
        GSYVideoManager.releaseAllVideos();
        // Re-recording replaces this screen: the recording screen is opened and this activity
        // finished, so back does not return here.
        mNavigator.navigatorToRecordRhythm(getContext(), resourceModel);
        getActivity().finish();
    }

    private void onClickDelete() {
        GSYVideoManager.releaseAllVideos();
        // Deletion happens only after the user confirms; the negative button just closes the
        // dialog.
        new AlertDialog.Builder(getContext()).setTitle("提示").setMessage("确定要删除录制的内容吗?").setNegativeButton("否", null).setPositiveButton("是", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mPresenter.deleteRecord(recordModel.getId());
            }
        }).create().show();
    }

    private void onClickOut() {
        GSYVideoManager.releaseAllVideos();
        // Exports into the public DCIM/Camera folder, creating it first if it does not exist.
        File directory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        if (!directory.exists()) {
            directory.mkdirs();
        }
        // Keeps the recording's own file name, so "/x/y/clip.mp4" is exported as
        // DCIM/Camera/clip.mp4, and a file of that name already there has the same target path.
        File file = new File(directory, new File(recordModel.getPath()).getName());
        mPresenter.exportRecord(recordModel.getPath(), file.getPath());
    }


    @Override
    protected int layout() {
        return R.layout.fragment_learn_rhythm_record_complete;
    }

    /**
     * Returns the dialog it shows so the caller can dismiss it; this class keeps no reference to
     * it.
     */
    @Override
    public LoadingDialog showLoadingDialog(String msg) {
        LoadingDialog loadingDialog = new LoadingDialog(getContext());
        loadingDialog.setHintText(msg);
        loadingDialog.show();
        return loadingDialog;
    }

    /**
     * The generic BaseView state callbacks below are no-ops on this screen, so calls to them
     * change nothing.
     */
    @Override
    public void showLoading() {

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
    public void showContent() {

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

    @Override
    public void hideLoading() {

    }

    @Override
    public void deleteRecordSuccess(RecordModel recordModel) {
        // After a delete there is nothing left to show, so the screen returns to recording for the
        // same resource.
        mNavigator.navigatorToRecordRhythm(getContext(), resourceModel);
        getActivity().finish();
    }

    @Override
    public void exportRecordVideoSuccess(String time) {
        T.show(App.getContext(), "视频导出成功");
    }

    @Override
    public void uploadFileSuccess(long recordId, String url, SharePlatformName platformName) {
        // Copy only puts the link on the clipboard and returns, so no share record is saved for
        // it.
        if (platformName == SharePlatformName.COPY) {
            copy(url);
            return;
        }
        // QR code saves a share record with the type-specific description, then opens the bar code
        // screen for the link.
        if (platformName == SharePlatformName.QR_CODE) {
            Resources resources = App.getContext().getResources();

            String name = resourceModel.getName();
            String description;
            if (resourceType == ResourceType.RHYTHM) {
                description = resources.getString(R.string.rhythm_record_share_desc);
            } else {
                description = resources.getString(R.string.finger_rhythm_record_share_desc);
            }
            saveShareRecord(recordId, name, description, url, resourceModel.getImg(), platformName);
            generateBarCode(url);

        } else if (platformName == SharePlatformName.TEACHING_SOFTWARE) {
            // Teaching software asks the presenter for a share code and saves the share record
            // right away, without waiting for the code.
            mPresenter.getShareCode(recordId);
            Resources resources = App.getContext().getResources();

            String name = resourceModel.getName();
            String description;
            if (resourceType == ResourceType.RHYTHM) {
                description = resources.getString(R.string.rhythm_record_share_desc);
            } else {
                description = resources.getString(R.string.finger_rhythm_record_share_desc);
            }

            saveShareRecord(recordId, name, description, url, resourceModel.getImg(), platformName);
        } else {
            // Any other platform needs a local cover image: the resource image is loaded as a
            // bitmap, written to share.png and passed to share, which also saves the share record.
            Toast.makeText(App.getContext(), "分享中...", Toast.LENGTH_LONG).show();

            // The same default drawable covers placeholder, null model and error, so a failed load
            // still has an image to fall back to.
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.drawable.theme_recommend_default)
                    .fallback(R.drawable.theme_recommend_default)
                    .error(R.drawable.theme_recommend_default)
                    .encodeQuality(70);

            Glide.with(this)
                    .asBitmap()
                    .load(resourceModel.getImg())
                    .apply(requestOptions)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // share.png is one fixed file in the image cache; an old cover is
                            // deleted before the new one is written.
                            File shareFile = new File(SDCardFileManager.getImageCache(getContext()), "share.png");
                            if (shareFile.exists()) {
                                shareFile.delete();
                            }

                            ImageOperationUtils.saveImage(resource, shareFile.getPath());

                            share(shareFile.getAbsolutePath(), recordId, url, platformName);
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            File shareFile = new File(SDCardFileManager.getImageCache(getContext()), "share.png");
                            if (shareFile.exists()) {
                                shareFile.delete();
                            }
                            // Without an error drawable nothing is shared; otherwise that drawable
                            // becomes the cover, which requires it to be a BitmapDrawable.
                            if (errorDrawable == null) {
                                return;
                            }
                            ImageOperationUtils.saveImage(((BitmapDrawable) errorDrawable).getBitmap(), shareFile.getPath());

                            share(shareFile.getAbsolutePath(), recordId, url, platformName);
                        }
                    });
        }
    }

    @Override
    public void uploadFileFailure() {
        T.show(getContext(), "文件上传失败");
    }

    @Override
    public void shareCodeSuccess(long recordId, String shareCode, long actualPeriod) {
        // The dialog shows the code and its period; its retrieve action asks the presenter again,
        // using the record id the dialog reports back.
        ShareCodeDialog shareCodeDialog = ShareCodeDialog.newInstance(recordId, shareCode, actualPeriod, 4, false);

        shareCodeDialog.setOnRetrieveListener(recordId1 -> mPresenter.getRetrieveShareCode(recordId1));

        shareCodeDialog.showShareCode(getChildFragmentManager());
    }

    @Override
    public void shareCodeFailure(String msg) {
        // Shows the presenter's message in a dialog that can only be closed with its button.
        new AlertDialog.Builder(getContext()).setTitle("提示").setMessage(msg).setCancelable(false).setPositiveButton("确定", null).create().show();
    }

    /**
     * Builds the share payload from the resource name, the type-specific description, the local
     * cover path and the uploaded link, and hands it to ShareManager. It then records the share
     * with the remote cover URL rather than the local file.
     */
    private void share(String imgUrl, long recordId, String url, SharePlatformName platformName) {
        String title = resourceModel.getName();
        String text;

        Resources resources = App.getContext().getResources();
        if (resourceType == ResourceType.RHYTHM) {
            text = resources.getString(R.string.rhythm_record_share_desc);
        } else {
            text = resources.getString(R.string.finger_rhythm_record_share_desc);
        }


        ShareData shareData = new ShareData();
        shareData.setTitle(title);
        shareData.setText(text);
        shareData.setImgUrl(imgUrl);
        shareData.setUrl(url);

        ShareManager.getInstance().share(platformName, shareData);


        saveShareRecord(recordId, title, text, url, resourceModel.getImg(), platformName);
    }

    private void saveShareRecord(long recordId, String name, String description, String url, String coverUrl, SharePlatformName platformName) {
        SharePlatform sharePlatform;
        // Maps the share library's platform names to the app's own constants; any name not listed
        // falls to WE_CHAT.
        switch (platformName) {
            case WE_CHAT_MOMENTS:
                sharePlatform = SharePlatform.WE_CHAT_MOMENT;
                break;
            case SINA_WEIBO:
                sharePlatform = SharePlatform.SINA_WEI_BO;
                break;
            case TEACHING_SOFTWARE:
                sharePlatform = SharePlatform.TEACHING_SOFTWARE;
                break;
            case QR_CODE:
                sharePlatform = SharePlatform.QR_CODE;
                break;
            default:
                sharePlatform = SharePlatform.WE_CHAT;
                break;
        }

        // Each share record carries the resource id, theme type, rhythm kind, the SHOOT function
        // and the record id, tying the share to this shot.
        mPresenter.saveShareRecord(resourceModel.getId(), resourceModel.getThemeType(), resourceType, ResourceFunction.SHOOT, name, coverUrl, url, description, sharePlatform, recordId);

    }

    private void copy(String url) {
        ClipboardManager clipboardLayouts = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // The link is stored as plain text under the label "content".
        clipboardLayouts.setPrimaryClip(ClipData.newPlainText("content", url));
        Toast.makeText(getContext(), "已拷贝", Toast.LENGTH_LONG).show();
    }

    private void generateBarCode(String url) {
        startActivity(ShareBarCodeActivity.getCallingIntent(getContext(), url));
        // Turns off the transition animation for the bar code screen; the activity may already be
        // gone, hence the null check.
        if (getActivity() != null) {
            getActivity().overridePendingTransition(0, 0);
        }
    }
}
