/*
 * Uploads a story-speak recording for sharing, fetches share codes for the record and posts share
 * records, reporting each result to a StorySpeakShareView. uploadRecord builds a ShareUploadParam
 * from the current user, the share settings, the resource and the page pictures, then runs the
 * upload use case. It caches the returned id and URL together with a fingerprint of the recording
 * files' modification times, so a repeat call on unchanged files reports success again without
 * uploading. getShareCode and getRetrieveShareCode each show a loading dialog and dismiss it in
 * both callbacks. saveShareRecord posts a share record and ignores the result.
 */
package com.landatix.musicalstories.ui.story.storyspeak.share;

import com.landatix.base.model.UserModel;
import com.landatix.data.exception.ShareCodeFailureException;
import com.landatix.domain.entity.bean.RecordUploadEntity;
import com.landatix.domain.entity.bean.ShareCodeEntity;
import com.landatix.domain.entity.params.ShareUploadParam;
import com.landatix.domain.interactor.GetCloudShareCode;
import com.landatix.domain.interactor.GetShareCode;
import com.landatix.domain.interactor.PostShare;
import com.landatix.domain.interactor.PostShareToServer;
import com.landatix.library_share.SharePlatformName;
import com.landatix.musicalstories.DefaultSubscriber;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.App;
import com.landatix.musicalstories.app.BasePresenter;
import com.landatix.musicalstories.constant.ResourceFunction;
import com.landatix.musicalstories.constant.ResourceType;
import com.landatix.musicalstories.constant.ShareContentType;
import com.landatix.musicalstories.constant.SharePlatform;
import com.landatix.musicalstories.constant.ThemeType;
import com.landatix.musicalstories.dialog.LoadingDialog;
import com.landatix.musicalstories.manager.ShareSettingsManager;
import com.landatix.musicalstories.manager.UserManager;
import com.landatix.musicalstories.model.RecordModel;
import com.landatix.musicalstories.model.ResourceModel;
import com.landatix.musicalstories.model.ShareSettingsModel;
import com.landatix.musicalstories.ui.story.storyspeak.home.PictureRecordConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class StorySpeakSharePresenter extends BasePresenter<StorySpeakShareView> {
    /**
     * Cache of the last successful upload: the fingerprint, the server id and the URL are set
     * together in onNext and are only read when the fingerprint matches.
     */
    private String recordFileModified;
    private long shareRecordFileId;
    private String shareRecordFileUrl;
    /**
     * Each use case is injected once; destroy disposes three of them, not mPostShare.
     */
    private PostShareToServer postShareToServerUseCase;
    private PostShare mPostShare;
    private GetShareCode mGetShareCodeUseCase;
    private GetCloudShareCode mGetCloudShareCodeUseCase;

    @Inject
    public StorySpeakSharePresenter(PostShareToServer postShareToServerUseCase,
                             PostShare postShare,
                             GetShareCode getShareCodeUseCase,
                             GetCloudShareCode getCloudShareCodeUseCase) {
        this.postShareToServerUseCase = postShareToServerUseCase;
        this.mPostShare = postShare;
        this.mGetShareCodeUseCase = getShareCodeUseCase;
        this.mGetCloudShareCodeUseCase = getCloudShareCodeUseCase;
    }


    /**
     * The upload and share-code use cases are disposed here, together with the base cleanup. The
     * share-record use case is not touched.
     */
    @Override
    public void destroy() {
        super.destroy();
        postShareToServerUseCase.dispose();
        mGetShareCodeUseCase.dispose();
        mGetCloudShareCodeUseCase.dispose();
    }

    /**
     * Builds the upload fingerprint: the lastModified times of the existing recording files, in
     * index order and joined by commas. For example, files with index 2 and 1 modified at 2000 and
     * 1000 give "1000,2000". An empty list, or one where no file exists, gives "".
     */
    private String getAllFileModified(List<RecordModel> recordList) {
        StringBuffer buffer = new StringBuffer();

        // Sorts the caller's list in place, so uploadRecord's later loop also walks the records in
        // index order.
        Collections.sort(recordList, (optional, optional2) -> optional.getIndex() - optional2.getIndex());
        for (RecordModel model : recordList) {
            File file = new File(model.getPath());
            // A missing file adds nothing, so deleting or re-recording a file changes the string
            // and forces a new upload.
            if (file.exists()) {
                if (buffer.length() > 0) {
                    buffer.append(",");
                }
                buffer.append(file.lastModified());
            }
        }

        return buffer.toString();
    }

    public void uploadRecord(ResourceModel resourceModel,
                             List<PictureRecordConfig> pictureList,
                             List<RecordModel> mDataList,
                             SharePlatformName platformName) {

        // Shows an error and stops, because an upload needs at least one recorded page.
        if (mDataList == null || mDataList.isEmpty()) {
            mView.showError("先选择一个要分享的片段");
            return;
        }

        // The fingerprint is only compared with the current files' times; resource, pictures and
        // platform are not part of it, and a match reuses the cached id and URL.
        if(recordFileModified != null
                && recordFileModified.equals(getAllFileModified(mDataList))){
            mView.uploadFileSuccess(shareRecordFileId,shareRecordFileUrl,platformName);
            return;
        }
        // The fingerprint is stored only once the upload succeeds. onError clears it so the next
        // attempt uploads again.
        String fileModified = getAllFileModified(mDataList);

        // The dialog is captured by both callbacks and dismissed on success and on error.
        LoadingDialog loadingDialog = mView.showLoadingDialog(App.getContext().getResources().getString(R.string.share_dialog_upload_hint));

        UserModel userModel = UserManager.getInstance().getUser();
        ShareSettingsModel shareSettings = ShareSettingsManager.getInstance().getShareSettings();
        ShareUploadParam params = new ShareUploadParam();
        params.setUserId(userModel.getId());
        params.setStsUrl(shareSettings.getStsUrl());
        params.setEndpoint(shareSettings.getEndpoint());
        params.setFileDomain(shareSettings.getShareFileDomain());
        params.setBucketName(shareSettings.getBucketName());
        // Each upload gets an object key under the book share folder from the settings.
        params.setObjectKey(shareSettings.getBookShareRes() + "/" + ShareSettingsManager.getRandomPath());
        // Numeric ids are sent as strings by concatenating with "".
        params.setCourseId(resourceModel.getThemeId() + "");
        params.setFileUploadType("4");
        params.setResourceId(resourceModel.getId() + "");
        params.setResourceType(ResourceType.STORY.getValue() + "");
        params.setSubResourceType(ResourceFunction.SPEAK.getValue() + "");

        List<ShareUploadParam.FileParam> files = new ArrayList<>();

        // Index 0 is a cover entry with no audio. The last "1" in the path is changed to
        // "0", so "p1.png" becomes "p0.png". pictureList must not be empty.
        ShareUploadParam.FileParam startFile = new ShareUploadParam.FileParam();
        startFile.setIndex(0);
        String firstImagePath = pictureList.get(0).getImagePath();
        // Only the last "1" is replaced, so "p11.png" becomes "p10.png"; a path with no "1" is
        // used unchanged.
        int pageIndex = firstImagePath.lastIndexOf("1");
        String pictureUrl = pageIndex < 0 ? firstImagePath
                : firstImagePath.substring(0, pageIndex) + "0" + firstImagePath.substring(pageIndex + 1);
        startFile.setImage(pictureUrl);
        startFile.setFile("");
        files.add(startFile);

        boolean containMainImage = false;
        for (RecordModel model : mDataList) {
            // Tracks whether some record already covers index 1, so the fallback entry below is
            // only added when none does.
            if (model.getIndex() == 1) {
                containMainImage = true;
            }
            ShareUploadParam.FileParam fileInfoBean = new ShareUploadParam.FileParam();
            fileInfoBean.setIndex(model.getIndex());
            // Record index n uses picture n - 1, so every record index must be between 1 and
            // pictureList.size().
            fileInfoBean.setImage(pictureList.get(model.getIndex() - 1).getImagePath());
            fileInfoBean.setFile(model.getPath());
            files.add(fileInfoBean);
        }

        // With no index-1 recording, an index-1 entry with the first picture and no audio is
        // appended after the recorded entries, so the list is not in index order.
        if (!containMainImage) {
            ShareUploadParam.FileParam mainImageFile = new ShareUploadParam.FileParam();
            mainImageFile.setIndex(1);
            mainImageFile.setImage(pictureList.get(0).getImagePath());
            mainImageFile.setFile("");
            files.add(mainImageFile);
        }

        params.setFiles(files);

        postShareToServerUseCase.execute(new DefaultSubscriber<RecordUploadEntity>() {
            @Override
            public void onNext(RecordUploadEntity recordUploadEntity) {
                super.onNext(recordUploadEntity);
                loadingDialog.dismiss();

                // Filled in before the view is told, so a repeat call on unchanged files can reuse
                // them.
                shareRecordFileId = recordUploadEntity.getId();
                shareRecordFileUrl = recordUploadEntity.getUrl();
                recordFileModified = fileModified;

                mView.uploadFileSuccess(recordUploadEntity.getId(), recordUploadEntity.getUrl(),platformName);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                loadingDialog.dismiss();
                // Clearing the fingerprint makes the next call upload instead of reusing an
                // earlier result.
                recordFileModified = null;
                mView.uploadFileFailure();
            }
        }, params);
    }


    /**
     * 获取一个分享代码
     */
    void getShareCode(long recId) {
        // Requests a share code for the given record id through GetShareCode and passes its id,
        // code and expiry time to the view.
        LoadingDialog loadingDialog = mView.showLoadingDialog(App.getContext().getResources().getString(R.string.share_dialog_share_code_hint));
        GetShareCode.Params params = GetShareCode.Params.forParams(recId);
        mGetShareCodeUseCase.execute(new DefaultSubscriber<ShareCodeEntity>() {
            @Override
            public void onNext(ShareCodeEntity sharePlatformEntity) {
                super.onNext(sharePlatformEntity);
                loadingDialog.dismiss();
                //显示分享成功界面
                mView.shareCodeSuccess(sharePlatformEntity.getShareId(), sharePlatformEntity.getShareCode(), sharePlatformEntity.getShareExpiredTime());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                loadingDialog.dismiss();
                // Only a ShareCodeFailureException reaches the view; any other error just closes
                // the dialog.
                if (e instanceof ShareCodeFailureException) {
                    mView.shareCodeFailure(e.getMessage());
                }
            }
        }, params);
    }

    /**
     * 获取一个分享代码
     */
    void getRetrieveShareCode(long recId) {
        // Same flow as getShareCode, but it goes through the GetCloudShareCode use case.
        LoadingDialog loadingDialog = mView.showLoadingDialog(App.getContext().getResources().getString(R.string.share_dialog_share_code_hint));
        GetCloudShareCode.Params params = GetCloudShareCode.Params.forParams(recId);
        mGetCloudShareCodeUseCase.execute(new DefaultSubscriber<ShareCodeEntity>() {
            @Override
            public void onNext(ShareCodeEntity sharePlatformEntity) {
                super.onNext(sharePlatformEntity);
                loadingDialog.dismiss();
                //显示分享成功界面
                mView.shareCodeSuccess(sharePlatformEntity.getShareId(), sharePlatformEntity.getShareCode(), sharePlatformEntity.getShareExpiredTime());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                loadingDialog.dismiss();
                if (e instanceof ShareCodeFailureException) {
                    mView.shareCodeFailure(e.getMessage());
                }
            }
        }, params);
    }

    /**
     * Posts a share record with the content type fixed to STORY_SPAKE; the enums are converted to
     * their values here, so none may be null.
     */
    public void saveShareRecord(long shareResourceId, ThemeType themeType, ResourceType resourceType,
                                ResourceFunction function, String title, String thumb,
                                String describe, String shareContent, SharePlatform sharePlatform,
                                long courseId) {
        PostShare.Params params = PostShare.Params.forParams(shareResourceId,
                themeType.getValue(),
                resourceType.getValue(),
                function.getValue(),
                title,
                thumb,
                describe,
                shareContent,
                sharePlatform.getValue(),
                ShareContentType.STORY_SPAKE.getValue(),
                true,
                courseId);
        // Nothing is reported back to the view; success and failure are left to DefaultSubscriber.
        mPostShare.execute(new DefaultSubscriber(), params);
    }
}
