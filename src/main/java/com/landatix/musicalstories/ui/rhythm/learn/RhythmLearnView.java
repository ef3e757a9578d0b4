/*
 * Callbacks the rhythm-learn presenter makes: the parsed config entries, the downloaded file, and
 * download progress in percent.
 */
package com.landatix.musicalstories.ui.rhythm.learn;

import com.landatix.musicalstories.app.BaseView;

import java.io.File;
import java.util.List;

public interface RhythmLearnView extends BaseView {

    void getConfigSuccess(List<RhythmLearnConfigModel> configModels);

    void getFileSuccess(File file);

    void showDownloadProgress(int progress);
}
