/*
 * Fixes BaseModel's type argument to Data, an inner holder for one app description URL string.
 * Data is non-static, so it can only be created through an enclosing RemoteAPPDescriptionModel.
 */
package com.fenmenix.commonlibrary.data.mode.remote;

/**
 * APP介绍模型
 */
public class RemoteAPPDescriptionModel extends BaseModel<RemoteAPPDescriptionModel.Data> {

    public class Data {
        private String appDescriptionUrl;

        public String getAppDescriptionUrl() {
            return appDescriptionUrl;
        }

        public void setAppDescriptionUrl(String appDescriptionUrl) {
            this.appDescriptionUrl = appDescriptionUrl;
        }

        @Override
        public String toString() {
            return "Data{" +
                    "appDescriptionUrl='" + appDescriptionUrl + '\'' +
                    '}';
        }
    }
}
