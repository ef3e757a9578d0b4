/*
 * Gson wrapper whose only field is the DataList array of collection entries; the list is null when
 * that key is absent.
 */
package com.landatix.data.net.diybook.result.work;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WorkCollectionListResult {
    @SerializedName("DataList")
    private List<WorkCollectionResult> collectionList;

    public List<WorkCollectionResult> getCollectionList() {
        return collectionList;
    }

    public void setCollectionList(List<WorkCollectionResult> collectionList) {
        this.collectionList = collectionList;
    }
}
