/*
 * Parcels a book's core record. The optional id is written behind an int flag, and both enums are
 * stored as their constant names. createFromParcel reverses the exact write order, so the two
 * methods must change together.
 */
package com.landatix.musicalstories.diybook.model.book

import android.os.Parcel
import android.os.Parcelable
import com.landatix.musicalstories.diybook.model.BookTemplateModel
import com.landatix.musicalstories.diybook.model.BookType

data class BookModel(
    val id: Long?,
    val recordId: Long,
    val name: String,
    val subtitle: String?,
    val type: BookType,
    val dir: String,
    val template: BookTemplateModel,
    val date: Long
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeLong(id)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeLong(recordId)
        parcel.writeString(name)
        // subtitle may be null. writeString and readString carry a null through, so unlike id it
        // needs no flag.
        parcel.writeString(subtitle)
        // The constant's name is written, not its ordinal. Reordering BookType constants therefore
        // leaves decoding unchanged, but a renamed constant no longer matches older names.
        parcel.writeString(type.name)
        parcel.writeString(dir)
        parcel.writeString(template.name)
        parcel.writeLong(date)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BookModel> {
        override fun createFromParcel(parcel: Parcel): BookModel {
            return BookModel(
                id = if (parcel.readInt() != 0) {
                    parcel.readLong()
                } else {
                    null
                },
                recordId = parcel.readLong(),
                name = parcel.readString()!!,
                subtitle = parcel.readString(),
                type = enumValueOf(parcel.readString()!!),
                dir = parcel.readString()!!,
                template = enumValueOf(parcel.readString()!!),
                date = parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<BookModel?> {
            return arrayOfNulls(size)
        }
    }

}
