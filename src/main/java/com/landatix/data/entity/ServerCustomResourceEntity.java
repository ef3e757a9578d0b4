/*
 * Carries one Data holding a resource id and a shared link, both as Strings. Data is an inner
 * class, so it is created through an entity instance, and unset values read as null.
 */
package com.landatix.data.entity;

public class ServerCustomResourceEntity extends BaseEntity {
    private Data Data;


    public Data getData() {
        return Data;
    }

    public void setData(Data Data) {
        this.Data = Data;
    }

   public class Data {

        /**
         * ResourceId is text here, not a number, so comparing it with the long Id of the resource
         * beans needs a conversion.
         */
        private String ResourceId;
        private String SharedUrl;

        public String getResourceId() {
            return ResourceId;
        }

        public void setResourceId(String ResourceId) {
            this.ResourceId = ResourceId;
        }

        public String getSharedUrl() {
            return SharedUrl;
        }

        public void setSharedUrl(String SharedUrl) {
            this.SharedUrl = SharedUrl;
        }
    }
}
