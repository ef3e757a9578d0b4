package com.landatix.data.db.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class ResourceLikeCount {
    @Id
    private Long resoutceId;

    private long count;

    private boolean isLiked;

    public ResourceLikeCount(Long resoutceId, long count, boolean isLiked) {
        this.resoutceId = resoutceId;
        this.count = count;
        this.isLiked = isLiked;
    }

    @Generated(hash = 72947834)
    public ResourceLikeCount() {
    }

    public Long getResoutceId() {
        return this.resoutceId;
    }

    public void setResoutceId(Long resoutceId) {
        this.resoutceId = resoutceId;
    }

    public long getCount() {
        return this.count;
    }

    public void setCount(long count) {
        this.count = count;
    }

    public boolean getIsLiked() {
        return this.isLiked;
    }

    public void setIsLiked(boolean isLiked) {
        this.isLiked = isLiked;
    }


}
