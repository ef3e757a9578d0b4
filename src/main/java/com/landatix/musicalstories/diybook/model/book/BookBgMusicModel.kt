/*
 * Flattens a background-music record into a Parcel and rebuilds it from one. The Parcel stores no
 * field names, so writeToParcel and createFromParcel must keep exactly the same field order. The
 * optional id is written behind a presence flag.
 */
package com.landatix.musicalstories.diybook.model.book

import android.os.Parcel
import android.os.Parcelable

data class BookBgMusicModel(
    val id: Long?,
    val musicId: Long,
    val name: String,
    val url: String,
    val localPath: String,
    val duration: Long,
    val size: Long

): Parcelable{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A nullable Long has no direct Parcel form, so an int flag tells the reader whether a
        // long follows: 1 plus the id, or just 0 when id is null.
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeLong(id)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeLong(musicId)
        parcel.writeString(name)
        parcel.writeString(url)
        parcel.writeString(localPath)
        parcel.writeLong(duration)
        parcel.writeLong(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BookBgMusicModel> {
        override fun createFromParcel(parcel: Parcel): BookBgMusicModel {
            return BookBgMusicModel(
                id = if (parcel.readInt() != 0) {
                    parcel.readLong()
                } else {
                    null
                },
                musicId = parcel.readLong(),
                name = parcel.readString()!!,
                url = parcel.readString()!!,
                localPath = parcel.readString()!!,
                duration = parcel.readLong(),
                size = parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<BookBgMusicModel?> {
            return arrayOfNulls(size)
        }
    }
}
