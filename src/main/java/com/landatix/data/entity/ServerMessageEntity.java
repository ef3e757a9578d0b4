/*
 * Response bean for a message sync. Data holds a list of messages to show and a list of message
 * ids to delete. Each MessageData can carry an ExtendContentData with link details. The nested
 * types use lower-case field names, while the outer Data field is capitalized, so mapped keys
 * differ in case between levels.
 */
package com.landatix.data.entity;

import java.util.List;

public class ServerMessageEntity extends BaseEntity {
    /**
     * Field and nested type share the name Data; renaming either changes the mapped key.
     */
    private Data Data;

    public Data getData() {
        return Data;
    }

    public void setData(Data data) {
        this.Data = data;
    }

    public static class Data {
        /**
         * Either list may be null when absent from the response, so callers must check before
         * iterating.
         */
        private List<MessageData> Message;
        /**
         * Boxed Long ids, so single entries can be null, and unboxing one without a check throws.
         */
        private List<Long> Delete;

        public List<MessageData> getMessage() {
            return Message;
        }

        public void setMessage(List<MessageData> message) {
            this.Message = message;
        }

        public List<Long> getDelete() {
            return Delete;
        }

        public void setDelete(List<Long> delete) {
            this.Delete = delete;
        }
    }

    /**
     * All field names are lower case and run together, for example createdtime and isread, and the
     * accessors follow that spelling.
     */
    public static class MessageData {
        private long id;
        private int type;
        private String title;
        private String subtitle;
        private String image;
        /**
         * Plain long with no unit conversion here.
         */
        private long createdtime;
        /**
         * Display type and read state are plain ints with no range check.
         */
        private int showtype;
        private int isread;
        /**
         * May be null when the message carries no extra content.
         */
        private ExtendContentData extendcontent;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public long getCreatedtime() {
            return createdtime;
        }

        public void setCreatedtime(long createdtime) {
            this.createdtime = createdtime;
        }

        public int getShowtype() {
            return showtype;
        }

        public void setShowtype(int showtype) {
            this.showtype = showtype;
        }

        public int getIsread() {
            return isread;
        }

        public void setIsread(int isread) {
            this.isread = isread;
        }

        public ExtendContentData getExtendcontent() {
            return extendcontent;
        }

        public void setExtendcontent(ExtendContentData extendcontent) {
            this.extendcontent = extendcontent;
        }
    }

    /**
     * Extra content for a message: text, a link id and link type, a URL and a deleted flag.
     */
    public static class ExtendContentData {
        private String message;
        /**
         * The link id and link type come as a pair; nothing here checks that both are set
         * together.
         */
        private long linkid;
        private int linktype;
        private String messageurl;
        /**
         * Held as an int flag, separate from the Delete id list in Data.
         */
        private int deleted;

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public long getLinkid() {
            return linkid;
        }

        public void setLinkid(long linkid) {
            this.linkid = linkid;
        }

        public int getLinktype() {
            return linktype;
        }

        public void setLinktype(int linktype) {
            this.linktype = linktype;
        }

        public String getMessageurl() {
            return messageurl;
        }

        public void setMessageurl(String messageurl) {
            this.messageurl = messageurl;
        }

        public int getDeleted() {
            return deleted;
        }

        public void setDeleted(int deleted) {
            this.deleted = deleted;
        }
    }
}
