/*
 * Callbacks the presenter uses to show record data, learn-resource results, download progress and
 * the downloaded file on screen.
 */
package com.landatix.musicalstories.ui.rhythm.shoot.record;

import com.landatix.musicalstories.app.BaseView;
import com.landatix.musicalstories.dialog.LoadingDialog;
import com.landatix.musicalstories.model.RecordModel;
import com.landatix.musicalstories.model.ResourceModel;

import java.io.File;

public interface RhythmShootRecordView extends BaseView {
    void renderRecord(RecordModel recordModel);

    void renderLearnResourceFailure();

    void renderLearnResourceModel(ResourceModel resourceModel);

    /**
     * Returns the dialog it shows, and the presenter closes it on every result path.
     */
    LoadingDialog showLoadingDialog(String message);

    void getFileSuccess(File file);

    /**
     * Receives a percentage that the presenter computes from the bytes downloaded so far.
     */
    void showDownloadProgress(int progress);

}
