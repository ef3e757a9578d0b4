/*
 * Response wrapper whose payload is one Data object carrying a single URL string.
 */
package com.fenmenix.commonlibrary.bean;

/**
 * App使用说明URL
 */

public class APPDescriptionUrl extends BaseEntity<APPDescriptionUrl.Data> {

    /**
     * 数据源中的数据实体类
     */
    public class Data{

        private String appDescriptionUrl;

        /**
         * Returns the stored URL as is, or null until it is set. Data is a non-static inner class,
         * so building one needs an enclosing APPDescriptionUrl instance.
         */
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
