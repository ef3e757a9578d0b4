/*
 * Screen callbacks the QR result presenter drives: loading, download progress and result, record
 * lookup results, parent resource result and a not-found case. showLoadingDialog returns the
 * dialog so the presenter can dismiss it itself.
 */
package com.landatix.musicalstories.ui.qrcode.result;

import com.landatix.musicalstories.app.BaseView;
import com.landatix.musicalstories.constant.ResourceFunction;
import com.landatix.musicalstories.constant.ResourceType;
import com.landatix.musicalstories.dialog.LoadingDialog;
import com.landatix.musicalstories.model.RecordModel;
import com.landatix.musicalstories.model.ResourceModel;

public interface QRCodeResultView extends BaseView {

    /**
     * 显示加载进度条
     *
     * @param hint
     */
    LoadingDialog showLoadingDialog(String hint);

    /**
     * 下载进度
     *
     * @param progress
     */
    void downloadProgress(int progress);

    /**
     * 下载成功,返回
     *
     * @param url
     */
    void downloadSuccess(String url);

    /**
     * 获取录制录音的状态
     *
     * @param resourceModel
     */
    void getRecordSuccess(ResourceModel resourceModel, RecordModel recordModel);

    void getParentResourceSuccess(ResourceModel resourceModel);

    /**
     * currentResourceModel is the scanned resource when called after a record lookup, and null
     * when called after a failed parent resource fetch.
     */
    void notRecord(ResourceType resType, ResourceFunction function, ResourceModel currentResourceModel);
}
