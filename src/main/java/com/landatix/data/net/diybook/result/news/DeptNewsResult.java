/*
 * Gson model pairing one department with its news list, read from the JSON keys dept and newsList.
 * A key missing from the response leaves the matching field null.
 */
package com.landatix.data.net.diybook.result.news;

import com.landatix.data.net.dept.result.DeptResult;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DeptNewsResult {

    @SerializedName("dept")
    private DeptResult dept;

    @SerializedName("newsList")
    private List<NewsResult> newsList;

    public DeptResult getDept() {
        return dept;
    }

    public void setDept(DeptResult dept) {
        this.dept = dept;
    }

    public List<NewsResult> getNewsList() {
        return newsList;
    }

    public void setNewsList(List<NewsResult> newsList) {
        this.newsList = newsList;
    }
}
