/*
 * Holds one comment on a shared work, with its share details, template and the users involved, and
 * carries it between Android components as a Parcel. The Parcel constructor reads fields in
 * exactly the order writeToParcel writes them. Enums travel by name and are restored with valueOf,
 * the boolean travels as an int, and nested users go through WorkUserModel's own creator. The
 * nullable reply commentator comes after an int flag that tells the reader whether a user follows.
 */
package com.landatix.musicalstories.diybook.model.work

import android.os.Parcel
import android.os.Parcelable
import com.landatix.musicalstories.diybook.model.BookTemplateModel

data class MineCommentModel(
    val id: Long,
    val topCommentId: Long,
    val content: String,
    var type: WorkCommentType,
    val time: Long,
    val isNewComment: Boolean,
    val replyContent: String,
    val parentRecordId: Long,
    val parentRecordUserCenterId: Long,
    val shareId: Long,
    val shareName: String,
    val shareUrl: String,
    val coverImage: String,
    val shareTime: Long,
    val template: BookTemplateModel,
    val shareType: Int,
    val shareCreator: WorkUserModel,
    val commentator: WorkUserModel,
    val replyCommentator: WorkUserModel?
) : Parcelable {
    /**
     * Rebuilds the model from a Parcel, so each read must match the type and position of the
     * matching write below. A null string makes !! throw, and an unknown enum name makes valueOf
     * throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString()!!,
        WorkCommentType.valueOf(parcel.readString()!!),
        parcel.readLong(),
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        BookTemplateModel.valueOf(parcel.readString()!!),
        parcel.readInt(),
        WorkUserModel.CREATOR.createFromParcel(parcel),
        WorkUserModel.CREATOR.createFromParcel(parcel),
        // a leading flag tells whether a reply commentator follows
        if (parcel.readInt()!=0) WorkUserModel.CREATOR.createFromParcel(parcel) else null
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(topCommentId)
        parcel.writeString(content)
        // Stored by constant name, so renaming a WorkCommentType constant makes valueOf fail when
        // the parcel is read.
        parcel.writeString(type.name)
        parcel.writeLong(time)
        // Written as 1 or 0 and read back as readInt() != 0.
        parcel.writeInt(if (isNewComment) 1 else 0)
        parcel.writeString(replyContent)
        parcel.writeLong(parentRecordId)
        parcel.writeLong(parentRecordUserCenterId)
        parcel.writeLong(shareId)
        parcel.writeString(shareName)
        parcel.writeString(shareUrl)
        parcel.writeString(coverImage)
        parcel.writeLong(shareTime)
        // The template is also stored by name and restored with BookTemplateModel.valueOf.
        parcel.writeString(template.name)
        parcel.writeInt(shareType)
        // The two users are written inline, in the same order the constructor reads them.
        shareCreator.writeToParcel(parcel, 0)
        commentator.writeToParcel(parcel, 0)
        // Writes either flag 1 followed by the user, or flag 0 alone, matching the constructor's
        // last argument.
        if (replyCommentator!=null){
            parcel.writeInt(1)
            replyCommentator.writeToParcel(parcel, 0)
        }else{
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the creator of a Parcelable through the companion named CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<MineCommentModel> {
        override fun createFromParcel(parcel: Parcel): MineCommentModel {
            return MineCommentModel(parcel)
        }

        override fun newArray(size: Int): Array<MineCommentModel?> {
            return arrayOfNulls(size)
        }
    }
}
