/*
 * Holds one search hit: a function id and a theme id, a name, description and image, a link and a
 * share link, an order value, and a list of linked entries. Each linked entry holds only ids and a
 * type, with no names or text of its own.
 */
package com.landatix.data.net.search.result;

import java.util.List;

public class SearchResult {
    /**
     * Both ids read as 0 when never set, and this class does not tell that apart from a real id of
     * 0.
     */
    private long functionId;
    private long themeId;
    private String name;
    private String desc;
    private String img;
    /**
     * The two links are separate fields and may differ; nothing here derives one from the other.
     */
    private String url;
    private String shareUrl;
    /**
     * Only stored; nothing here sorts hits by it.
     */
    private int order;
    /**
     * Null until set, and kept by reference, not copied.
     */
    private List<ThemeModularResult> modularList;

    public long getFunctionId() {
        return functionId;
    }

    public void setFunctionId(long functionId) {
        this.functionId = functionId;
    }

    public long getThemeId() {
        return themeId;
    }

    public void setThemeId(long themeId) {
        this.themeId = themeId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public List<ThemeModularResult> getModularList() {
        return modularList;
    }

    public void setModularList(List<ThemeModularResult> modularList) {
        this.modularList = modularList;
    }

    /**
     * Static, so an entry can be built on its own. It holds three related ids and a type, and
     * nothing here checks that they belong together.
     */
    public static class ThemeModularResult {
        private long functionResConnId;
        private long resConnId;
        private long resId;
        private int type;

        public long getFunctionResConnId() {
            return functionResConnId;
        }

        public void setFunctionResConnId(long functionResConnId) {
            this.functionResConnId = functionResConnId;
        }

        public long getResConnId() {
            return resConnId;
        }

        public void setResConnId(long resConnId) {
            this.resConnId = resConnId;
        }

        public long getResId() {
            return resId;
        }

        public void setResId(long resId) {
            this.resId = resId;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
