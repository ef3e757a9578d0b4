/*
 * Pairs a module with its function state so both can travel in one Android Parcel. Writing and
 * reading follow the same order, module fields first and state second, so the two methods must
 * change together.
 */
package com.landatix.base.model.module

import android.os.Parcel
import android.os.Parcelable
import com.landatix.base.model.FunctionStateModel

/**
 * <p>类描述：模块详情及其功能状态模型</p>
 */
data class ModuleDetailModel(
        val module: ModuleModel,
        val moduleState: FunctionStateModel
):Parcelable
{
    // readParcelable needs a class loader to rebuild the state's class, and the !! throws if the
    // parcel holds a null entry there.
    constructor(source: Parcel) : this(
        module = ModuleModel.CREATOR.createFromParcel(source),
        moduleState = source.readParcelable(ModuleDetailModel::class.java.classLoader)!!
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        module.writeToParcel(this, 0)
        writeParcelable(moduleState, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ModuleDetailModel> = object : Parcelable.Creator<ModuleDetailModel> {
            override fun createFromParcel(source: Parcel): ModuleDetailModel = ModuleDetailModel(source)
            override fun newArray(size: Int): Array<ModuleDetailModel?> = arrayOfNulls(size)
        }
    }
}
