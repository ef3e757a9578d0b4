/*
 * Response bean giving a version and the URL of an XML file for encouragement words.
 */
package com.landatix.data.entity;

public class ServerEncourageWordsEntity extends BaseEntity {
    private Data Data;

    public Data getData() {
        return Data;
    }

    public void setData(Data data) {
        this.Data = data;
    }

    public static class Data {
        /**
         * Version is a String here, so comparing it with a stored value is a string comparison,
         * not a numeric one.
         */
        private String Version;
        private String XmlUrl;

        public String getVersion() {
            return Version;
        }

        public void setVersion(String version) {
            this.Version = version;
        }

        public String getXmlUrl() {
            return XmlUrl;
        }

        public void setXmlUrl(String xmlUrl) {
            this.XmlUrl = xmlUrl;
        }
    }
}
