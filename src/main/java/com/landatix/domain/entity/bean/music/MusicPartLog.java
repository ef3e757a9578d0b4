/*
 * Mutable segment entry for the listening log with an id, a function id and an update time, all
 * longs that read 0 until set.
 */
package com.landatix.domain.entity.bean.music;

/**
 * 听歌记录分段
 */
public class MusicPartLog {

    private long id;
    private long functionId;
    private long updateDate;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getFunctionId() {
        return functionId;
    }

    public void setFunctionId(long functionId) {
        this.functionId = functionId;
    }

    public long getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(long updateDate) {
        this.updateDate = updateDate;
    }
}
