package com.landatix.domain.repository.dept;

import com.landatix.domain.entity.bean.dept.Dept;

import io.reactivex.Flowable;

import java.util.List;

/**
 * 类描述：部门仓库
 */
public interface DeptRepository {
    /**
     * 通过ID获取部门
     *
     * @param ids 部门ID
     * @return
     */
    Flowable<List<Dept>> deptList(Long... ids);

    /**
     * 获取部门列表页
     *
     * @param city     城市
     * @param district 区县
     * @return
     */
    Flowable<List<Dept>> deptList(String city, String district);
}
