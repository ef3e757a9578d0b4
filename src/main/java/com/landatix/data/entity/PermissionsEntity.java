/*
 * Purchase-state response. Data carries a ModifiedVersion and three lists of buy states, for
 * themes, functions and VIP modules. Each entry holds an id, an int pay state, an expiry and a
 * modified time, and VIP entries also hold a name. @SerializedName maps the server's keys, such as
 * DataId, PayState, ValidDate and ModifiedTime, onto shorter Java names, so the Java names can
 * change without touching the wire format.
 */
package com.landatix.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 权限
 */

public class PermissionsEntity extends BaseEntity {

    /**
     * Declared as PermissionsEntity.Data, which is the same type the accessors call Data; the
     * field also shares that name.
     */
    private PermissionsEntity.Data Data;

    public Data getData() {
        return Data;
    }

    public void setData(Data data) {
        Data = data;
    }

    public class Data {
        /**
         * The lists below have no initializer, so each stays null, not empty, until it is set or
         * parsed from a response that contains its key.
         */
        @SerializedName("ModifiedVersion")
        private long version;
        @SerializedName("ThemeBuyState")
        private List<ThemeState> themeStates;
        @SerializedName("FunctionBuyState")
        private List<FunctionState> functionStates;
        @SerializedName("VipBuyState")
        private List<VIPState> vipStates;

        public long getVersion() {
            return version;
        }

        public void setVersion(long version) {
            this.version = version;
        }

        /**
         * Returns the stored list itself, so changes made through it change this object.
         */
        public List<ThemeState> getThemeStates() {
            return themeStates;
        }

        public void setThemeStates(List<ThemeState> themeStates) {
            this.themeStates = themeStates;
        }

        public List<FunctionState> getFunctionStates() {
            return functionStates;
        }

        public void setFunctionStates(List<FunctionState> functionStates) {
            this.functionStates = functionStates;
        }

        public List<VIPState> getVipStates() {
            return vipStates;
        }

        public void setVipStates(List<VIPState> vipStates) {
            this.vipStates = vipStates;
        }
    }

    /**
     * ThemeState and FunctionState have the same fields and keys yet are separate classes, so one
     * cannot be passed where the other is expected.
     */
    public class ThemeState {
        @SerializedName("DataId")
        private long id;
        //状态
        @SerializedName("PayState")
        private int state;
        //过期时间
        @SerializedName("ValidDate")
        private long validDate;
        //修改时间
        @SerializedName("ModifiedTime")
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

        /**
         * Expiry and modification times are longs with no unit fixed in this class.
         */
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

    public class FunctionState {
        @SerializedName("DataId")
        private long id;
        //状态
        @SerializedName("PayState")
        private int state;
        //过期时间
        @SerializedName("ValidDate")
        private long validDate;
        //修改时间
        @SerializedName("ModifiedTime")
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

    /**
     * Same shape as the other two state classes, plus a Name key mapped to name.
     */
    public class VIPState {
        @SerializedName("DataId")
        private long id;
        //模块名称
        @SerializedName("Name")
        private String name;
        //状态
        @SerializedName("PayState")
        private int state;
        //过期时间
        @SerializedName("ValidDate")
        private long validDate;
        //修改时间
        @SerializedName("ModifiedTime")
        private long modifiedTime;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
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
}
