/*
 * Holds the JSON shape of a recommended-sheet response, which Gson reads through the
 * @SerializedName keys. The top level carries a version, a function id and a list of categories,
 * and each category holds display fields plus a list of resource items. MusicSheetRestApiImpl
 * reads the version, function id and category list, then hands the categories to a mapper. Keys
 * absent from the JSON leave numbers at zero and strings and lists null.
 */
package com.landatix.data.net.music.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MusicRecommendSheetResult {

    /**
     * Stored in the version cache under a key built from the function id; the JSON key is
     * ModifiedVersion, so renaming the field does not affect parsing but changing the annotation
     * does.
     */
    @SerializedName("ModifiedVersion")
    private long version;
    /**
     * Used to build the cache key and passed to the mapper together with the categories.
     */
    @SerializedName("FunctionId")
    private long functionId;
    /**
     * Null when CategoryList is missing; it is passed to the mapper without a check.
     */
    @SerializedName("CategoryList")
    private List<SheetResult> sheetResults;

    public long getVersion() {
        return version;
    }

    public void setVersion(long version) {
        this.version = version;
    }

    public long getFunctionId() {
        return functionId;
    }

    public void setFunctionId(long functionId) {
        this.functionId = functionId;
    }

    public List<SheetResult> getSheetResults() {
        return sheetResults;
    }

    public void setSheetResults(List<SheetResult> sheetResults) {
        this.sheetResults = sheetResults;
    }

    /**
     * One category of the response; Gson matches keys case-sensitively, so this class reads
     * ImageURL while SheetContentResult reads ImageUrl.
     */
    public class SheetResult {

        /**
         * Category id from the JSON Id key; each item in ResData has its own separate Id.
         */
        @SerializedName("Id")
        private long id;
        @SerializedName("Name")
        private String name;
        @SerializedName("ImageURL")
        private String img;
        @SerializedName("DisplayOrder")
        private int order;
        /**
         * Parsed separately from ResData; nothing here checks that it equals the size of resList.
         */
        @SerializedName("ResDataCount")
        private int count;
        @SerializedName("ResData")
        private List<SheetContentResult> resList;


        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public int getOrder() {
            return order;
        }

        public void setOrder(int order) {
            this.order = order;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public List<SheetContentResult> getResList() {
            return resList;
        }

        public void setResList(List<SheetContentResult> resList) {
            this.resList = resList;
        }
    }

    /**
     * One resource item inside a category's ResData array, carrying several ids, type codes, a
     * resource URL, a file size, a display order and a free flag, all kept exactly as sent.
     */
    public class SheetContentResult {

        @SerializedName("FunctionResConnId")
        private long functionResConnId;
        /**
         * Per-item function id, parsed separately from the top-level FunctionId; nothing here
         * requires the two to match.
         */
        @SerializedName("FunctionId")
        private long functionId;
        @SerializedName("SubFunctionId")
        private long subFunctionId;
        @SerializedName("Id")
        private long id;
        @SerializedName("Name")
        private String name;
        @SerializedName("ImageUrl")
        private String img;
        @SerializedName("ThemeId")
        private long themeId;
        @SerializedName("CategoryId")
        private long categoryId;
        @SerializedName("ResConnId")
        private long resConnId;
        /**
         * Type codes stay raw ints; no meaning is assigned to their values in this class.
         */
        @SerializedName("ResourceType")
        private int resType;
        @SerializedName("SubResourceType")
        private int subResType;
        @SerializedName("ResourceUrl")
        private String resUrl;
        @SerializedName("FileSize")
        private long size;
        @SerializedName("DisplayOrder")
        private int order;
        /**
         * The JSON IsFree value must be numeric, since Gson fails when it reads a boolean into an
         * int field.
         */
        @SerializedName("IsFree")
        private int isFree;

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

        public long getFunctionId() {
            return functionId;
        }

        public void setFunctionId(long functionId) {
            this.functionId = functionId;
        }

        public long getSubFunctionId() {
            return subFunctionId;
        }

        public void setSubFunctionId(long subFunctionId) {
            this.subFunctionId = subFunctionId;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getResUrl() {
            return resUrl;
        }

        public void setResUrl(String resUrl) {
            this.resUrl = resUrl;
        }

        public int getOrder() {
            return order;
        }

        public void setOrder(int order) {
            this.order = order;
        }

        public long getThemeId() {
            return themeId;
        }

        public void setThemeId(long themeId) {
            this.themeId = themeId;
        }

        public long getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(long categoryId) {
            this.categoryId = categoryId;
        }

        public int getResType() {
            return resType;
        }

        public void setResType(int resType) {
            this.resType = resType;
        }

        public int getSubResType() {
            return subResType;
        }

        public void setSubResType(int subResType) {
            this.subResType = subResType;
        }

        public long getSize() {
            return size;
        }

        public void setSize(long size) {
            this.size = size;
        }

        public int getIsFree() {
            return isFree;
        }

        public void setIsFree(int isFree) {
            this.isFree = isFree;
        }
    }
}
