/*
 * Builds an ImageMatchModel from an image-search match entity. It copies the search id, the group
 * flag and the recognition resource type, then converts two optional parts. The resource part goes
 * to the injected ResourceModelDataMapper and the external part is built here. Either part is null
 * on the model when it is absent in the entity.
 */
package com.landatix.musicalstories.mapper;

import androidx.core.util.Preconditions;

import com.landatix.domain.entity.bean.ImageMatchEntity;
import com.landatix.domain.entity.bean.ResourceEntity;
import com.landatix.musicalstories.constant.ExternalResourceType;
import com.landatix.musicalstories.constant.RecognitionResourceType;
import com.landatix.musicalstories.model.ImageMatchModel;
import com.landatix.musicalstories.model.ResourceModel;

import javax.inject.Inject;

/**
 * 图片识别匹配数据转换
 */

public class ImageMatchModelDataMapper {

    /**
     * Injected through the constructor and used only for the resource part of a match.
     */
    private ResourceModelDataMapper resourceModelDataMapper;

    @Inject
    public ImageMatchModelDataMapper(ResourceModelDataMapper resourceModelDataMapper){
        this.resourceModelDataMapper = resourceModelDataMapper;
    }
    /**
     * 转为视图模型
     */

    public ImageMatchModel transform(ImageMatchEntity entity){

        // Only the match entity itself is required, and its nested resource and external entities
        // may be null.
        Preconditions.checkNotNull(entity,"不能转换一个空值");

        ImageMatchModel matchModel = new ImageMatchModel();

        matchModel.setImageSearchId(entity.getImageSearchId());

        matchModel.setHasGroup(entity.isHasGroup());

        matchModel.setResourceType(RecognitionResourceType.valueOf(entity.getResourceType()));

        //素材转换

        matchModel.setResourceModel(resource(entity.getResourceEntity()));

        //外部数据转换

        matchModel.setExternalModel(external(entity.getExternalEntity()));

        return matchModel;
    }

    /**
     * 素材数据转换
     */
    private ResourceModel resource(ResourceEntity entity){

        // The null check happens here, so the delegate mapper is called only with a real entity.
        if(entity == null)
            return null;

        return resourceModelDataMapper.transform(entity);
    }


    private ImageMatchModel.ExternalModel external(ImageMatchEntity.ExternalEntity entity){
        if(entity == null)
            return null;

        ImageMatchModel.ExternalModel externalModel = new ImageMatchModel.ExternalModel();



        // ExternalResourceType.valueOf converts the raw type, and the remaining five fields are
        // copied as they are.
        externalModel.setType(ExternalResourceType.valueOf(entity.getType()));

        externalModel.setResourceId(entity.getResourceId());

        externalModel.setImageUrl(entity.getImageUrl());

        externalModel.setUrl(entity.getUrl());

        externalModel.setName(entity.getName());

        externalModel.setDescription(entity.getDescription());

        return externalModel;

    }

}
