/*
 * Callbacks that StoryRecordPresenter uses to report back: save and delete results, upload success
 * with the file id, URL and target platform, or upload failure, plus a loading dialog the
 * presenter dismisses itself.
 */
package com.landatix.musicalstories.ui.story.storyrecord.record;

import com.landatix.library_share.SharePlatformName;
import com.landatix.musicalstories.app.BaseView;
import com.landatix.musicalstories.dialog.LoadingDialog;
import com.landatix.musicalstories.model.RecordModel;

public interface StoryRecordView extends BaseView {
    void saveRecordSuccess(RecordModel recordModel);

    void deleteRecordSuccess(RecordModel recordModel);

    LoadingDialog showLoadingDialog(String content);

    void uploadFileFailure();

    void uploadFileSuccess(long fileId, String fileUrl, SharePlatformName sharePlatformName);

}
