/*
 * Holds a theme-list response: ThemeListData carries a long ModifiedVersion and a list of
 * ThemeEntity records. Each record has ids, a name, image and share URLs, a display order, a
 * price, a pay URL and related theme ids. ThemeEntity is a sibling inner class of the entity
 * rather than nested inside ThemeListData. Both classes are non-static, so building either by hand
 * needs an enclosing ThemeListEntity, as in entity.new ThemeEntity().
 */
package com.landatix.data.entity;

import java.util.List;

public class ThemeListEntity extends BaseEntity {

    private ThemeListData Data;

    public ThemeListData getData() {
        return Data;
    }

    public void setData(ThemeListData data) {
        Data = data;
    }

    public class ThemeListData {

        private long ModifiedVersion;
        /**
         * Null when the response omits it, and the getter returns this same list rather than a
         * copy.
         */
        private List<ThemeEntity> ThemeData;

        public long getModifiedVersion() {
            return ModifiedVersion;
        }

        public void setModifiedVersion(long modifiedVersion) {
            ModifiedVersion = modifiedVersion;
        }

        public List<ThemeEntity> getThemeData() {
            return ThemeData;
        }

        public void setThemeData(List<ThemeEntity> themeData) {
            ThemeData = themeData;
        }
    }

    public class ThemeEntity {

        private long Id;
        private String Name;
        private String Description;
        private long CategoryId;
        private long UnitCateId;
        private String ImageUrl;
        private String ShareUrl;
        /**
         * This is only a stored int; nothing here sorts ThemeData by it, so the list keeps
         * whatever order it was given in.
         */
        private int DisplayOrder;
        /**
         * A float, so decimal prices are approximated: 0.1 is held as about 0.10000000149011612,
         * and sums of prices can drift by small amounts.
         */
        private float Price;
        private String PayUrl;
        private String DetailImageUrl;
        /**
         * The elements are boxed Longs, so the list may hold null entries, and unboxing one into a
         * long throws NullPointerException.
         */
        private List<Long> RelationThemeIds;

        public long getId() {
            return Id;
        }

        public void setId(long id) {
            Id = id;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }

        public String getDescription() {
            return Description;
        }

        public void setDescription(String description) {
            Description = description;
        }

        public long getCategoryId() {
            return CategoryId;
        }

        public void setCategoryId(long categoryId) {
            CategoryId = categoryId;
        }

        public long getUnitCateId() {
            return UnitCateId;
        }

        public void setUnitCateId(long unitCateId) {
            UnitCateId = unitCateId;
        }

        public String getImageUrl() {
            return ImageUrl;
        }

        public void setImageUrl(String imageUrl) {
            ImageUrl = imageUrl;
        }

        public String getShareUrl() {
            return ShareUrl;
        }

        public void setShareUrl(String shareUrl) {
            ShareUrl = shareUrl;
        }

        public int getDisplayOrder() {
            return DisplayOrder;
        }

        public void setDisplayOrder(int displayOrder) {
            DisplayOrder = displayOrder;
        }

        public float getPrice() {
            return Price;
        }

        public void setPrice(float price) {
            Price = price;
        }

        public String getPayUrl() {
            return PayUrl;
        }

        public void setPayUrl(String payUrl) {
            PayUrl = payUrl;
        }

        public String getDetailImageUrl() {
            return DetailImageUrl;
        }

        public void setDetailImageUrl(String detailImageUrl) {
            DetailImageUrl = detailImageUrl;
        }

        public List<Long> getRelationThemeIds() {
            return RelationThemeIds;
        }

        public void setRelationThemeIds(List<Long> relationThemeIds) {
            RelationThemeIds = relationThemeIds;
        }
    }
}
