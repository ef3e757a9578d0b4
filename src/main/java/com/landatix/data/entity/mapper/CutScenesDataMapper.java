/*
 * Maps stored cut-scene rows to CutScenesEntity objects that carry only the id and the file url.
 * The list overload maps each element and drops nulls.
 */
package com.landatix.data.entity.mapper;

import com.landatix.data.db.bean.CutScenes;
import com.landatix.domain.entity.bean.CutScenesEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 过场动画数据转换实体赋值
 */
@Singleton
public class CutScenesDataMapper {

    @Inject
    public CutScenesDataMapper() {
    }

    /**
     * A null row gives null, which the list overload then filters out.
     */
    public CutScenesEntity transform(CutScenes cutScenes) {
        CutScenesEntity data = null;
        if (cutScenes != null) {
            data = new CutScenesEntity();
            data.setId(cutScenes.getId());
            data.setFileUrl(cutScenes.getFileUrl());
        }
        return data;
    }

    /**
     * The collection must not be null. An empty one yields an empty list.
     */
    public List<CutScenesEntity> transform(Collection<CutScenes> coll) {
        List<CutScenesEntity> datas = new ArrayList<>();
        for (CutScenes cutScenes : coll) {
            CutScenesEntity data = transform(cutScenes);
            if (data != null) {
                datas.add(data);
            }
        }
        return datas;
    }

}
