/*
 * Response wrapper whose payload carries just the URL of the purchase page.
 */
package com.fenmenix.commonlibrary.data.mode.remote;

/**
 * 购买页面链接模型
 */
public class RemotePayModel extends BaseModel<RemotePayModel.Data> {

    public class Data {
        /**
         * Plain String, not checked as a URL here.
         */
        private String payUrl;

        public String getPayUrl() {
            return payUrl;
        }

        public void setPayUrl(String payUrl) {
            this.payUrl = payUrl;
        }
    }
}
