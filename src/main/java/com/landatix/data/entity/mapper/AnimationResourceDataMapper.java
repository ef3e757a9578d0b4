/*
 * Copies stored animation resource rows into AnimationResourceEntity objects and adds the local
 * file name when the row has a download record. The list overload maps each element through the
 * single-item one and leaves out the nulls it returns.
 */
package com.landatix.data.entity.mapper;

import com.landatix.data.db.bean.AnimationsDownloaded;
import com.landatix.data.db.bean.AnimationsResource;
import com.landatix.domain.entity.bean.AnimationResourceEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 动画资源数据转换实体赋值
 */
@Singleton
public class AnimationResourceDataMapper {

    @Inject
    public AnimationResourceDataMapper() {
    }

    public AnimationResourceEntity transform(AnimationsResource animationsResource) {
        AnimationResourceEntity data = null;
        if (animationsResource != null) {
            data = new AnimationResourceEntity();
            data.setId(animationsResource.getId());
            data.setName(animationsResource.getName());
            data.setUrl(animationsResource.getUrl());
            data.setSort(animationsResource.getSort());
            data.setSize(animationsResource.getSize());

            // Without a download record the local file name is left unset. Only id, name, url,
            // sort and size are filled in that case.
            AnimationsDownloaded downloaded = animationsResource.getDownloaded();
            if (downloaded != null) {
                data.setLocalFileName(downloaded.getLocalFileName());
            }

        }
        return data;
    }

    /**
     * The collection must not be null. An empty one gives a new, empty list.
     */
    public List<AnimationResourceEntity> transform(Collection<AnimationsResource> animationsResources) {
        List<AnimationResourceEntity> datas = new ArrayList<>();
        for (AnimationsResource animationsResource : animationsResources) {
            AnimationResourceEntity data = transform(animationsResource);
            if (data != null) {
                datas.add(data);
            }
        }
        return datas;
    }

}
