/*
 * Parcelable holder for a banner, carrying an ad, a department news item, or both, where either
 * may be null. writeToParcel writes ad as Serializable and then deptNews as Parcelable, and
 * Creator reads them back in that same order, which both must keep.
 */
package com.landatix.musicalstories.model.ad

import android.os.Parcel
import android.os.Parcelable
import com.landatix.base.model.book.news.DeptNewsModel

data class BannerModel(val ad: AdModel?, val deptNews: DeptNewsModel?) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeSerializable(ad)
    parcel.writeParcelable(deptNews, flags)
  }

  class Creator : Parcelable.Creator<BannerModel> {
    /**
     * BannerModel's class loader is used to load the DeptNewsModel class while reading.
     */
    override fun createFromParcel(parcel: Parcel) = BannerModel(parcel.readSerializable() as AdModel?, parcel.readParcelable(BannerModel::class.java.classLoader))

    override fun newArray(size: Int): Array<BannerModel?> = arrayOfNulls(size)

  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<BannerModel> = Creator()
  }
}
