/*
 * Gson model for a comment list reply. DataList holds the comments and DataCountList holds counts
 * as DataType/DataCount pairs.
 */
package com.landatix.data.net.diybook.result.work;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WorkCommentListResult {

    @SerializedName("DataCountList")
    private List<CountResult> countResults;

    @SerializedName("DataList")
    private List<WorkCommentResult> workComments;

    public List<CountResult> getCountResults() {
        return countResults;
    }

    public void setCountResults(List<CountResult> countResults) {
        this.countResults = countResults;
    }

    public List<WorkCommentResult> getWorkComments() {
        return workComments;
    }

    public void setWorkComments(List<WorkCommentResult> workComments) {
        this.workComments = workComments;
    }

    /**
     * Same JSON shape as WorkListResult.CountResult, but a separate class, so the two types are
     * not interchangeable in Java code. The field named status is read from DataType.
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
