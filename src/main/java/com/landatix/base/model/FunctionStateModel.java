/*
 * Parcelable holder of a function's permission state, its id and two timestamps stored as longs.
 * writeToParcel and the Parcel constructor must stay in step: the fields go out and come back in
 * the order id, validDate, modifiedDate. CREATOR is the hook Android uses to rebuild instances and
 * arrays from a Parcel.
 */
package com.landatix.base.model;

import android.os.Parcel;
import android.os.Parcelable;

public class FunctionStateModel implements Parcelable {

    private long id;

    /**
     * Kept as the enum rather than its int code; PermissionsState.valueOf(int) converts a code
     * back into a constant.
     */
    private PermissionsState state;

    private long validDate;

    private long modifiedDate;

    public FunctionStateModel(){

    }

    /**
     * Reads must match the write order exactly; since all three values are longs, swapping two
     * readLong calls would silently swap the values rather than fail.
     */
    protected FunctionStateModel(Parcel in) {
        id = in.readLong();
        validDate = in.readLong();
        modifiedDate = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeLong(validDate);
        dest.writeLong(modifiedDate);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    public static final Creator<FunctionStateModel> CREATOR = new Creator<FunctionStateModel>() {
        @Override
        public FunctionStateModel createFromParcel(Parcel in) {
            return new FunctionStateModel(in);
        }

        @Override
        public FunctionStateModel[] newArray(int size) {
            // Android uses this to allocate typed arrays of the given size; the elements start as
            // null.
            return new FunctionStateModel[size];
        }
    };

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

    @Override
    public String toString() {
        return "FunctionStateModel{" +
                "id=" + id +
                ", state=" + state.getValue() +
                ", validDate=" + validDate +
                ", modifiedDate=" + modifiedDate +
                '}';
    }

}
