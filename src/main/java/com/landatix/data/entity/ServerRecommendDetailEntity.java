/*
 * Maps a JSON reply whose "Data" object holds a function id, a modified-version number and a
 * "FunctionDataList" array into a three-level tree: Data, then one RecommendFunction per array
 * element, each owning a list of Modular entries read from "ThemeModularList". Every field is
 * bound through a Gson @SerializedName key, so the JSON keys keep their capitalized spelling while
 * the Java names can differ. The classes only store values; nothing here sorts, validates or links
 * entries, so callers walk data.functionList and then each modularList themselves.
 */
package com.landatix.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ServerRecommendDetailEntity extends BaseEntity {

    /**
     * A reply without the "Data" key leaves this null, so callers check getData() before reading
     * nested fields.
     */
    @SerializedName("Data")
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Non-static inner class: code that builds one with new needs an enclosing instance, written
     * as outer.new Data().
     */
    public class Data {
        @SerializedName("FunctionId")
        private long functionId;
        @SerializedName("ModifiedVersion")
        private long modifiedVersion;

        public long getModifiedVersion() {
            return modifiedVersion;
        }

        public void setModifiedVersion(long modifiedVersion) {
            this.modifiedVersion = modifiedVersion;
        }

        /**
         * The Java name differs from the JSON key "FunctionDataList"; renaming the field is
         * harmless, but changing the annotation string stops the array from binding.
         */
        @SerializedName("FunctionDataList")
        private List<RecommendFunction> functionList;

        public long getFunctionId() {
            return functionId;
        }

        public void setFunctionId(long functionId) {
            this.functionId = functionId;
        }

        public List<RecommendFunction> getFunctionList() {
            return functionList;
        }

        public void setFunctionList(List<RecommendFunction> functionList) {
            this.functionList = functionList;
        }
    }

    /**
     * One element of FunctionDataList; for any key missing from the JSON, numbers stay 0 and
     * Strings and the list stay null.
     */
    public class RecommendFunction {
        @SerializedName("ThemeId")
        private long themeId;
        @SerializedName("Name")
        private String name;
        @SerializedName("Desc")
        private String desc;
        /**
         * The key "ImageUrl" lands in the field img, so the accessor pair is getImg/setImg rather
         * than one named after ImageUrl.
         */
        @SerializedName("ImageUrl")
        private String img;
        @SerializedName("ResUrl")
        private String resUrl;
        @SerializedName("ShareUrl")
        private String shareUrl;
        /**
         * Kept as read; nothing in this class orders modularList or compares entries by this
         * value.
         */
        @SerializedName("DisplayOrder")
        private int displayOrder;
        @SerializedName("ThemeModularList")
        private List<Modular> modularList;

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

        public String getResUrl() {
            return resUrl;
        }

        public void setResUrl(String resUrl) {
            this.resUrl = resUrl;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        public int getDisplayOrder() {
            return displayOrder;
        }

        public void setDisplayOrder(int displayOrder) {
            this.displayOrder = displayOrder;
        }

        public List<Modular> getModularList() {
            return modularList;
        }

        public void setModularList(List<Modular> modularList) {
            this.modularList = modularList;
        }
    }

    public class Modular {
        @SerializedName("FunctionResConnId")
        private long functionResConnId;
        @SerializedName("ResConnId")
        private long resConnId;
        /**
         * The JSON key "SubDataType" is read into subtype, an int that stays 0 when the key is
         * missing.
         */
        @SerializedName("SubDataType")
        private int subtype;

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

        public int getSubtype() {
            return subtype;
        }

        public void setSubtype(int subtype) {
            this.subtype = subtype;
        }
    }
}
