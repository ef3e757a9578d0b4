/*
 * Holds one message's content, link target and state flags as plain mutable fields, each returned
 * exactly as last set. The link is spread over linkId, linkType and linkUrl, and showType is a
 * bare int, so the meaning of these numbers lives in the code that reads them, not here. The read
 * and delete flags start false and change only through their setters, so marking this object read
 * or deleted changes nothing elsewhere by itself.
 */
package com.landatix.musicalstories.model;

import com.landatix.musicalstories.constant.MessageType;

/**
 * A message of the message centre, mapped from MessageEntity.
 */
public class MessageModel extends BaseModel {

    private long id;
    private MessageType type;
    private String title;
    private String subTitle;
    private String content;
    private String img;
    /**
     * Unset numeric fields read as 0, so this class alone cannot tell an unset linkId or linkType
     * from an explicit 0.
     */
    private long linkId;
    private int linkType;
    private String linkUrl;
    private int showType;
    /**
     * Separate booleans; setting delete does not touch read, and neither changes date.
     */
    private boolean read;
    private long date;
    private boolean delete;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public MessageType getType() {
        return type;
    }

    public void setType(MessageType type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public long getLinkId() {
        return linkId;
    }

    public void setLinkId(long linkId) {
        this.linkId = linkId;
    }

    public int getLinkType() {
        return linkType;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public boolean isDelete() {
        return delete;
    }

    public void setDelete(boolean delete) {
        this.delete = delete;
    }
}
