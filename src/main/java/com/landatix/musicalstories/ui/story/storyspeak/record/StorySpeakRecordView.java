/*
 * Callbacks the presenter uses to hand a saved or deleted recording back to the record screen.
 */
package com.landatix.musicalstories.ui.story.storyspeak.record;

import com.landatix.musicalstories.app.BaseView;
import com.landatix.musicalstories.model.RecordModel;

public interface StorySpeakRecordView extends BaseView {
    void saveRecordSuccess(RecordModel recordModel);
    void deleteRecordSuccess(RecordModel recordModel);
}
