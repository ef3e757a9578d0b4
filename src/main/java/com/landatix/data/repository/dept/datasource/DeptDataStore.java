package com.landatix.data.repository.dept.datasource;

import com.landatix.data.db.bean.DeptEntity;

import io.reactivex.Flowable;

import java.util.List;

/**
 * 部门（组织机构）
 */
public interface DeptDataStore {

    /**
     * Get an {@link Flowable} which will emit a List of {@link DeptEntity}.
     */
    Flowable<List<DeptEntity>> deptList(Long... ids);

    /**
     * Get an {@link Flowable} which will emit a List of {@link DeptEntity}.
     */
    Flowable<List<DeptEntity>> deptList(String city, String district);

}
