/*
 * Gson wrapper whose only field is the DataList array of like entries; null when that key is
 * absent.
 */
package com.landatix.data.net.diybook.result.work;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WorkLikesListResult {

  @SerializedName("DataList")
  private List<WorkLikesResult> likesList;

  public List<WorkLikesResult> getLikesList() {
    return likesList;
  }

  public void setLikesList(List<WorkLikesResult> likesList) {
    this.likesList = likesList;
  }

}
