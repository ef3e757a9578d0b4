/*
 * Holds the same four fields as ModuleStateResult, but as a separate type, so a value of one
 * cannot be passed where the other is expected.
 */
package com.landatix.data.net.state.result;

public class ThemeStateResult {
    private long id;
    private int state;
    /**
     * A bare long whose unit is not fixed here; it reads as 0 when absent.
     */
    private long validDate;
    private long modifiedTime;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public long getValidDate() {
        return validDate;
    }

    public void setValidDate(long validDate) {
        this.validDate = validDate;
    }

    public long getModifiedTime() {
        return modifiedTime;
    }

    public void setModifiedTime(long modifiedTime) {
        this.modifiedTime = modifiedTime;
    }
}
