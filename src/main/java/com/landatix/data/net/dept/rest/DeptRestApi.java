/*
 * Declares how to fetch department entities as a reactive stream, either all of them or only the
 * given ids.
 */
package com.landatix.data.net.dept.rest;

import com.landatix.data.db.bean.DeptEntity;

import io.reactivex.Flowable;

import java.util.List;

public interface DeptRestApi {
    Flowable<List<DeptEntity>> deptList(Long... ids);
}
