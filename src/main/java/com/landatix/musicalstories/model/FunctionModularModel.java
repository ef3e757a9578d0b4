/*
 * Parcelable presentation model for one function module of a theme, with a nested ModularModel for
 * each resource attached to it, so a module and its list can be passed between Android components.
 * Both classes write their fields in a fixed order in writeToParcel and read them back in that
 * same order in their Parcel constructors. The nested list is written with writeTypedList and
 * rebuilt through ModularModel.CREATOR.
 */
package com.landatix.musicalstories.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.landatix.musicalstories.constant.ResourceFunction;
import com.landatix.musicalstories.constant.ThemeType;

import java.util.List;

public class FunctionModularModel implements Parcelable {

    /**
     * 功能模块主键id
     */
    private long functionId;
    /**
     * 主题主键id
     */
    private long themeId;
    /**
     * 功能模块名称
     */
    private String name;
    /**
     * 功能模块描述
     */
    private String desc;
    /**
     * 图片地址
     */
    private String img;
    /**
     * 链接地址
     */
    private String url;
    /**
     * 分享链接
     */
    private String shareUrl;
    /**
     * 排序
     */
    private int displayOrder;

    /**
     * 主题类型
     */
    private ThemeType themeType;

    /**
     * Null unless set; SearchModelDataMapper only sets it when the search has theme modulars.
     */
    private List<ModularModel> modularList;

    public FunctionModularModel() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding or reordering a field in
     * one method without the other shifts every later read and corrupts the object.
     */
    protected FunctionModularModel(Parcel in) {
        functionId = in.readLong();
        themeId = in.readLong();
        name = in.readString();
        desc = in.readString();
        img = in.readString();
        url = in.readString();
        shareUrl = in.readString();
        displayOrder = in.readInt();
        // themeType was written with writeValue, which also handles null; readValue returns an
        // Object, hence the cast.
        themeType = (ThemeType) in.readValue(ThemeType.class.getClassLoader());
        // Rebuilds each element through ModularModel.CREATOR; a list that was written as null
        // comes back as null.
        modularList = in.createTypedArrayList(ModularModel.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(functionId);
        dest.writeLong(themeId);
        dest.writeString(name);
        dest.writeString(desc);
        dest.writeString(img);
        dest.writeString(url);
        dest.writeString(shareUrl);
        dest.writeInt(displayOrder);
        dest.writeValue(themeType);
        // writeTypedList writes the size followed by each element's own writeToParcel output,
        // which is what createTypedArrayList in the constructor expects.
        dest.writeTypedList(modularList);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Required by the Parcelable contract; the framework uses it to rebuild instances from a
     * Parcel and to create typed arrays.
     */
    public static final Creator<FunctionModularModel> CREATOR = new Creator<FunctionModularModel>() {
        @Override
        public FunctionModularModel createFromParcel(Parcel in) {
            return new FunctionModularModel(in);
        }

        @Override
        public FunctionModularModel[] newArray(int size) {
            return new FunctionModularModel[size];
        }
    };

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

    public int getDisplayOrder() {
        return displayOrder;
    }

    public void setDisplayOrder(int displayOrder) {
        this.displayOrder = displayOrder;
    }

    public ThemeType getThemeType() {
        return themeType;
    }

    public void setThemeType(ThemeType themeType) {
        this.themeType = themeType;
    }

    public List<ModularModel> getModularList() {
        return modularList;
    }

    public void setModularList(List<ModularModel> modularList) {
        this.modularList = modularList;
    }

    /**
     * One resource entry within a module, linking function, resource connection and resource ids
     * with a ResourceFunction type. It is parcelable on its own so it can travel inside the outer
     * list.
     */
    public static class ModularModel implements Parcelable {
        /**
         * 主题功能主键id
         */
        private long functionResConnId;
        /**
         * 主题功能关联资源主键id
         */
        private long resConnId;
        /**
         * 资源主键id
         */
        private long resId;
        /**
         * 模块类型
         */
        private ResourceFunction type;

        public ModularModel() {
        }

        /**
         * Follows the same ordering rule as the outer class: three longs, then the type, matching
         * writeToParcel.
         */
        protected ModularModel(Parcel in) {
            functionResConnId = in.readLong();
            resConnId = in.readLong();
            resId = in.readLong();
            type = (ResourceFunction) in.readValue(ResourceFunction.class.getClassLoader());
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(functionResConnId);
            dest.writeLong(resConnId);
            dest.writeLong(resId);
            // type may be null; writeValue records a null marker that readValue turns back into
            // null.
            dest.writeValue(type);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Used by the outer constructor's createTypedArrayList to rebuild the list elements.
         */
        public static final Creator<ModularModel> CREATOR = new Creator<ModularModel>() {
            @Override
            public ModularModel createFromParcel(Parcel in) {
                return new ModularModel(in);
            }

            @Override
            public ModularModel[] newArray(int size) {
                return new ModularModel[size];
            }
        };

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

        public ResourceFunction getType() {
            return type;
        }

        public void setType(ResourceFunction type) {
            this.type = type;
        }
    }
}
