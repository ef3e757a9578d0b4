/*
 * Callbacks the presenter uses to push results back to the screen: download progress and folder,
 * parsed config, record list and confirmed deletion, on top of BaseView's states.
 */
package com.landatix.musicalstories.ui.story.storyspeak.home;

import com.landatix.musicalstories.app.BaseView;
import com.landatix.musicalstories.model.RecordModel;

import java.io.File;
import java.util.Collection;
import java.util.List;

public interface StorySpeakHomeView extends BaseView {
    void getFileSuccess(File file);

    void showDownloadProgress(int progress);

    void getRecordConfig(List<PictureRecordConfig> configList);

    void getRecordListSuccess(Collection<RecordModel> recordModelCollection);

    void deleteSuccess(RecordModel recordModel);
}
