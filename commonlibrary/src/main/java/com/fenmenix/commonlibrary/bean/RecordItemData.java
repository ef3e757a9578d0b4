/*
 * Holds one recorded part's id, audio and picture URLs, list position, order within its part and
 * duration text. It implements Parcelable so it can travel in Android Intents and Bundles.
 * writeToParcel and the Parcel constructor must handle the six fields in the same order and types,
 * because a Parcel carries no field names.
 */
package com.fenmenix.commonlibrary.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 录音PartItem数据实体类
 */

public class RecordItemData implements Parcelable{

    //录音ID
    private String recordId;

    //录音Path的URL地址
    private String pathUrl;

    //录音Part图片的URL地址
    private String partPicUrl;

    //录音在Item的位置
    private int position;

    //录音在Part的顺序
    private int partOrder;

    //每一段录音的时长
    private String recordPartDuration;

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getPathUrl() {
        return pathUrl;
    }

    public void setPathUrl(String pathUrl) {
        this.pathUrl = pathUrl;
    }

    public String getPartPicUrl() {
        return partPicUrl;
    }

    public void setPartPicUrl(String partPicUrl) {
        this.partPicUrl = partPicUrl;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getPartOrder() {
        return partOrder;
    }

    public void setPartOrder(int partOrder) {
        this.partOrder = partOrder;
    }

    public String getRecordPartDuration() {
        return recordPartDuration;
    }

    public void setRecordPartDuration(String recordPartDuration) {
        this.recordPartDuration = recordPartDuration;
    }

    /**
     * Prints only four of the six fields; partOrder and recordPartDuration are left out.
     */
    @Override
    public String toString() {
        return "RecordItemData{" +
                "recordId='" + recordId + '\'' +
                ", pathUrl='" + pathUrl + '\'' +
                ", partPicUrl='" + partPicUrl + '\'' +
                ", position=" + position +
                '}';
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order is three strings, then two ints, then one string. Any change must be mirrored in
     * the constructor below, or the fields will be read back shifted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.recordId);
        dest.writeString(this.pathUrl);
        dest.writeString(this.partPicUrl);
        dest.writeInt(this.position);
        dest.writeInt(this.partOrder);
        dest.writeString(this.recordPartDuration);
    }

    public RecordItemData(Parcel parcel){
        this.recordId = parcel.readString();
        this.pathUrl = parcel.readString();
        this.partPicUrl = parcel.readString();
        this.position = parcel.readInt();
        this.partOrder = parcel.readInt();
        this.recordPartDuration = parcel.readString();
    }

    /**
     * Android looks up this public static CREATOR to rebuild instances when unmarshalling.
     * newArray supplies arrays of the right type, filled with nulls.
     */
    public static final Parcelable.Creator<RecordItemData> CREATOR = new Parcelable.Creator<RecordItemData>() {

        @Override
        public RecordItemData createFromParcel(Parcel source) {
            return new RecordItemData(source);
        }

        @Override
        public RecordItemData[] newArray(int size) {
            return new RecordItemData[size];
        }
    };
}
