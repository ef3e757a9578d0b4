/*
 * Holds a version-check response: a VersionInfo object with a new version string, a request
 * version string, a description for each and a download URL. All five are kept as strings, and
 * nothing here parses, orders or compares the versions.
 */
package com.landatix.data.entity;

public class ServerVersionEntity extends BaseEntity {
    /**
     * This field has no annotation, so a reflection-based mapper that uses field names, such as
     * Gson by default, would read the JSON key "Data" into it.
     */
    private VersionInfo Data;

    public VersionInfo getData() {
        return Data;
    }

    public void setData(VersionInfo versionInfo) {
        this.Data = versionInfo;
    }

    /**
     * This is a non-static inner class, so outside deserialization it can only be built as
     * entity.new VersionInfo().
     */
    public class VersionInfo {
        private String newVersion;
        private String newVersionDescription;
        private String requestVersion;
        private String requestVersionDescription;
        private String downLoadUrl;

        public String getNewVersion() {
            return newVersion;
        }

        public void setNewVersion(String newVersion) {
            this.newVersion = newVersion;
        }

        public String getNewVersionDescription() {
            return newVersionDescription;
        }

        public void setNewVersionDescription(String newVersionDescription) {
            this.newVersionDescription = newVersionDescription;
        }

        public String getRequestVersion() {
            return requestVersion;
        }

        public void setRequestVersion(String requestVersion) {
            this.requestVersion = requestVersion;
        }

        public String getRequestVersionDescription() {
            return requestVersionDescription;
        }

        public void setRequestVersionDescription(String requestVersionDescription) {
            this.requestVersionDescription = requestVersionDescription;
        }

        public String getDownLoadUrl() {
            return downLoadUrl;
        }

        public void setDownLoadUrl(String downLoadUrl) {
            this.downLoadUrl = downLoadUrl;
        }
    }
}
