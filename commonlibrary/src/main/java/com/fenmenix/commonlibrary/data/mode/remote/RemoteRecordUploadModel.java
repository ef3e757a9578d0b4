/*
 * Response wrapper for an uploaded recording whose payload carries just its share URL.
 */
package com.fenmenix.commonlibrary.data.mode.remote;

/**
 * 录音上传结果模型
 */
public class RemoteRecordUploadModel extends BaseModel<RemoteRecordUploadModel.Data> {

    public class Data {
        private String shareUrl;

        public String getShareUrl() {
            return shareUrl;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }
    }
}
