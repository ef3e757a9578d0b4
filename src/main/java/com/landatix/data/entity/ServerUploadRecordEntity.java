/*
 * Holds an upload response whose Data object carries a shared record id and a share URL. The field
 * and its type are both named Data; inside the setter, a bare Data resolves to the field, not the
 * type.
 */
package com.landatix.data.entity;

public class ServerUploadRecordEntity extends BaseEntity {
    private Data Data;

    public Data getData() {
        return Data;
    }

    public void setData(Data data) {
        Data = data;
    }

    public class Data {
        private String SharedRecordId;
        private String shareUrl;

        public String getSharedRecordId() {
            return SharedRecordId;
        }

        public void setSharedRecordId(String sharedRecordId) {
            SharedRecordId = sharedRecordId;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }
    }
}
