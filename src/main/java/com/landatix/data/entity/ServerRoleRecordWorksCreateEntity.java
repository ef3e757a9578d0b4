/*
 * Models a reply whose Data object holds a long Id and a long validity, both 0 when unset.
 */
package com.landatix.data.entity;

public class ServerRoleRecordWorksCreateEntity extends BaseEntity {

    private Data Data;

    public Data getData() {
        return Data;
    }

    public void setData(Data data) {
        this.Data = data;
    }


    public class Data {

        private long Id;
        /**
         * Unlike Id, this name starts in lower case, so by-name binding expects a key spelled
         * validity.
         */
        private long validity;

        public long getId() {
            return Id;
        }

        public void setId(long Id) {
            this.Id = Id;
        }

        public long getValidity() {
            return validity;
        }

        public void setValidity(long validity) {
            this.validity = validity;
        }

    }
}
