/*
 * Carries the values for posting one part of a book: the ids that place it, the book name, a
 * position, a kind and template number, an image path, a background music path, and a list of
 * per-page entries. It makes no checks, so ranges and required fields are left to the code that
 * fills it.
 */
package com.landatix.data.net.diybook.entity.book;

import java.util.List;

public class BookPartPostCloudParam {
    /**
     * Both ids read as 0 when never set, which this class does not tell apart from a real id of 0.
     */
    private long serverBookId;
    private long parentId;
    private String bookName;
    /**
     * No range check, so a negative or repeated index is kept as given.
     */
    private int index;
    private int type;
    private int template;
    private String imagePath;
    private String bgMusic;
    /**
     * Null until set; the list is kept by reference, not copied.
     */
    private List<ShareFileInfo> fileInfoList;

    public long getServerBookId() {
        return serverBookId;
    }

    public void setServerBookId(long serverBookId) {
        this.serverBookId = serverBookId;
    }

    public long getParentId() {
        return parentId;
    }

    public void setParentId(long parentId) {
        this.parentId = parentId;
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getTemplate() {
        return template;
    }

    public void setTemplate(int template) {
        this.template = template;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getBgMusic() {
        return bgMusic;
    }

    public void setBgMusic(String bgMusic) {
        this.bgMusic = bgMusic;
    }

    public List<ShareFileInfo> getFileInfoList() {
        return fileInfoList;
    }

    public void setFileInfoList(List<ShareFileInfo> fileInfoList) {
        this.fileInfoList = fileInfoList;
    }

    /**
     * One page entry. Its page number is stored as given and is not tied to its place in the list,
     * so entries in the order 3, 1, 2 stay in that order.
     */
    public static class ShareFileInfo {
        private int pageNumber;
        private String path;
        private String text;

        public int getPageNumber() {
            return pageNumber;
        }

        public void setPageNumber(int pageNumber) {
            this.pageNumber = pageNumber;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
