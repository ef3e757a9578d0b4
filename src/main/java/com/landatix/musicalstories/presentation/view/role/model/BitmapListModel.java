/*
 * Holds two lists of bitmaps, a main list and a turn list, so they can travel together inside an
 * Android Parcel. writeToParcel writes them as typed lists, and the protected Parcel constructor
 * rebuilds them through Bitmap.CREATOR.
 */
package com.landatix.musicalstories.presentation.view.role.model;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BitmapListModel implements Parcelable {

    private List<Bitmap> bitmapList;
    private List<Bitmap> bitmapTurnList;

    public List<Bitmap> getBitmapList() {
        return bitmapList;
    }

    public void setBitmapList(List<Bitmap> bitmapList) {
        this.bitmapList = bitmapList;
    }

    public List<Bitmap> getBitmapTurnList() {
        return bitmapTurnList;
    }

    public void setBitmapTurnList(List<Bitmap> bitmapTurnList) {
        this.bitmapTurnList = bitmapTurnList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.bitmapList);
        dest.writeTypedList(this.bitmapTurnList);
    }

    public BitmapListModel() {
    }

    protected BitmapListModel(Parcel in) {
        // The read order must match writeToParcel, which writes bitmapList first. Swapping these
        // two lines would silently exchange the two lists.
        this.bitmapList = in.createTypedArrayList(Bitmap.CREATOR);
        this.bitmapTurnList = in.createTypedArrayList(Bitmap.CREATOR);
    }

    /**
     * Android uses this creator to rebuild instances and arrays from a Parcel. It goes through the
     * protected constructor above.
     */
    public static final Parcelable.Creator<BitmapListModel> CREATOR = new Parcelable.Creator<BitmapListModel>() {
        @Override
        public BitmapListModel createFromParcel(Parcel source) {
            return new BitmapListModel(source);
        }

        @Override
        public BitmapListModel[] newArray(int size) {
            return new BitmapListModel[size];
        }
    };
}
