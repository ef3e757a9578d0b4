/*
 * Mutable access state for one function module with an id, an int state and two date longs, all of
 * which read 0 until set.
 */
package com.landatix.domain.entity.bean.state;

/**
 * 功能模块权限状态
 */
public class ModuleState {

    private long id;
    /**
     * An int state that nothing here maps to named values.
     */
    private int state;
    /**
     * validDate and modifiedDate are independent, and their order is not checked.
     */
    private long validDate;
    private long modifiedDate;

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

    public long getModifiedDate() {
        return modifiedDate;
    }

    public void setModifiedDate(long modifiedDate) {
        this.modifiedDate = modifiedDate;
    }
}
