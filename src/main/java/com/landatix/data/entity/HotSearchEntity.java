/*
 * Hot-search response: Data holds the keyword list and a ModifiedVersion number, each filled from
 * a key spelled like its field.
 */
package com.landatix.data.entity;

import java.util.List;

public class HotSearchEntity extends BaseEntity {

    private Data Data;

    public Data getData() {
        return Data;
    }

    public void setData(Data Data) {
        this.Data = Data;
    }

    public class Data {
        private List<String> HotSearchKey;//热搜关键词
        /**
         * Primitive long, so a missing key reads as 0.
         */
        private long ModifiedVersion;

        public long getModifiedVersion() {
            return ModifiedVersion;
        }

        public void setModifiedVersion(long modifiedVersion) {
            ModifiedVersion = modifiedVersion;
        }

        public List<String> getHotSearchKey() {
            return HotSearchKey;
        }

        public void setHotSearchKey(List<String> hotSearchKey) {
            HotSearchKey = hotSearchKey;
        }
    }
}
