/*
 * Describes one stored media resource by its path, a type code, its duration, size and date, plus
 * an optional id. It travels between Android components as a Parcel, so writeToParcel and
 * CREATOR.createFromParcel must handle the fields in exactly the same order. RES_TYPE_AUDIO and
 * RES_TYPE_VIDEO name two values for type.
 */
package com.landatix.musicalstories.diybook.model.book

import android.os.Parcel
import android.os.Parcelable

data class BookResModel(val id: Long?, val path: String, val type: Int, val duration: Long, val size: Long,
                      val date: Long) : Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Because id may be null, it is written as a flag int first, 1 or 0. The long follows only
        // when the flag is 1, and createFromParcel reads the flag before deciding whether to read
        // the long.
        if (id!=null) {
            dest.writeInt(1)
            dest.writeLong(id)
        } else {
            dest.writeInt(0)
        }
        // If these writes are reordered without changing the reads in createFromParcel, every
        // later field is read into the wrong slot.
        dest.writeString(path)
        dest.writeInt(type)
        dest.writeLong(duration)
        dest.writeLong(size)
        dest.writeLong(date)
    }

    companion object{

        const val RES_TYPE_AUDIO = 0

        const val RES_TYPE_VIDEO = 1

        @JvmField
        val CREATOR = object : Parcelable.Creator<BookResModel> {
            override fun createFromParcel(parcel: Parcel): BookResModel {
                // Kotlin evaluates these arguments left to right, so the reads follow the write
                // order. Since path is non-null when written, the !! holds.
                return BookResModel(
                    if (parcel.readInt() != 0) parcel.readLong() else null,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readLong())
            }

            override fun newArray(size: Int): Array<BookResModel?> {
                return arrayOfNulls(size)
            }
        }
    }

}
