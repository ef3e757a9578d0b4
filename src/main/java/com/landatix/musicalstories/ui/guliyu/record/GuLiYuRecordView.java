/*
 * Callbacks a GuLiYu record screen implements so its presenter can show a loading dialog and
 * report saves and deletions back to it.
 */
package com.landatix.musicalstories.ui.guliyu.record;

import com.landatix.musicalstories.app.BaseView;
import com.landatix.musicalstories.dialog.LoadingDialog;
import com.landatix.musicalstories.model.GuLiYuRecordModel;

public interface GuLiYuRecordView extends BaseView {

    LoadingDialog showLoadingDialog(String msg);

    void saveCustomSuccess();

    void saveRecordSuccess(GuLiYuRecordModel model);

    void deleteRecordSuccess(GuLiYuRecordModel model);
}
