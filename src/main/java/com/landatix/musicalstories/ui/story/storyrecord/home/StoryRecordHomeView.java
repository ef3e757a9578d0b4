/*
 * Callbacks through which the story-recording home screen receives results: recording configs,
 * saved recordings, a fetched file, deletions, upload and share-code outcomes, recommendations and
 * download progress. showLoadingDialog is the only method that returns a value, the dialog it
 * shows, so the caller can hold on to it.
 */
package com.landatix.musicalstories.ui.story.storyrecord.home;

import com.landatix.library_share.SharePlatformName;
import com.landatix.musicalstories.app.BaseView;
import com.landatix.musicalstories.dialog.LoadingDialog;
import com.landatix.musicalstories.model.RecordModel;
import com.landatix.musicalstories.model.ResourceModel;

import java.io.File;
import java.util.Collection;
import java.util.List;

public interface StoryRecordHomeView extends BaseView {

    LoadingDialog showLoadingDialog(String msg);

    void getRecordConfig(List<StoryRecordConfig> configList);

    void getRecordListSuccess(Collection<RecordModel> records);

    void getFileSuccess(File file);

    void deleteSuccess(List<RecordModel> datas);

    void uploadFileSuccess(long taskId, String msgId, SharePlatformName shareTo);

    void uploadFileFailure();

    void shareCodeSuccess(long taskId, String code, long codeId);

    void shareCodeFailure(String msg);

    void renderRecommends(Collection<ResourceModel> recommends);

    void showDownloadProgress(int progress);

}
