/*
 * Gives BaseModel a Version holder describing available app versions. It carries a newest version
 * number with its description, a minimum required version number with its description, a general
 * description and two download URLs. All values are stored and returned unchanged, and nothing
 * here compares versions.
 */
package com.fenmenix.commonlibrary.data.mode.remote;

public class RemoteVersionModel extends BaseModel<RemoteVersionModel.Version> {

    public class Version {
        /**
         * The version numbers are ints, so a caller can compare them directly with another int.
         * Unset values read as 0.
         */
        private int newVersion;// 有新的版本号
        private String newVersionDescription;// 新的版本号描述
        /**
         * requestVersion is independent of newVersion; this class does not check that it is no
         * greater than newVersion.
         */
        private int requestVersion;// 要求最小版本号
        private String requestVersionDescription;// 要求最小版本号描述
        private String versionDescription;// 版本描述
        /**
         * The two URL fields, downLoadUrl and MobileOnlineAndroidUpdateUrl, are held separately,
         * and nothing here chooses between them. Both are null until set.
         */
        private String downLoadUrl;// 下载地址
        private String MobileOnlineAndroidUpdateUrl;


        public int getNewVersion() {
            return newVersion;
        }

        public void setNewVersion(int newVersion) {
            this.newVersion = newVersion;
        }

        public String getNewVersionDescription() {
            return newVersionDescription;
        }

        public void setNewVersionDescription(String newVersionDescription) {
            this.newVersionDescription = newVersionDescription;
        }

        public int getRequestVersion() {
            return requestVersion;
        }

        public void setRequestVersion(int requestVersion) {
            this.requestVersion = requestVersion;
        }

        public String getRequestVersionDescription() {
            return requestVersionDescription;
        }

        public void setRequestVersionDescription(String requestVersionDescription) {
            this.requestVersionDescription = requestVersionDescription;
        }

        public String getVersionDescription() {
            return versionDescription;
        }

        public void setVersionDescription(String versionDescription) {
            this.versionDescription = versionDescription;
        }

        public String getDownLoadUrl() {
            return downLoadUrl;
        }

        public void setDownLoadUrl(String downLoadUrl) {
            this.downLoadUrl = downLoadUrl;
        }

        public String getMobileOnlineAndroidUpdateUrl() {
            return MobileOnlineAndroidUpdateUrl;
        }

        public void setMobileOnlineAndroidUpdateUrl(String mobileOnlineAndroidUpdateUrl) {
            MobileOnlineAndroidUpdateUrl = mobileOnlineAndroidUpdateUrl;
        }

        @Override
        public String toString() {
            // Prints every field and quotes the strings, so a null description appears as 'null'.
            return "Version{" +
                    "newVersion=" + newVersion +
                    ", newVersionDescription='" + newVersionDescription + '\'' +
                    ", requestVersion=" + requestVersion +
                    ", requestVersionDescription='" + requestVersionDescription + '\'' +
                    ", versionDescription='" + versionDescription + '\'' +
                    ", downLoadUrl='" + downLoadUrl + '\'' +
                    ", MobileOnlineAndroidUpdateUrl='" + MobileOnlineAndroidUpdateUrl + '\'' +
                    '}';
        }
    }
}
