/*
 * Callbacks the presenter drives: it asks for a loading dialog that it dismisses itself, then
 * reports results of export, delete, upload and share-code requests.
 */
package com.landatix.musicalstories.ui.rhythm.shoot.complete;

import com.landatix.library_share.SharePlatformName;
import com.landatix.musicalstories.app.BaseView;
import com.landatix.musicalstories.dialog.LoadingDialog;
import com.landatix.musicalstories.model.RecordModel;

public interface RhythmShootCompleteView extends BaseView {

  /**
   * Must return the dialog it shows, because the presenter later calls dismiss on it.
   */
  LoadingDialog showLoadingDialog(String loadingHint);

  void exportRecordVideoSuccess(String recordVideoPath);

  void deleteRecordSuccess(RecordModel recordEntity);

  void uploadFileSuccess(long shareId, String fileUrl, SharePlatformName platformName);

  void uploadFileFailure();

  void shareCodeSuccess(long shareId, String shareCode, long shareExpiredTime);

  void shareCodeFailure(String message);

}
