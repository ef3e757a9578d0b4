/*
 * Holds one published news record as an id, a name, a thumbnail string, a department name, a user
 * type code, a url, a flag for whether a resource exists, and a date. All of it crosses component
 * boundaries as a Parcel. writeToParcel and createFromParcel must keep the same sequence of eight
 * fields.
 */
package com.landatix.musicalstories.diybook.model.news

import android.os.Parcel
import android.os.Parcelable

data class NewsPublishedRecordModel(val id: Long, val name: String, val thumbnail: String, val deptName: String, val userType: Int,
                   val url: String, val isExistRes: Boolean, val date: Long) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(name)
        dest.writeString(thumbnail)
        dest.writeString(deptName)
        dest.writeInt(userType)
        dest.writeString(url)
        // The Boolean is stored as an int. The reader treats any nonzero value as true.
        dest.writeInt(if(isExistRes) 1 else 0)
        dest.writeLong(date)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NewsPublishedRecordModel> {
            override fun createFromParcel(parcel: Parcel): NewsPublishedRecordModel {
                // The eight reads follow the write order. The four !! calls hold because each
                // string comes from a non-null constructor parameter.
                return NewsPublishedRecordModel(
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readLong()
                )
            }

            override fun newArray(size: Int): Array<NewsPublishedRecordModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
