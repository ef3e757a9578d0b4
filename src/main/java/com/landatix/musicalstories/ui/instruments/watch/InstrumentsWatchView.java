/*
 * Adds download-progress and file-ready callbacks to BaseView.
 */
package com.landatix.musicalstories.ui.instruments.watch;

import com.landatix.musicalstories.app.BaseView;

public interface InstrumentsWatchView extends BaseView {

    void showDownloadProgress(int progress);

    void getFileSuccess(String file);
}
