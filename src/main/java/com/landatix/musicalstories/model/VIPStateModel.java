/*
 * Mutable holder of one VIP state record. Each field is read and written through a plain getter
 * and setter pair with no checks, so any value is stored as given, including null for the state
 * and the name.
 */
package com.landatix.musicalstories.model;

import com.landatix.base.model.PermissionsState;

/**
 * The user's VIP state, mapped from VIPStateEntity.
 */
public class VIPStateModel extends BaseModel {

    private long id;
    private PermissionsState state;
    private String name;
    /**
     * Both dates are kept as raw long values; this class applies no unit or conversion, so they
     * mean whatever the caller stores.
     */
    private long validDate;
    private long modifiedDate;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public PermissionsState getState() {
        return state;
    }

    public void setState(PermissionsState state) {
        this.state = state;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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
