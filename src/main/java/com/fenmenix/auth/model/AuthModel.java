/*
 * Carries one person's identity-verification record: name, credential number and type, birthday,
 * gender, validity dates, image URLs, audit level, state and reason. Gson fills it from the JSON
 * keys named in the annotations. The Parcelable members let it pass between Android components.
 * The Parcel constructor and writeToParcel must handle the same fields in the same order.
 */
package com.fenmenix.auth.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 实名认证信息
 */
public class AuthModel implements Parcelable {

    @SerializedName("fullName")
    private String name;

    @SerializedName("credentialsNum")
    private String idNumber;

    @SerializedName("credentialsType")
    private int type;

    @SerializedName("birthDay")
    private String birthday;

    @SerializedName("sex")
    private String gender;

    /**
     * The validity start and end are kept as raw strings; no date parsing happens here.
     */
    @SerializedName("validDateFrom")
    private String signDate;

    @SerializedName("validDateTo")
    private String expiryDate;

    @SerializedName("frontImageUrl")
    private String frontImg;

    @SerializedName("backImageUrl")
    private String backImg;

    @SerializedName("collectedFaces")
    private String faceImg;

    @SerializedName("auditedLevel")
    private int level;

    /**
     * Starts at AuthState.STATE_NONE. Because the class has a no-argument constructor, Gson keeps
     * this value when the JSON has no auditState key.
     */
    @SerializedName("auditState")
    private int state = AuthState.STATE_NONE;

    @SerializedName("reason")
    private String reason;

    public AuthModel() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. If a field is added,
     * removed or moved on only one side, every later read shifts and returns wrong values.
     */
    protected AuthModel(Parcel in) {
        name = in.readString();
        idNumber = in.readString();
        type = in.readInt();
        birthday = in.readString();
        gender = in.readString();
        signDate = in.readString();
        expiryDate = in.readString();
        frontImg = in.readString();
        backImg = in.readString();
        faceImg = in.readString();
        level = in.readInt();
        state = in.readInt();
        reason = in.readString();
    }

    /**
     * Writes all thirteen fields in the order the Parcel constructor reads them; flags is ignored.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(idNumber);
        dest.writeInt(type);
        dest.writeString(birthday);
        dest.writeString(gender);
        dest.writeString(signDate);
        dest.writeString(expiryDate);
        dest.writeString(frontImg);
        dest.writeString(backImg);
        dest.writeString(faceImg);
        dest.writeInt(level);
        dest.writeInt(state);
        dest.writeString(reason);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android rebuilds instances from a Parcel through this field. The framework finds it by its
     * public static name CREATOR, so the name and type must stay as they are.
     */
    public static final Creator<AuthModel> CREATOR = new Creator<AuthModel>() {
        @Override
        public AuthModel createFromParcel(Parcel in) {
            return new AuthModel(in);
        }

        @Override
        public AuthModel[] newArray(int size) {
            return new AuthModel[size];
        }
    };

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getSignDate() {
        return signDate;
    }

    public void setSignDate(String signDate) {
        this.signDate = signDate;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public String getFrontImg() {
        return frontImg;
    }

    public void setFrontImg(String frontImg) {
        this.frontImg = frontImg;
    }

    public String getBackImg() {
        return backImg;
    }

    public void setBackImg(String backImg) {
        this.backImg = backImg;
    }

    public String getFaceImg() {
        return faceImg;
    }

    public void setFaceImg(String faceImg) {
        this.faceImg = faceImg;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
