/*
 * Callback the audition presenter uses to hand the saved record to its screen.
 */
package com.landatix.musicalstories.ui.rhythm.shoot.audition;

import com.landatix.musicalstories.app.BaseView;
import com.landatix.musicalstories.model.RecordModel;

public interface RhythmShootAuditionView extends BaseView{

    void saveRecordSuccess(RecordModel recordModel);
}
