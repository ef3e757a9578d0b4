/*
 * Models a reply whose Data is a JSON array rather than an object: each element is one Data entry
 * with a ResourceId and five long counters. Unlike the ExtendDataBean types, every value here is
 * long, so assigning one to those int fields needs a narrowing cast.
 */
package com.landatix.data.entity;

import java.util.List;

public class ServerResourceExpandedInfoCount extends BaseEntity {


    private List<Data> Data;

    public List<Data> getData() {
        return Data;
    }

    public void setData(List<Data> data) {
        // Without this., Data still names the field, because in an expression a variable name wins
        // over a type of the same name.
        Data = data;
    }

    public class Data {

        private long ResourceId;
        private long ReadCount;
        private long CommentsCount;
        private long SupportCount;
        private long SharedCount;
        /**
         * A long used as a flag, 0 when unset.
         */
        private long IsSelfSupport;

        public long getResourceId() {
            return ResourceId;
        }

        public void setResourceId(long resourceId) {
            ResourceId = resourceId;
        }

        public long getReadCount() {
            return ReadCount;
        }

        public void setReadCount(long readCount) {
            ReadCount = readCount;
        }

        public long getCommentsCount() {
            return CommentsCount;
        }

        public void setCommentsCount(long commentsCount) {
            CommentsCount = commentsCount;
        }

        public long getSupportCount() {
            return SupportCount;
        }

        public void setSupportCount(long supportCount) {
            SupportCount = supportCount;
        }

        public long getSharedCount() {
            return SharedCount;
        }

        public void setSharedCount(long sharedCount) {
            SharedCount = sharedCount;
        }

        public long getIsSelfSupport() {
            return IsSelfSupport;
        }

        public void setIsSelfSupport(long isSelfSupport) {
            IsSelfSupport = isSelfSupport;
        }
    }
}
