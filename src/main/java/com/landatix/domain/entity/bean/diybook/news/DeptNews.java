/*
 * Immutable grouping of one Dept with its list of News items, both stored as given to the
 * constructor and exposed through getters.
 */
package com.landatix.domain.entity.bean.diybook.news;

import com.landatix.domain.entity.bean.dept.Dept;

import java.util.List;

public class DeptNews {

    private final Dept dept;
    private final List<News> newsList;

    public DeptNews(Dept dept, List<News> newsList) {
        this.dept = dept;
        this.newsList = newsList;
    }

    public Dept getDept() {
        return dept;
    }

    public List<News> getNewsList() {
        return newsList;
    }

}
