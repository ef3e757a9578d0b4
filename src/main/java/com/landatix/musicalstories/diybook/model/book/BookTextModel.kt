/*
 * A text value paired with a long id, sent between components as a Parcel that holds the long
 * followed by the string.
 */
package com.landatix.musicalstories.diybook.model.book

import android.os.Parcel
import android.os.Parcelable

data class BookTextModel(val id: Long, val text: String) : Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
         dest.writeLong(id)
         dest.writeString(text)
    }

    companion object{

        @JvmField
        val CREATOR = object : Parcelable.Creator<BookTextModel> {
            override fun createFromParcel(parcel: Parcel): BookTextModel {
                // The reads follow the write order. The !! holds because text is non-null when it
                // is written.
                return BookTextModel(
                    parcel.readLong(),
                    parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<BookTextModel?> {
                return arrayOfNulls(size)
            }
        }
    }

}
