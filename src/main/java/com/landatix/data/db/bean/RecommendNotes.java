package com.landatix.data.db.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Index;

@Entity(indexes = {@Index(value = "themeId, functionId", unique = true)})
public class RecommendNotes {
    @Id
    private Long id;//id
    private long themeId;//主题
    private long functionId;//功能板块
    private long date;//日期

    public RecommendNotes(Long id, long themeId, long functionId, long date) {
        this.id = id;
        this.themeId = themeId;
        this.functionId = functionId;
        this.date = date;
    }

    @Generated(hash = 1109125188)
    public RecommendNotes() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getThemeId() {
        return this.themeId;
    }

    public void setThemeId(long themeId) {
        this.themeId = themeId;
    }

    public long getFunctionId() {
        return this.functionId;
    }

    public void setFunctionId(long functionId) {
        this.functionId = functionId;
    }

    public long getDate() {
        return this.date;
    }

    public void setDate(long date) {
        this.date = date;
    }

}
