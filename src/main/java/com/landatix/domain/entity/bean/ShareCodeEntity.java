/*
 * Groups a share id, a share code string and an expiry long into one mutable value with no logic
 * of its own.
 */
package com.landatix.domain.entity.bean;

/**
 * 分享码实体
 */
public class ShareCodeEntity {

    private long shareId;
    private String shareCode;
    /**
     * The expiry is only stored. Nothing here compares it with the current time, so an expired
     * code is still returned as is.
     */
    private long shareExpiredTime;

    public long getShareId() {
        return shareId;
    }

    public void setShareId(long shareId) {
        this.shareId = shareId;
    }

    public String getShareCode() {
        return shareCode;
    }

    public void setShareCode(String shareCode) {
        this.shareCode = shareCode;
    }

    public long getShareExpiredTime() {
        return shareExpiredTime;
    }

    public void setShareExpiredTime(long shareExpiredTime) {
        this.shareExpiredTime = shareExpiredTime;
    }
}
