/*
 * Response wrapper whose payload, PayURL, carries one payment URL string, returned exactly as
 * stored.
 */
package com.fenmenix.commonlibrary.bean;

/**
 * 支付时返回的数据实体
 */

public class PayEntity extends BaseEntity<PayEntity.PayURL> {

    /**
     * 数据源中的数据实体类
     */
    public class PayURL{

        private String epayUrl;

        public String getEpayUrl() {
            return epayUrl;
        }

        public void setEpayUrl(String epayUrl) {
            this.epayUrl = epayUrl;
        }
    }

}
