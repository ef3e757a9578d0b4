/*
 * Callback contract a presenter uses to push the record screen's results back to its view. The
 * results cover share-code creation, record configuration, download progress, loading dialogs,
 * records, recommendations, save and delete outcomes, uploads and fetched files. Share codes and
 * uploads report success and failure through separate methods.
 */
package com.landatix.musicalstories.ui.mv.mvrecord;

import com.landatix.library_share.SharePlatformName;
import com.landatix.musicalstories.app.BaseView;
import com.landatix.musicalstories.dialog.LoadingDialog;
import com.landatix.musicalstories.model.RecordModel;
import com.landatix.musicalstories.model.ResourceModel;

import java.io.File;
import java.util.Collection;

public interface MvRecordView extends BaseView {

    /**
     * 分享码生成成功
     *
     * @param recordId：录制记录id
     * @param code:分享码
     * @param validTime：分享码有效期
     */
    void shareCodeSuccess(long recordId, String code, long validTime);

    /**
     * Failure counterpart of shareCodeSuccess, carrying only a message text.
     */
    void shareCodeFailure(String message);

    /**
     * 获取到录制配置数据
     *
     * @param config
     */
    void getRecordConfig(MvRecordConfig config);

    /**
     * 显示下载进度
     */
    void showDownloadProgress(int progress);

    /**
     * 显示loading弹框
     *
     * @param msg
     * @return
     */
    LoadingDialog showLoadingDialog(String msg);

    /**
     * 渲染录制记录
     *
     * @param recordModel
     */
    void renderRecord(RecordModel recordModel);


    /**
     * Delivers recommended resources as a Collection, the type that
     * MvRecordRecommendAdapter.setCollectionData accepts.
     */
    void renderRecommends(Collection<ResourceModel> list);

    /**
     * 保存录制记录
     *
     * @param recordModel
     */
    void saveRecordSuccess(RecordModel recordModel);

    /**
     * 删除录制记录
     *
     * @param recordModel
     */
    void deleteRecordSuccess(RecordModel recordModel);

    /**
     * 上传文件失败
     */
    void uploadFileFailure();

    /**
     * 上传文件成功
     *
     * @param remotePath 远处返回的视频路径
     */
    void uploadFileSuccess(long startL, String remotePath, SharePlatformName sharePlatformName);

    /**
     * Delivers a java.io.File to the view; no failure counterpart is declared.
     */
    void getFileSuccess(File file);
}
