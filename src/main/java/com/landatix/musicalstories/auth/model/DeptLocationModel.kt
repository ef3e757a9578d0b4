/*
 * Holds a city name, a district name and a count, and lets Android pass them between components by
 * writing and reading the three fields through a Parcel in one fixed order.
 */
package com.landatix.musicalstories.auth.model

import android.os.Parcel
import android.os.Parcelable

data class DeptLocationModel(
    val cityName:String,
    val districtName:String,
    val count:Int
): Parcelable {
    /**
     * Reads the fields in the same order writeToParcel writes them; the !! throws if either string
     * comes back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cityName)
        parcel.writeString(districtName)
        parcel.writeInt(count)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeptLocationModel> {
        override fun createFromParcel(parcel: Parcel): DeptLocationModel {
            return DeptLocationModel(parcel)
        }

        override fun newArray(size: Int): Array<DeptLocationModel?> {
            return arrayOfNulls(size)
        }
    }
}
