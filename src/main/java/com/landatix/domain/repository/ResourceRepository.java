package com.landatix.domain.repository;

import com.landatix.domain.entity.bean.ResConnBusinessEntity;
import com.landatix.domain.entity.bean.ResourceEntity;

import io.reactivex.Flowable;

import java.util.List;

/**
 * Several methods here are overloaded, so the argument count and types decide which one is called.
 * getResConnBusinessByFunctionId(long) emits ResConnBusinessEntity items, while the (long, long)
 * form with a subFunctionId emits ResourceEntity items. Type codes are plain ints, so each caller
 * must pass the values the implementation expects.
 */
public interface ResourceRepository {

    /**
     * 资源列表
     *
     * @param resourceType
     * @param resourceFunction
     * @return
     */
    Flowable<List<ResourceEntity>> resourceList(long resourceType, long resourceFunction);


    /**
     * @param functionResConnId
     * @return
     */
    Flowable<ResConnBusinessEntity> getResConnBusinessByFunctionResConnId(
            long functionResConnId);

    /**
     * @param functionId
     * @return
     */
    Flowable<List<ResConnBusinessEntity>> getResConnBusinessByFunctionId(
            long functionId);

    /**
     * @param resConnId
     * @return
     */
    Flowable<ResConnBusinessEntity> getResConnBusinessByResConnId(long resConnId);


    /**
     * @param functionId
     * @param themeId    = null 支持功能推荐
     * @return
     */
    Flowable<List<ResConnBusinessEntity>> getFunctionThemeResource(
            long functionId, long themeId);


    /**
     * @param resourceId
     * @return
     */
    Flowable<ResourceEntity> getResource(long resourceId);

    /**
     * Overload of getResource(long) with an extra int type. A call with only a resourceId goes to
     * the form above, which has no type.
     */
    Flowable<ResourceEntity> getResource(long resourceId, int type);

    /**
     * @param themeId 主题id
     * @return
     */
    Flowable<ResourceEntity> qrCodeResource(long themeId, int page, int qrCodeType);

    /**
     * @param themeId
     * @return
     */
    Flowable<List<ResourceEntity>> themeResourceList(long themeId);


    /**
     * @param themeId          主题id
     * @param resourceType
     * @param resourceFunction
     * @return
     */
    Flowable<ResourceEntity> getResourceByThemeAndTypeFunction(long themeId, int resourceType, int resourceFunction);

    /**
     * 点赞
     *
     * @param themeId          所属主题id
     * @param resourceId       资源id
     * @param resourceType
     * @param resourceFunction
     * @param supportType      是否点赞
     */
    Flowable<Boolean> addLike(long themeId, long resourceId, int resourceType, int resourceFunction, int supportType);

    /**
     * 获取此功能拆分的所有图集里的资源
     *
     * @param functionId
     */
    Flowable<List<ResourceEntity>> getResConnBusinessByFunctionId(long functionId, long subFunctionId);

    /**
     * 保存资源最近读取记录
     *
     * @param resourceId
     * @param resourceType
     * @return
     */
    Flowable<ResourceEntity> saveResourceReadRecord(long resourceId, int resourceType);

    /**
     * 定时上传资源读取记录
     *
     * @return
     */
    Flowable<Boolean> uploadResourceReadRecord();

    Flowable<Boolean> getResourceExtraInfo(long resourceType,long resourceFunction);

    /**
     * 根据主题同步动作，推荐各类型的资源，各资源类型先数据库读取，无则网络获取并保存
     *
     * @param resourceType
     * @param resourceFunction
     * @param themeId
     * @return //各资源类型
     */
    Flowable<List<ResourceEntity>> recordResourceRecommend(int resourceType, int resourceFunction, long themeId);

    /**
     * 支持某个资源
     *
     * @param themeId
     * @param resourceId
     * @param resourceType
     * @param resourceFunction
     * @param supportType
     * @return
     */
    Flowable<ResourceEntity> saveSupport(long themeId,long resourceId, int resourceType, int resourceFunction, int supportType);

    /**
     * 获取故里语资源及录音功能并按主题分类
     */
    Flowable<List<ResourceEntity>> getRoleRecordResourceList(int resourceType, int resourceFunction);

    /**
     * 获取故事扩展资源点赞状态
     * @param resourceId
     * @return
     */
    Flowable<Boolean>getFunctionResourceExtend(long resourceId);
}
