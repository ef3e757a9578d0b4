/*
 * Response wrapper whose payload carries just a course's share URL, the same payload shape as
 * RemoteRecordUploadModel.
 */
package com.fenmenix.commonlibrary.data.mode.remote;

/**
 * 课程分享链接模型
 */
public class RemoteCourseShareModel extends BaseModel<RemoteCourseShareModel.Data> {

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
