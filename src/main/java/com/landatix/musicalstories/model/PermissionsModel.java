/*
 * Serializable record of a user's permission for one theme: its state, purchase time and expiry.
 * Values are stored as given, with no check that endData follows payDate.
 */
package com.landatix.musicalstories.model;

import com.landatix.base.model.PermissionsState;

public class PermissionsModel extends BaseModel {
    /**
     * 权限所属主题
     */
    private long themeId;
    /**
     * 权限状态
     */
    private PermissionsState state;
    /**
     * 购买时间
     */
    private long payDate;
    /**
     * 过期时间（毫秒数）	0为三年内
     */
    private long endData;

    public long getThemeId() {
        return themeId;
    }

    public void setThemeId(long themeId) {
        this.themeId = themeId;
    }

    public PermissionsState getState() {
        return state;
    }

    public void setState(PermissionsState state) {
        this.state = state;
    }

    public long getPayDate() {
        return payDate;
    }

    public void setPayDate(long payDate) {
        this.payDate = payDate;
    }

    public long getEndData() {
        return endData;
    }

    /**
     * An endData of 0 has the special meaning noted on the field, so code that compares it with
     * the current time must handle 0 separately.
     */
    public void setEndData(long endData) {
        this.endData = endData;
    }
}
