/*
 * Writes an image reference and its width and height to a Parcel and reads them back in the same
 * order: a string, then two floats.
 */
package com.landatix.musicalstories.diybook.model.book

import android.os.Parcel
import android.os.Parcelable

data class BookImageModel(
    val img: String,
    val width: Float,
    val height: Float
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(img)
        parcel.writeFloat(width)
        parcel.writeFloat(height)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BookImageModel> {
        override fun createFromParcel(parcel: Parcel): BookImageModel {
            return BookImageModel(
                img = parcel.readString()!!,
                width = parcel.readFloat(),
                height = parcel.readFloat()
            )
        }

        override fun newArray(size: Int): Array<BookImageModel?> {
            return arrayOfNulls(size)
        }
    }
}
