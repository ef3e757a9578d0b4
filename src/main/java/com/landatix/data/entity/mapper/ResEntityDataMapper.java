/*
 * Maps Res database beans to ResEntity domain objects, singly or as a list, by copying id, name,
 * image, size and URL, with no database access.
 */
package com.landatix.data.entity.mapper;

import com.landatix.data.db.bean.Res;
import com.landatix.domain.entity.bean.ResEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ResEntityDataMapper {

    @Inject ResEntityDataMapper(){}

    /**
     * A null res gives null. Otherwise the five fields are copied unchanged.
     */
    public ResEntity transform(Res res){
        ResEntity resEntity = null;

        if (null != res) {
            resEntity = new ResEntity();
            resEntity.setId(res.getId());
            resEntity.setName(res.getName());
            resEntity.setImg(res.getImg());
            resEntity.setSize(res.getSize());
            resEntity.setUrl(res.getUrl());
        }

        return resEntity;
    }

    /**
     * Null elements are dropped, so the output can be shorter than the input. A null collection
     * throws NullPointerException in the loop.
     */
    public List<ResEntity> transform(Collection<Res> resCollection){
        List<ResEntity> resEntityList = new ArrayList<>();
        ResEntity resEntity;

        for (Res res : resCollection) {
            resEntity = transform(res);
            if (resEntity != null) {
                resEntityList.add(resEntity);
            }
        }

        return resEntityList;
    }
}
