/*
 * Callbacks the download center presenter drives: rendering the full, in-progress and finished
 * download lists, confirming deletions, reporting the resource IDs that have read records,
 * delivering a fetched resource with or without its module, signalling a missing resource, and
 * showing a loading dialog.
 */
package com.landatix.musicalstories.ui.download;

import com.landatix.base.model.module.ModuleModel;
import com.landatix.musicalstories.app.BaseView;
import com.landatix.musicalstories.dialog.LoadingDialog;
import com.landatix.musicalstories.model.DownloadModel;
import com.landatix.musicalstories.model.ResourceModel;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;

public interface DownloadCenterView extends BaseView {

  void renderAllDownload(Collection<DownloadModel> downloadModelHashSet);

  void renderDownloading(Collection<DownloadModel> downloadModelHashSet);

  void renderDownloaded(Collection<DownloadModel> downloadModelHashSet);

  /**
   * Receives the ID list emitted by the delete use case.
   */
  void deleteDownloadsSuccess(List<Long> deletedDownLoadIds);

  /**
   * The set holds each resource ID once, however many records point to it.
   */
  void getAllRecordInfoSuccess(HashSet<Long> recordResourceIds);

  /**
   * 获取资源信息成功
   */
  void themeResourceSuccessful(ResourceModel resourceModel);

  /**
   * 获取模块下资源信息成功
   */
  void functionResourceSuccessful(ResourceModel resourceModel, ModuleModel model);

  /**
   * 资源不存在
   */
  void resourceNotExist();

  /**
   * Must return the dialog it shows, because the presenter keeps it and dismisses it when the
   * request errors or completes.
   */
  LoadingDialog showLoadingDialog(String title);
}
