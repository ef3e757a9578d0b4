/*
 * Saves and deletes a page's recording through use cases and hands the mapped RecordModel to the
 * view, uploads a recording for sharing, and posts a share entry. Uploads are cached:
 * recordFileModified, shareRecordFileId and shareRecordFileUrl are set together when an upload
 * succeeds. A later upload of a file whose last-modified time still matches reuses that id and URL
 * instead of sending the file again. A failed upload clears recordFileModified. destroy disposes
 * all four use cases after the base teardown.
 */
package com.landatix.musicalstories.ui.story.storyrecord.record;

import com.landatix.base.model.UserModel;
import com.landatix.domain.entity.bean.RecordEntity;
import com.landatix.domain.entity.bean.RecordUploadEntity;
import com.landatix.domain.entity.params.ShareUploadParam;
import com.landatix.domain.interactor.DeleteRecord;
import com.landatix.domain.interactor.PostRecord;
import com.landatix.domain.interactor.PostShare;
import com.landatix.domain.interactor.PostShareToServer;
import com.landatix.library_share.SharePlatformName;
import com.landatix.musicalstories.DefaultSubscriber;
import com.landatix.musicalstories.app.BasePresenter;
import com.landatix.musicalstories.constant.ResourceFunction;
import com.landatix.musicalstories.constant.ResourceType;
import com.landatix.musicalstories.constant.ShareContentType;
import com.landatix.musicalstories.constant.SharePlatform;
import com.landatix.musicalstories.constant.ThemeType;
import com.landatix.musicalstories.dialog.LoadingDialog;
import com.landatix.musicalstories.manager.ShareSettingsManager;
import com.landatix.musicalstories.manager.UserManager;
import com.landatix.musicalstories.mapper.RecordModelDataMapper;
import com.landatix.musicalstories.model.RecordModel;
import com.landatix.musicalstories.model.ResourceModel;
import com.landatix.musicalstories.model.ShareSettingsModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class StoryRecordPresenter extends BasePresenter<StoryRecordView> {
    private RecordModelDataMapper recordModelDataMapper;
    private PostRecord mPostRecord;
    private DeleteRecord mDeleteRecord;
    private PostShare mPostShare;
    private PostShareToServer postShareToServerUseCase;
    private String recordFileModified;//如果文件有做修改记录更改时间

    @Inject
    public StoryRecordPresenter(PostRecord postRecord, DeleteRecord deleteRecord,
                                PostShareToServer postShareToServer, PostShare postShare,
                                RecordModelDataMapper recordModelDataMapper) {
        this.mPostRecord = postRecord;
        this.mDeleteRecord = deleteRecord;
        this.postShareToServerUseCase = postShareToServer;
        this.mPostShare = postShare;
        this.recordModelDataMapper = recordModelDataMapper;
    }

    @Override
    public void destroy() {
        super.destroy();
        mPostRecord.dispose();
        mDeleteRecord.dispose();
        postShareToServerUseCase.dispose();
        mPostShare.dispose();
    }

    /**
     * Posts the resource id, page index and file path, then maps the returned entity into a
     * RecordModel before calling saveRecordSuccess on the view.
     */
    public void saveRecord(long resourceId, int pageIndex, String path) {
        mPostRecord.execute(new DefaultSubscriber<RecordEntity>() {
            @Override
            public void onNext(RecordEntity recordEntity) {
                super.onNext(recordEntity);
                RecordModel recordModel = recordModelDataMapper.transform(recordEntity);
                mView.saveRecordSuccess(recordModel);
            }
        }, PostRecord.Params.forParams(resourceId, pageIndex, path));
    }

    /**
     * Same pattern as saveRecord: the entity emitted for the deleted record is mapped and passed
     * to deleteRecordSuccess.
     */
    public void deleteRecord(long recordId) {
        mDeleteRecord.execute(new DefaultSubscriber<RecordEntity>() {
            @Override
            public void onNext(RecordEntity recordEntity) {
                super.onNext(recordEntity);
                RecordModel recordModel = recordModelDataMapper.transform(recordEntity);
                mView.deleteRecordSuccess(recordModel);
            }
        }, DeleteRecord.Params.forParams(recordId));
    }

    /**
     * Get the file change time
     *
     * @param recordModel The record whose file is checked
     * @return The last modified time of the file, or an empty string if it does not exist
     */
    private String getAllFileModified(RecordModel recordModel) {
        //file or dir exist
        File savePath = new File(recordModel.getPath());
        if (!savePath.exists()) {
            return "";
        }
        // lastModified is in milliseconds, so a time of 1700000000000 becomes the string
        // "1700000000000", which is what the upload cache compares.
        return String.valueOf(savePath.lastModified());
    }

    /**
     * A missing file returns before any dialog or upload, so the view gets neither a success nor a
     * failure callback in that case.
     */
    public void uploadRecord(ResourceModel songModel, RecordModel recordModel, SharePlatformName platformName) {
        File pathFile = new File(recordModel.getPath());
        if (!pathFile.exists()) {
            return;
        }
        //文件没有更改的还是使用之前的缓存
        if (recordFileModified != null && recordFileModified.equals(getAllFileModified(recordModel))) {
            mView.uploadFileSuccess(shareRecordFileId, shareRecordFileUrl, platformName);
            return;
        }
        //记录本次文件更改时间，避免多次上传文件
        String fileModified = getAllFileModified(recordModel);
        // The dialog is dismissed in both onNext and onError, so it closes whichever way the
        // upload ends.
        LoadingDialog loadingDialog = mView.showLoadingDialog("正在上传文件");
        UserModel userModel = UserManager.getInstance().getUser();
        //获取云配置文件
        ShareSettingsModel shareSettings = ShareSettingsManager.getInstance().getShareSettings();
        ShareUploadParam shareUploadParam = new ShareUploadParam();
        shareUploadParam.setUserId(userModel.getId());
        shareUploadParam.setStsUrl(shareSettings.getStsUrl());
        shareUploadParam.setEndpoint(shareSettings.getEndpoint());
        shareUploadParam.setFileDomain(shareSettings.getShareFileDomain());
        shareUploadParam.setBucketName(shareSettings.getBucketName());
        // Each upload gets an object key under the story share folder, built from
        // ShareSettingsManager.getRandomPath().
        shareUploadParam.setObjectKey(shareSettings.getStoryShareRes() + "/" + ShareSettingsManager.getRandomPath());
        shareUploadParam.setCourseId(songModel.getThemeId() + "");
        shareUploadParam.setFileUploadType("1");
        shareUploadParam.setResourceId(songModel.getId() + "");
        shareUploadParam.setResourceType(ResourceType.STORY.getValue() + "");
        shareUploadParam.setSubResourceType(ResourceFunction.RECORD.getValue() + "");
        // The upload always carries exactly one file entry, holding the record's page index and
        // local path.
        List<ShareUploadParam.FileParam> fileList = new ArrayList<>();
        ShareUploadParam.FileParam fileModel = new ShareUploadParam.FileParam();
        fileModel.setIndex(recordModel.getIndex());
        fileModel.setFile(recordModel.getPath());
        fileList.add(fileModel);
        shareUploadParam.setFiles(fileList);

        postShareToServerUseCase.execute(new DefaultSubscriber<RecordUploadEntity>() {
            @Override
            public void onNext(RecordUploadEntity recordUploadEntity) {
                super.onNext(recordUploadEntity);
                loadingDialog.dismiss();
                shareRecordFileId = recordUploadEntity.getId();
                shareRecordFileUrl = recordUploadEntity.getUrl();
                recordFileModified = fileModified;
                mView.uploadFileSuccess(recordUploadEntity.getId(), recordUploadEntity.getUrl(), platformName);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                loadingDialog.dismiss();
                // Clearing the stored time makes the next call upload again, even if an earlier
                // upload had succeeded and its id and URL are still stored.
                recordFileModified = null;
                mView.uploadFileFailure();
            }
        }, shareUploadParam);
    }

    /**
     * Read only by the cache branch of uploadRecord, and meaningful only while recordFileModified
     * is non-null.
     */
    private long shareRecordFileId;
    private String shareRecordFileUrl;

    /**
     * The enums are reduced to their getValue() numbers, and the content type is fixed to
     * STORY_RECORD. A bare DefaultSubscriber is passed, so no view callback follows.
     */
    public void saveShareRecord(long userId, ThemeType themeType, ResourceType resourceType, ResourceFunction role, String title, String content, String image, String url, SharePlatform sharePlatform, long recordId) {
        PostShare.Params params = PostShare.Params.forParams(userId, themeType.getValue(), resourceType.getValue(),
                role.getValue(), title, content, image, url, sharePlatform.getValue(), ShareContentType.STORY_RECORD.getValue(), true, recordId);
        mPostShare.execute(new DefaultSubscriber(), params);
    }
}
