/*
 * Holds a version response with the same five string fields as ServerVersionEntity.VersionInfo,
 * kept under an inner class named Version. The two types are separate, so a value of one cannot be
 * assigned to the other, and moving data between them means copying each field.
 */
package com.landatix.data.entity;

public class ServerVersionModel extends BaseEntity {
    private Version Data;

    public Version getData() {
        return Data;
    }

    /**
     * The parameter shares the field's name, so this.Data is required here; a bare Data = Data
     * would assign the parameter to itself.
     */
    public void setData(Version Data) {
        this.Data = Data;
    }

    public class Version {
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
