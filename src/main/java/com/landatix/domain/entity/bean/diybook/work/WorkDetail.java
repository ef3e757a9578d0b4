/*
 * Mutable aggregate of a WorkExtendInfo with lists of WorkChild and WorkComment; the constructor
 * sets all three and setters can replace each one later.
 */
package com.landatix.domain.entity.bean.diybook.work;

import java.util.List;

public class WorkDetail {

    /**
     * The fields are not final and the lists are held by reference, so any holder can swap or
     * alter them; no copy or null check is made.
     */
    private WorkExtendInfo extendInfo;
    private List<WorkChild> childList;
    private List<WorkComment> commentList;

    public WorkDetail(WorkExtendInfo extendInfo, List<WorkChild> childList, List<WorkComment> commentList) {
        this.extendInfo = extendInfo;
        this.childList = childList;
        this.commentList = commentList;
    }

    public WorkExtendInfo getExtendInfo() {
        return extendInfo;
    }

    public void setExtendInfo(WorkExtendInfo extendInfo) {
        this.extendInfo = extendInfo;
    }

    public List<WorkChild> getChildList() {
        return childList;
    }

    public void setChildList(List<WorkChild> childList) {
        this.childList = childList;
    }

    public List<WorkComment> getCommentList() {
        return commentList;
    }

    public void setCommentList(List<WorkComment> commentList) {
        this.commentList = commentList;
    }

}
