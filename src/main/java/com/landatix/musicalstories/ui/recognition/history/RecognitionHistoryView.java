/*
 * Callbacks that a history screen implements: render grouped records, confirm deleted models,
 * receive an image-match result with its path, and open a loading dialog that is returned to the
 * caller.
 */
package com.landatix.musicalstories.ui.recognition.history;

import com.landatix.musicalstories.app.BaseView;
import com.landatix.musicalstories.dialog.LoadingDialog;
import com.landatix.musicalstories.model.ImageMatchModel;
import com.landatix.musicalstories.model.RecognitionHistoryModel;

import java.util.List;

public interface RecognitionHistoryView extends BaseView {

    void renderRecognitionHistory(List<RecognitionHistoryModelGroup> list);

    void historyDeleteSuccessful(List<RecognitionHistoryModel> list);

    void imageMatchSuccessful(ImageMatchModel model, String path);

    LoadingDialog showLoadingDialog(String message);
}
