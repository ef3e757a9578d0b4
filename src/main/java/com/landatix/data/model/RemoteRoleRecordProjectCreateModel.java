/*
 * Response envelope for project creation, whose payload holds a project id and a validity value.
 */
package com.landatix.data.model;

public class RemoteRoleRecordProjectCreateModel extends BaseModel<RemoteRoleRecordProjectCreateModel.Data> {

    /**
     * Inner class, so constructing it directly needs an enclosing
     * RemoteRoleRecordProjectCreateModel.
     */
    public class Data {

        private long Id;        //项目id
        private long validity;   //项目有效期

        public long getId() {
            return Id;
        }

        public void setId(long id) {
            Id = id;
        }

        public long getValidity() {
            return validity;
        }

        public void setValidity(long validity) {
            this.validity = validity;
        }

        @Override
        public String toString() {
            // Both longs print unquoted, so id 7 with validity 30 gives {"Id":7,"validity":30}.
            return "{" +
                   "\"Id\":" + Id +
                   ",\"validity\":" + validity +
                   '}';
        }
    }

}
