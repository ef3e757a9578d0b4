/*
 * Holds a follow relation's department id, its mutable role, its keys and a date, and parcels them
 * as a long, an int, a string list and a long. createFromParcel reads the fields in exactly this
 * order, so reordering either side garbles every later field.
 */
package com.landatix.base.model.book.follow

import android.os.Parcel
import android.os.Parcelable

data class ParentFollowRelateModel(
    val deptId: Long,
    var role: Int,
    val keys: List<String>,
    val date: Long
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParentFollowRelateModel> = object :
            Parcelable.Creator<ParentFollowRelateModel> {
            override fun createFromParcel(parcel: Parcel): ParentFollowRelateModel =
                ParentFollowRelateModel(
                    parcel.readLong(),
                    parcel.readInt(),
                    parcel.createStringArrayList()!!,
                    parcel.readLong()
                )

            override fun newArray(size: Int): Array<ParentFollowRelateModel?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(deptId)
        parcel.writeInt(role)
        parcel.writeStringList(keys)
        parcel.writeLong(date)
    }
}
