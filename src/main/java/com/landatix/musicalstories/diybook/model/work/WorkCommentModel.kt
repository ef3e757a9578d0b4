/*
 * Holds one comment on a work with its thread position and passes it through an Android Parcel.
 * writeToParcel and the Parcel constructor must use the same field sequence, so change them
 * together; the comment type travels as its enum name.
 */
package com.landatix.musicalstories.diybook.model.work

import android.os.Parcel
import android.os.Parcelable

data class WorkCommentModel(
  val id: Long,

  /** 顶级评论id */
  var topCommentId: Long,

  /** 父评论id */
  var parentCommentId: Long,


  /** 评​论​内​容 */
  val content: String,

  /** 评 ​论​ 内​ 容​ 类 ​别 */
  var type: WorkCommentType,

  /** 评​论​时​间​  */
  val time: Long,

  /** 子评论个数 */
  var childCount: Int,

  /** 评论人用户信息 */
  val commentator: WorkUserModel,

  /**被回复人 用户信息*/
  val replyCommentator: WorkUserModel?

) : Parcelable {
  /**
   * Throws if content was written as null or if the stored type name no longer matches a
   * WorkCommentType constant.
   */
  constructor(parcel: Parcel) : this(
    parcel.readLong(),
    parcel.readLong(),
    parcel.readLong(),
    parcel.readString()!!,
    WorkCommentType.valueOf(parcel.readString()!!),
    parcel.readLong(),
    parcel.readInt(),
    WorkUserModel.CREATOR.createFromParcel(parcel),
    if (parcel.readInt() != 0) WorkUserModel.CREATOR.createFromParcel(parcel) else null
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeLong(id)
    parcel.writeLong(topCommentId)
    parcel.writeLong(parentCommentId)
    parcel.writeString(content)
    parcel.writeString(type.name)
    parcel.writeLong(time)
    parcel.writeInt(childCount)
    commentator.writeToParcel(parcel, 0)
    // A 1 or 0 flag comes first so the reader knows whether a second WorkUserModel follows; with
    // 0, nothing more is read and replyCommentator comes back null.
    if (replyCommentator != null) {
      parcel.writeInt(1)
      replyCommentator.writeToParcel(parcel, 0)
    } else {
      parcel.writeInt(0)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<WorkCommentModel> {
    override fun createFromParcel(parcel: Parcel): WorkCommentModel {
      return WorkCommentModel(parcel)
    }

    override fun newArray(size: Int): Array<WorkCommentModel?> {
      return arrayOfNulls(size)
    }
  }
}
