/*
 * Describes a work's user: an id plus an optional nickname and avatar, all mutable. It is
 * Parcelable, so WorkModel writes one inline into its own parcel and reads it back through
 * CREATOR.
 */
package com.landatix.musicalstories.diybook.model.work

import android.os.Parcel
import android.os.Parcelable

data class WorkUserModel(
    var userCenterId: Long,
    var nickname: String?,
    var avatar: String?,
):Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcel.writeString accepts null, and createFromParcel reads the two strings back in the same
     * order without forcing them, so a null nickname or avatar survives the round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeLong(userCenterId)
            writeString(nickname)
            writeString(avatar)
        }
    }

    companion object CREATOR : Parcelable.Creator<WorkUserModel> {
        override fun createFromParcel(parcel: Parcel): WorkUserModel {
            return WorkUserModel(
                parcel.readLong(),
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<WorkUserModel?> {
            return arrayOfNulls(size)
        }
    }
}
