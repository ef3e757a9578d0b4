/*
 * Gson bean for posting a work record to the cloud service. It has five long fields, and any left
 * unset default to 0.
 */
package com.landatix.data.net.diybook.entity.work;

import com.google.gson.annotations.SerializedName;

public class WorkPostCloudParam {

    @SerializedName("recordId")
    private long recordId;
    /**
     * cloudBookId is sent under the key moduleId.
     */
    @SerializedName("moduleId")
    private long cloudBookId;
    @SerializedName("functionId")
    private long functionId;
    @SerializedName("subFunctionId")
    private long subFunctionId;
    /**
     * endTime is sent as deadLine. Its unit is whatever the caller stores.
     */
    @SerializedName("deadLine")
    private long endTime;

    public long getRecordId() {
        return recordId;
    }

    public void setRecordId(long recordId) {
        this.recordId = recordId;
    }

    public long getCloudBookId() {
        return cloudBookId;
    }

    public void setCloudBookId(long cloudBookId) {
        this.cloudBookId = cloudBookId;
    }

    public long getFunctionId() {
        return functionId;
    }

    public void setFunctionId(long functionId) {
        this.functionId = functionId;
    }

    public long getSubFunctionId() {
        return subFunctionId;
    }

    public void setSubFunctionId(long subFunctionId) {
        this.subFunctionId = subFunctionId;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }
}
