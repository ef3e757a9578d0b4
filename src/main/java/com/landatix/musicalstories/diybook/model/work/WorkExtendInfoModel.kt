/*
 * Carries a work's comment, like and collection counts, whether the current user has liked or
 * collected it, and its score, and passes them through an Android Parcel. The constructor reads
 * the fields in the same order writeToParcel writes them.
 */
package com.landatix.musicalstories.diybook.model.work

import android.os.Parcel
import android.os.Parcelable

/**
 *点赞、收藏等扩展信息
 */
data class WorkExtendInfoModel(

  val publishedCommentCount: Int,
  val generalCommentCount: Int,
  var likesCount: Int,
  var collectionCount: Int,
  var isLiked: Boolean,
  var isCollected: Boolean,
  val score: Float
):Parcelable{
  constructor(parcel: Parcel) : this(
    parcel.readInt(),
    parcel.readInt(),
    parcel.readInt(),
    parcel.readInt(),
    parcel.readInt() != 0,
    parcel.readInt() != 0,
    parcel.readFloat()
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(publishedCommentCount)
    parcel.writeInt(generalCommentCount)
    parcel.writeInt(likesCount)
    parcel.writeInt(collectionCount)
    // Booleans go as ints, 1 for true and 0 for false; the Parcel constructor reads any nonzero
    // int as true.
    parcel.writeInt(if (isLiked) 1 else 0)
    parcel.writeInt(if (isCollected) 1 else 0)
    parcel.writeFloat(score)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<WorkExtendInfoModel> {
    override fun createFromParcel(parcel: Parcel): WorkExtendInfoModel {
      return WorkExtendInfoModel(parcel)
    }

    override fun newArray(size: Int): Array<WorkExtendInfoModel?> {
      return arrayOfNulls(size)
    }
  }
}
