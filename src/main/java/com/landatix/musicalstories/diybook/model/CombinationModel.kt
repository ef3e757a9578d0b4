/*
 * Parcelable pairing of a title with a list of book details. It is written as the title, then the
 * list size, then each BookDetailModel in turn.
 */
package com.landatix.musicalstories.diybook.model

import android.os.Parcel
import android.os.Parcelable
import com.landatix.musicalstories.diybook.model.book.BookDetailModel

data class CombinationModel(var title: String,
                            val list: List<BookDetailModel>) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeInt(list.size)
        list.map {
            it.writeToParcel(parcel, 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CombinationModel> {
        /**
         * Reading must mirror the order in writeToParcel. The title comes first, then the count,
         * which sizes the list while BookDetailModel's creator reads each entry.
         */
        override fun createFromParcel(parcel: Parcel): CombinationModel {
            val title = parcel.readString()!!
            return CombinationModel(title,
                MutableList(parcel.readInt()) {
                    BookDetailModel.CREATOR.createFromParcel(parcel)
                })
        }

        override fun newArray(size: Int): Array<CombinationModel?> {
            return arrayOfNulls(size)
        }
    }
}
