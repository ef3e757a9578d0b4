/*
 * Pairs a long count with a list of MineComment objects.
 */
package com.landatix.domain.entity.bean.diybook.work;

import java.util.List;

/**
 * 我的评论列表及新评论数
 */
public class MineCommentListBusiness {

    /**
     * count is set separately from comments, so it need not equal the list size.
     */
    private long count;
    private List<MineComment> comments;

    public long getCount() {
        return count;
    }

    public void setCount(long count) {
        this.count = count;
    }

    public List<MineComment> getComments() {
        return comments;
    }

    public void setComments(List<MineComment> comments) {
        this.comments = comments;
    }
}
