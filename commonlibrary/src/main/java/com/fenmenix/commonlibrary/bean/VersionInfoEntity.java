/*
 * Response wrapper for the latest-version check: VersionCode holds seven strings. These are two
 * version-and-description pairs, a base description, an APK download URL and an update URL. No
 * comparison against the installed version happens here; callers read the strings and decide
 * whether and how to upgrade.
 */
package com.fenmenix.commonlibrary.bean;

/**
 * 最新版本获得时返回的数据实体
 */

public class VersionInfoEntity extends BaseEntity<VersionInfoEntity.VersionCode> {

    /**
     * 数据源中的数据实体类
     */
    public class VersionCode{
        //新版本信息实体数据，响应升级的逻辑
        //测试版本要升级的版本号
        private String newVersion;

        //测试版本要升级的版本描述
        private String newVersionDescription;

        //老版本号，对应的版本为测试版本要升级的版本
        private String requestVersion;

        //老版本号要升级到新版本号的版本描述
        private String requestVersionDescription;

        //基础版本描述
        private String versionDescription;

        //新版本APK下载地址
        private String downLoadUrl;

        //新版本更新URL
        private String MobileOnlineAndroidUpdateUrl;

        /**
         * The getters and setters are not grouped by field. Each returns or stores its string
         * unchanged, with null meaning the field was never set.
         */
        public String getDownLoadUrl() {
            return downLoadUrl;
        }

        public void setDownLoadUrl(String downLoadUrl) {
            this.downLoadUrl = downLoadUrl;
        }

        public String getNewVersion() {
            return newVersion;
        }

        public void setNewVersion(String newVersion) {
            this.newVersion = newVersion;
        }

        /**
         * Version values are strings, so ordering two of them needs parsing by the caller.
         * Compared as text, "1.10" sorts before "1.9", because '1' comes before '9' at the third
         * character.
         */
        public String getRequestVersion() {
            return requestVersion;
        }

        public void setRequestVersion(String requestVersion) {
            this.requestVersion = requestVersion;
        }

        public String getVersionDescription() {
            return versionDescription;
        }

        public String getNewVersionDescription() {
            return newVersionDescription;
        }

        public void setNewVersionDescription(String newVersionDescription) {
            this.newVersionDescription = newVersionDescription;
        }

        public String getRequestVersionDescription() {
            return requestVersionDescription;
        }

        public void setRequestVersionDescription(String requestVersionDescription) {
            this.requestVersionDescription = requestVersionDescription;
        }

        /**
         * This is the only field with a capitalised name, and its accessor names follow from that
         * spelling.
         */
        public String getMobileOnlineAndroidUpdateUrl() {
            return MobileOnlineAndroidUpdateUrl;
        }

        public void setMobileOnlineAndroidUpdateUrl(String mobileOnlineAndroidUpdateUrl) {
            MobileOnlineAndroidUpdateUrl = mobileOnlineAndroidUpdateUrl;
        }

        /**
         * The setter for versionDescription sits here, apart from its getter, but it behaves like
         * the other setters.
         */
        public void setVersionDescription(String versionDescription) {
            this.versionDescription = versionDescription;
        }

        /**
         * Prints all seven fields in declaration order, each quoted.
         */
        @Override
        public String toString() {
            return "VersionCode{" +
                    "newVersion='" + newVersion + '\'' +
                    ", newVersionDescription='" + newVersionDescription + '\'' +
                    ", requestVersion='" + requestVersion + '\'' +
                    ", requestVersionDescription='" + requestVersionDescription + '\'' +
                    ", versionDescription='" + versionDescription + '\'' +
                    ", downLoadUrl='" + downLoadUrl + '\'' +
                    ", MobileOnlineAndroidUpdateUrl='" + MobileOnlineAndroidUpdateUrl + '\'' +
                    '}';
        }
    }

}
