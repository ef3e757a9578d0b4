/*
 * Gson model for the SelectSharedList reply. WorkRestApiImpl maps DataList through
 * WorkResultMapper on every call. On refresh type 2 it also passes DataCountList to
 * cacheWorkCount, which stores counts for DataType values 1, 2 and 3 and ignores all others.
 */
package com.landatix.data.net.diybook.result.work;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WorkListResult {

    @SerializedName("DataList")
    private List<WorkResult> workResults;

    @SerializedName("DataCountList")
    private List<CountResult> countResults;

    public List<CountResult> getCountResults() {
        return countResults;
    }

    public void setCountResults(List<CountResult> countResults) {
        this.countResults = countResults;
    }

    public List<WorkResult> getWorkResults() {
        return workResults;
    }

    public void setWorkResults(List<WorkResult> workResults) {
        this.workResults = workResults;
    }

    /**
     * The status field is read from DataType and serves as the switch key in
     * WorkRestApiImpl.cacheWorkCount.
     */
    public static class CountResult {
        @SerializedName("DataType")
        private int status;

        @SerializedName("DataCount")
        private int count;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }
}
