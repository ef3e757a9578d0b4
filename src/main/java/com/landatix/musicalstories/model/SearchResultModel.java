/*
 * Bundles a FunctionModularModel, a ModuleModel and a FunctionStateModel into one Parcelable, so a
 * search result can be passed through an Android Parcel. writeToParcel stores the three nested
 * objects in a fixed order. The Parcel constructor, reached through CREATOR, reads them back in
 * that same order.
 */
package com.landatix.musicalstories.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.landatix.base.model.FunctionStateModel;
import com.landatix.base.model.module.ModuleModel;

public class SearchResultModel implements Parcelable {

    private FunctionModularModel functionModular;

    private ModuleModel function;

    private FunctionStateModel state;

    public SearchResultModel() {
    }

    /**
     * Reads must mirror writeToParcel exactly, because swapping any two lines on either side would
     * give each field the data of another type and break unparcelling. Passing each declared
     * type's class loader lets the nested object's class be resolved.
     */
    protected SearchResultModel(Parcel in) {
        functionModular = in.readParcelable(FunctionModularModel.class.getClassLoader());
        function = in.readParcelable(ModuleModel.class.getClassLoader());
        state = in.readParcelable(FunctionStateModel.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(functionModular, flags);
        dest.writeParcelable(function, flags);
        dest.writeParcelable(state, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Android framework looks up this static CREATOR field to rebuild instances; newArray only
     * allocates a null-filled array.
     */
    public static final Creator<SearchResultModel> CREATOR = new Creator<SearchResultModel>() {
        @Override
        public SearchResultModel createFromParcel(Parcel in) {
            return new SearchResultModel(in);
        }

        @Override
        public SearchResultModel[] newArray(int size) {
            return new SearchResultModel[size];
        }
    };

    public FunctionModularModel getFunctionModular() {
        return functionModular;
    }

    public void setFunctionModular(FunctionModularModel functionModular) {
        this.functionModular = functionModular;
    }

    public ModuleModel getFunction() {
        return function;
    }

    public void setFunction(ModuleModel function) {
        this.function = function;
    }

    public FunctionStateModel getState() {
        return state;
    }

    public void setState(FunctionStateModel state) {
        this.state = state;
    }
}
