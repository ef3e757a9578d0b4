/*
 * Describes a module with its pricing, display and validity data, plus optional child categories
 * and child modules, and flattens it into an Android Parcel. writeToParcel emits fields in a fixed
 * order and the parcel constructor reads them back in that same order. Each list is prefixed by a
 * presence flag and a count. Child modules reuse this same layout recursively, so nesting depth
 * has no fixed limit.
 */
package com.landatix.base.model.module

import android.os.Parcel
import android.os.Parcelable

/**
 * 模块信息
 */
data class ModuleModel(
        val id: Long,
        val name: String,
        val icon: String,
        val img: String,
        val price: String,
        val payUrl: String,
        val isFree: Boolean,
        val sort: Int,
        val validTime: Long = 0L,
        val desc: String,
        val subTypes: List<ModuleTypeModel>?,
        val subModules: List<ModuleModel>?
) : Parcelable {
    /**
     * Each readString()!! throws if the parcel holds null at that slot, and any nonzero int reads
     * back as isFree true.
     */
    constructor(source: Parcel) : this(
            source.readLong(),
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            0 != source.readInt(),
            source.readInt(),
            source.readLong(),
            source.readString()!!,
            // 先读存在标记，再读数量和各元素
            if (0 != source.readInt()) {
                source.readInt().let { size ->
                    ArrayList<ModuleTypeModel>(size).apply {
                        repeat(size) { add(ModuleTypeModel.CREATOR.createFromParcel(source)) }
                    }
                }
            } else null,
            if (0 != source.readInt()) {
                source.readInt().let { size ->
                    ArrayList<ModuleModel>(size).apply {
                        repeat(size) { add(ModuleModel.CREATOR.createFromParcel(source)) }
                    }
                }
            } else null
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int): Unit = with(dest) {
        writeLong(id)
        writeString(name)
        writeString(icon)
        writeString(img)
        writeString(price)
        writeString(payUrl)
        writeInt((if (isFree) 1 else 0))
        writeInt(sort)
        // validTime is always written, even when it holds its default 0L, because the reader
        // expects a long in this slot.
        writeLong(validTime)
        writeString(desc)
        // Example: two subTypes write 1, then 2, then each entry's fields, while null writes only
        // 0. An empty list writes 1, 0 and reads back as an empty list, not null.
        if (subTypes != null) {
            writeInt(1)
            writeInt(subTypes.size)
            subTypes.forEach {
                it.writeToParcel(this, 0)
            }
        } else {
            writeInt(0)
        }
        if (subModules != null) {
            writeInt(1)
            writeInt(subModules.size)
            subModules.forEach {
                it.writeToParcel(this, 0)
            }
        } else {
            writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ModuleModel> = object : Parcelable.Creator<ModuleModel> {
            override fun createFromParcel(source: Parcel): ModuleModel = ModuleModel(source)
            override fun newArray(size: Int): Array<ModuleModel?> = arrayOfNulls(size)
        }
    }
}
