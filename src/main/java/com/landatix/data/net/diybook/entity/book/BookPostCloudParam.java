/*
 * Carries a book to post: its name, a kind and template number, a page count, and two separate
 * page lists. Each page has an image path, a width and height, and tags placed at x and y
 * positions with some text and a direction.
 */
package com.landatix.data.net.diybook.entity.book;

import java.util.List;

public class BookPostCloudParam {
    private String name;
    private int type;
    private int template;
    /**
     * Stored apart from the lists. Nothing here keeps it equal to the size of either list, so a
     * count of 10 with an 8-entry list stays as set.
     */
    private int pageCount;
    /**
     * The two lists are independent. If the same PageInfo object is put in both, a change made
     * through one list shows in the other.
     */
    private List<PageInfo> phonePages;
    private List<PageInfo> pcPages;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public List<PageInfo> getPhonePages() {
        return phonePages;
    }

    public void setPhonePages(List<PageInfo> phonePages) {
        this.phonePages = phonePages;
    }

    public List<PageInfo> getPcPages() {
        return pcPages;
    }

    public void setPcPages(List<PageInfo> pcPages) {
        this.pcPages = pcPages;
    }

    /**
     * One page. Its number is not tied to its place in either list.
     */
    public static class PageInfo {
        private int pageNumber;
        private String imagePath;
        /**
         * Floats with no unit set here; both read as 0.0 when never set.
         */
        private float width;
        private float height;
        private List<TagInfo> tags;

        public int getPageNumber() {
            return pageNumber;
        }

        public void setPageNumber(int pageNumber) {
            this.pageNumber = pageNumber;
        }

        public String getImagePath() {
            return imagePath;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        public float getWidth() {
            return width;
        }

        public void setWidth(float width) {
            this.width = width;
        }

        public float getHeight() {
            return height;
        }

        public void setHeight(float height) {
            this.height = height;
        }

        public List<TagInfo> getTags() {
            return tags;
        }

        public void setTags(List<TagInfo> tags) {
            this.tags = tags;
        }
    }

    /**
     * A tag placed on a page by x and y.
     */
    public static class TagInfo {
        /**
         * The position is not checked against the page's width or height, so x = 500 on a page 300
         * wide is kept as given.
         */
        private float x;
        private float y;
        private String content;
        /**
         * Any int is accepted; no set of allowed directions is enforced here.
         */
        private int direction;

        public float getX() {
            return x;
        }

        public void setX(float x) {
            this.x = x;
        }

        public float getY() {
            return y;
        }

        public void setY(float y) {
            this.y = y;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getDirection() {
            return direction;
        }

        public void setDirection(int direction) {
            this.direction = direction;
        }
    }
}
