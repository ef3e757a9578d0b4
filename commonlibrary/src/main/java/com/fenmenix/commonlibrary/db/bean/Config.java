package com.fenmenix.commonlibrary.db.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * app的配置：当前用户
 */
@Entity
public class Config {
    @Id(autoincrement = true)
    private Long id;
    private long userId;

    @Generated(hash = 43455927)
    public Config(Long id, long userId) {
        this.id = id;
        this.userId = userId;
    }

    @Generated(hash = 14485309)
    public Config() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getUserId() {
        return this.userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
