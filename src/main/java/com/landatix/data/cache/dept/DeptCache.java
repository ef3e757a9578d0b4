package com.landatix.data.cache.dept;

import com.landatix.data.db.bean.DeptEntity;

import java.util.List;

/**
 * 科室缓存接口
 */

public interface DeptCache {

    /**
     * 批量插入或替换。如果主键存在则替换，否则插入
     * 
     * @param entities 科室对象列表 {@link DeptEntity}
     */
    void putDeptList(List<DeptEntity> entities);

    /**
     * 查询科室列表对象
     * @param ids 科室Id数组
     * @return 科室列表
     */
    List<DeptEntity> getList(Long... ids);

    /**
     * 查询科室列表对象是否已经被缓存。
     * 同时判断缓存中的科室列表对象个数是否等于传入的科室个数，如果等于才认为已经缓存
     * @param ids 科室Id数组
     * @return 是否所有科室对象都已被缓存
     */
    boolean isCached(Long... ids);

    /**
     * 查询科室列表对象
     * @return 科室列表
     */
    List<DeptEntity> getList(String city, String district);

    /**
     * Clears every cached department, so isCached with no ids reports false until rows are added
     * again.
     */
    void evictAll();
}
