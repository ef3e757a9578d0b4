package com.fenmenix.commonlibrary.db.dal;

import com.fenmenix.commonlibrary.db.bean.Unit;

import java.util.List;

/**
 * Unit data access, filtered by category or unit id.
 */
public interface IUnitDal {

    /**
     * 获取单元列表
     *
     * @param categoryId 分类id
     * @return 单元列表
     */
    List<Unit> getUnits(long categoryId);

    /**
     * 获取单一单元的详情
     *
     * @param unitId 单元id
     * @return 单元对象
     */
    Unit getUnit(long unitId);

    /**
     * 插入数据
     *
     * @param units 单元列表
     */
    void saveOrReplaceUnits(List<Unit> units);

    /**
     * 插入单元
     *
     * @param unit 单元数据
     */
    void saveOrReplaceUnit(Unit unit);

    /**
     * 清除单元的数据<br>
     * * 单元中，根据userId删除单元下所有注册的课程
     */
    void clearUnit();

    /**
     * Takes no id. The overload below removes a single unit.
     */
    void deleteUnit();

    /**
     * Removes only the unit with this id.
     */
    void deleteUnit(long unitId);

    /**
     * 获取数据库中最后一条修改的时间的unit
     */
    Unit getUnitOfMaxModifiedTime();
}
