/*
 * Holds one work's record, status, images, template, timing, parent record and creator, and lets
 * Android pass it between components as a Parcelable. writeToParcel flattens the fields into a
 * Parcel, and CREATOR.createFromParcel rebuilds them by reading in the same sequence. The creator
 * is nested by writing and reading it through WorkUserModel in the same stream. Any field added,
 * removed or reordered must change both methods together, or later reads pick up the wrong values.
 */
package com.landatix.musicalstories.diybook.model.work

import android.os.Parcel
import android.os.Parcelable
import com.landatix.musicalstories.diybook.model.BookTemplateModel

data class WorkModel(
    val recordId: Long,
    val recordName: String,// 作品名称
    val status: WorkStatus,
    val coverImage: String,//封面
    val firstImage: String,
    val shareUrl: String,
    val resourceId: Long,
    val template: BookTemplateModel,
    val publishTime: Long,
    val endTime: Long,
    val parentRecordId: Long,
    val parentRecordName: String,
    val parentSharedUrl: String,
    val parentUserCenterId: Long,
    val functionId: Long,
    val subFunctionId: Long,
    val functionResConnId: Long,
    var creator: WorkUserModel
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order is the wire format: each line here pairs with the argument at the same position
     * in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(recordId)
        parcel.writeString(recordName)
        // Enums travel by constant name, so createFromParcel can restore them with valueOf;
        // renaming a constant breaks parcels that still carry the old name.
        parcel.writeString(status.name)
        parcel.writeString(coverImage)
        parcel.writeString(firstImage)
        parcel.writeString(shareUrl)
        parcel.writeLong(resourceId)
        parcel.writeString(template.name)
        parcel.writeLong(publishTime)
        parcel.writeLong(endTime)
        parcel.writeLong(parentRecordId)
        parcel.writeString(parentRecordName)
        parcel.writeString(parentSharedUrl)
        parcel.writeLong(parentUserCenterId)
        parcel.writeLong(functionId)
        parcel.writeLong(subFunctionId)
        parcel.writeLong(functionResConnId)
        // The creator's fields go last in the same parcel, so createFromParcel must read them last
        // through WorkUserModel.CREATOR.
        creator.writeToParcel(parcel,0)
    }

    companion object CREATOR : Parcelable.Creator<WorkModel> {
        override fun createFromParcel(parcel: Parcel): WorkModel {
            // Arguments read in constructor order. Each string is forced non-null, so a null fails
            // with NullPointerException. valueOf throws IllegalArgumentException for a name that
            // matches no constant.
            return WorkModel(
               parcel.readLong(),
                parcel.readString()!!,
                WorkStatus.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                BookTemplateModel.valueOf(parcel.readString()!!),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                WorkUserModel.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<WorkModel?> {
            return arrayOfNulls(size)
        }
    }


}
