/*
 * Describes a module category and moves it through an Android Parcel as a long, two strings and an
 * int in that order, which the parcel constructor reads back identically.
 */
package com.landatix.base.model.module

import android.os.Parcel
import android.os.Parcelable

/**
 * 模块分类
 */
data class ModuleTypeModel(val id: Long, val name: String, val img: String, val sort: Int) : Parcelable {
    constructor(source: Parcel) : this(
            source.readLong(),
            source.readString()!!,
            source.readString()!!,
            source.readInt()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeLong(id)
        writeString(name)
        writeString(img)
        writeInt(sort)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ModuleTypeModel> = object : Parcelable.Creator<ModuleTypeModel> {
            override fun createFromParcel(source: Parcel): ModuleTypeModel = ModuleTypeModel(source)
            override fun newArray(size: Int): Array<ModuleTypeModel?> = arrayOfNulls(size)
        }
    }
}
