/*
 * Holds the Gson-parsed body of the data-version response. It has scalar version numbers for fixed
 * kinds of data, plus lists in which each nested class pairs one or two ids with a
 * ModifiedVersion. Gson fills the fields directly under the names in @SerializedName, so the Java
 * field names and setters play no part in parsing. A field missing from the JSON keeps its Java
 * default, 0 for numbers and null for lists, which is why the mapper null-checks each list.
 */
package com.landatix.data.net.dataversion.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DataVersionResult {

    /**
     * The JSON key differs from the getter name: "ThemeBuyState" is read here, exposed through
     * getBuyState, and written back out by the mapper under "ThemeBuyState".
     */
    @SerializedName(value = "ThemeBuyState")
    private long buyState;
    @SerializedName(value = "Ad")
    private long ad;
    @SerializedName(value = "HotSearch")
    private long hotSearch;
    @SerializedName(value = "ThemeList")
    private long themeList;
    @SerializedName(value = "PageConfig")
    private long pageConfig;

    @SerializedName(value = "Resource")
    private List<ResourceVersionResult> Resource;
    @SerializedName(value = "ImageSearchCutScenes")
    private long imageSearchCutScenes;
    @SerializedName(value = "CutScenes")
    private long cutScenes;
    @SerializedName(value = "ThemeResourceConnect")
    private List<ThemeResourceRelationVersionResult> ThemeResourceConnect;
    @SerializedName(value = "LimitTimeFree")
    private long limitTimeFree;

    @SerializedName(value = "ThemeResourceConnect_PictureBook")
    private List<ThemeResourcePictureBookVersionResult> ThemeResourceConnect_PictureBook;
    @SerializedName(value="FunctionResource")
    private List<FunctionResourceVersionResult> FunctionResource;
    /**
     * The JSON key "RecommendRes" differs from the field name; the list is exposed through
     * getRecommendResList.
     */
    @SerializedName(value="RecommendRes")
    private List<RecommendResVersionResult> recommendResList;

    public long getAd() {
        return ad;
    }

    public void setAd(long ad) {
        this.ad = ad;
    }

    public long getHotSearch() {
        return hotSearch;
    }

    public void setHotSearch(long hotSearch) {
        this.hotSearch = hotSearch;
    }

    public long getThemeList() {
        return themeList;
    }

    public void setThemeList(long themeList) {
        this.themeList = themeList;
    }

    public long getBuyState() {
        return buyState;
    }

    public void setBuyState(long buyState) {
        this.buyState = buyState;
    }

    public long getImageSearchCutScenes() {
        return imageSearchCutScenes;
    }

    public void setImageSearchCutScenes(long imageSearchCutScenes) {
        this.imageSearchCutScenes = imageSearchCutScenes;
    }

    public long getCutScenes() {
        return cutScenes;
    }

    public void setCutScenes(long cutScenes) {
        this.cutScenes = cutScenes;
    }

    public long getLimitTimeFree() {
        return limitTimeFree;
    }

    public void setLimitTimeFree(long limitTimeFree) {
        this.limitTimeFree = limitTimeFree;
    }

    public long getPageConfig() {
        return pageConfig;
    }

    public void setPageConfig(long pageConfig) {
        this.pageConfig = pageConfig;
    }

    /**
     * Each list getter returns the parsed list itself, so a caller that changes it changes this
     * object's state.
     */
    public List<ResourceVersionResult> getResource() {
        return Resource;
    }

    public void setResource(List<ResourceVersionResult> resource) {
        Resource = resource;
    }

    public List<ThemeResourceRelationVersionResult> getThemeResourceConnect() {
        return ThemeResourceConnect;
    }

    public void setThemeResourceConnect(List<ThemeResourceRelationVersionResult> themeResourceConnect) {
        ThemeResourceConnect = themeResourceConnect;
    }

    public List<ThemeResourcePictureBookVersionResult> getThemeResourceConnect_PictureBook() {
        return ThemeResourceConnect_PictureBook;
    }

    public void setThemeResourceConnect_PictureBook(List<ThemeResourcePictureBookVersionResult> themeResourceConnect_PictureBook) {
        ThemeResourceConnect_PictureBook = themeResourceConnect_PictureBook;
    }

    public List<FunctionResourceVersionResult> getFunctionResource() {
        return FunctionResource;
    }

    public void setFunctionResource(List<FunctionResourceVersionResult> functionResource) {
        FunctionResource = functionResource;
    }

    public List<RecommendResVersionResult> getRecommendResList() {
        return recommendResList;
    }

    public void setRecommendResList(List<RecommendResVersionResult> recommendResList) {
        this.recommendResList = recommendResList;
    }

    /**
     * Same shape as FunctionResourceVersionResult, and both read "FunctionId". They differ only in
     * the JSON list they come from, "RecommendRes" or "FunctionResource".
     */
    public static class RecommendResVersionResult {
        @SerializedName("FunctionId")
        private long functionId;
        /**
         * Every nested class reads its version from the key "ModifiedVersion"; if the key is
         * missing, the version stays 0.
         */
        @SerializedName("ModifiedVersion")
        private long version;

        public long getFunctionId() {
            return functionId;
        }

        public void setFunctionId(long functionId) {
            this.functionId = functionId;
        }

        public long getVersion() {
            return version;
        }

        public void setVersion(long version) {
            this.version = version;
        }
    }

    public static class 	FunctionResourceVersionResult {
        @SerializedName("FunctionId")
        private long functionId;
        @SerializedName("ModifiedVersion")
        private long version;

        public long getFunctionId() {
            return functionId;
        }

        public void setFunctionId(long functionId) {
            this.functionId = functionId;
        }

        public long getVersion() {
            return version;
        }

        public void setVersion(long version) {
            this.version = version;
        }
    }

    /**
     * Parsed from "ThemeResourceConnect_PictureBook". It has the same layout as
     * ThemeResourceRelationVersionResult, so one theme id can carry separate versions in the two
     * lists.
     */
    public static class ThemeResourcePictureBookVersionResult {
        @SerializedName("ThemeId")
        private long themeId;
        @SerializedName("ModifiedVersion")
        private long version;

        public long getThemeId() {
            return themeId;
        }

        public void setThemeId(long themeId) {
            this.themeId = themeId;
        }

        public long getVersion() {
            return version;
        }

        public void setVersion(long version) {
            this.version = version;
        }
    }

    /**
     * Parsed from "ThemeResourceConnect". The mapper turns each element into a "ThemeId" entry, so
     * ThemeId 7 becomes "ThemeId7".
     */
    public static class ThemeResourceRelationVersionResult {
        @SerializedName("ThemeId")
        private long themeId;
        @SerializedName("ModifiedVersion")
        private long version;

        public long getThemeId() {
            return themeId;
        }

        public void setThemeId(long themeId) {
            this.themeId = themeId;
        }

        public long getVersion() {
            return version;
        }

        public void setVersion(long version) {
            this.version = version;
        }
    }

    /**
     * The only nested class with two ids, and both are ints rather than longs. The mapper puts
     * both into one key, so ResourceType 3 with SubResourceType 1 gives one entry.
     */
    public static class ResourceVersionResult {
        @SerializedName("ResourceType")
        private int resourceType;
        @SerializedName("SubResourceType")
        private int subResourceType;
        /**
         * A long, like the other versions, so values beyond the int range parse without overflow.
         */
        @SerializedName("ModifiedVersion")
        private long version;

        public int getResourceType() {
            return resourceType;
        }

        public void setResourceType(int resourceType) {
            this.resourceType = resourceType;
        }

        public int getSubResourceType() {
            return subResourceType;
        }

        public void setSubResourceType(int subResourceType) {
            this.subResourceType = subResourceType;
        }

        public long getVersion() {
            return version;
        }

        public void setVersion(long version) {
            this.version = version;
        }
    }
}
