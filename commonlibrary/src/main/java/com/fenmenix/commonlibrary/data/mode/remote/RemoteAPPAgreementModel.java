/*
 * Response wrapper whose payload carries just the URL of the app's user agreement.
 */
package com.fenmenix.commonlibrary.data.mode.remote;

/**
 * APP用户协议链接模型
 */
public class RemoteAPPAgreementModel extends BaseModel<RemoteAPPAgreementModel.Data> {

    /**
     * Non-static inner class, like the other payloads here.
     */
    public class Data {
        private String agreementUrl;

        public String getAgreementUrl() {
            return agreementUrl;
        }

        public void setAgreementUrl(String agreementUrl) {
            this.agreementUrl = agreementUrl;
        }
    }
}
