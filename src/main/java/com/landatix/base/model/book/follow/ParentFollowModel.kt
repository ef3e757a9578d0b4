/*
 * Bundles a department with an optional follow relation and an optional auth relation, and turns
 * them into an Android Parcel and back. writeToParcel writes the department first. For each
 * nullable part it then writes an int marker (1 present, 0 absent), followed by that part's own
 * fields. createFromParcel reads in the same order, so both methods must change together.
 */
package com.landatix.base.model.book.follow

import android.os.Parcel
import android.os.Parcelable
import com.landatix.base.model.auth.parent.ParentAuthRelateModel
import com.landatix.base.model.dept.DeptModel

// 家长关注部门模型
data class ParentFollowModel(
    val dept: DeptModel,
    val follow: ParentFollowRelateModel?,
    val auth: ParentAuthRelateModel?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParentFollowModel> = object :
            Parcelable.Creator<ParentFollowModel> {
            override fun createFromParcel(parcel: Parcel): ParentFollowModel {
                val dept = DeptModel.CREATOR.createFromParcel(parcel)

                var follow: ParentFollowRelateModel? = null
                // A non-zero marker means writeToParcel wrote a follow relation right after it;
                // zero means null and nothing follows, so the nested CREATOR is skipped.
                if (parcel.readInt() != 0) {
                    follow = ParentFollowRelateModel.CREATOR.createFromParcel(parcel)
                }

                var auth: ParentAuthRelateModel? = null
                if (parcel.readInt() != 0) {
                    auth = ParentAuthRelateModel.CREATOR.createFromParcel(parcel)
                }

                return ParentFollowModel(dept, follow, auth)
            }

            override fun newArray(size: Int): Array<ParentFollowModel?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // dept is non-null, so it gets no presence marker and the reader calls DeptModel.CREATOR
        // directly.
        dept.writeToParcel(parcel, 0)

        if (follow != null) {
            parcel.writeInt(1)
            follow.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

        // The auth marker must come after the whole follow block, because createFromParcel reads
        // the follow part first.
        if (auth != null) {
            parcel.writeInt(1)
            auth.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }
}
