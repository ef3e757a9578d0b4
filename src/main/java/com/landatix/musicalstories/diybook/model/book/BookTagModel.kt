/*
 * A text label placed at fractional x and y positions with a direction code, sent between
 * components as a Parcel. text is a var, so changing it also changes equals and hashCode.
 */
package com.landatix.musicalstories.diybook.model.book

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

data class BookTagModel(val percentX: Float, val percentY: Float, var text: CharSequence,
                   val direction: Int) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeFloat(percentX)
        dest.writeFloat(percentY)
        // TextUtils keeps supported spans, where writeString would not. Reading it back therefore
        // needs CHAR_SEQUENCE_CREATOR at this same position.
        TextUtils.writeToParcel(text, dest, 0)
        dest.writeInt(direction)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BookTagModel> = object : Parcelable.Creator<BookTagModel> {
            override fun createFromParcel(parcel: Parcel): BookTagModel {
                // Reads two floats, then the text, then direction, in the same order writeToParcel
                // wrote them.
                return BookTagModel(
                    parcel.readFloat(),
                    parcel.readFloat(),
                    TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<BookTagModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
