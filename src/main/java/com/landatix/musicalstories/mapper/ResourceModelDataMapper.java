/*
 * Converts ResourceEntity objects into ResourceModel objects, copying the resource's own fields,
 * packing the QR-code related fields into a nested QRCodeInfo, and handing the permissions part to
 * an injected PermissionsModelDataMapper. The collection overload applies the single-item method
 * to each element, so every model in a bulk result carries its QR info and permissions.
 */
package com.landatix.musicalstories.mapper;

import androidx.core.util.Preconditions;

import com.landatix.domain.entity.bean.ResourceEntity;
import com.landatix.musicalstories.constant.QRCodeType;
import com.landatix.musicalstories.constant.ResourceFunction;
import com.landatix.musicalstories.constant.ResourceType;
import com.landatix.musicalstories.constant.ThemeType;
import com.landatix.musicalstories.model.QRCodeInfo;
import com.landatix.musicalstories.model.ResourceModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import javax.inject.Inject;

public class ResourceModelDataMapper {
    /**
     * Injected through the constructor and used for every resource converted; it is the only state
     * this mapper holds.
     */
    private PermissionsModelDataMapper permissionsModelDataMapper;

    @Inject
    public ResourceModelDataMapper(PermissionsModelDataMapper permissionsModelDataMapper) {
        this.permissionsModelDataMapper = permissionsModelDataMapper;
    }

    /**
     * 把实体类{@link ResourceEntity}转换到UI层的{@link ResourceModel}
     */
    public ResourceModel transform(ResourceEntity resourceEntity) {
        // A null entity throws NullPointerException with this message; in the collection overload
        // that ends the conversion at the first null element.
        Preconditions.checkNotNull(resourceEntity, "不能转换一个null值");
        ResourceModel resourceModel = new ResourceModel();
        resourceModel.setId(resourceEntity.getId());
        resourceModel.setName(resourceEntity.getName());
        resourceModel.setImg(resourceEntity.getImg());
        resourceModel.setUrl(resourceEntity.getUrl());
        resourceModel.setDemoUrl(resourceEntity.getDemoUrl());
        resourceModel.setOrder(resourceEntity.getOrder());
        resourceModel.setDuration(resourceEntity.getDuration());
        resourceModel.setSize(resourceEntity.getSize());
        resourceModel.setThemeId(resourceEntity.getThemeId());
        resourceModel.setDescription(resourceEntity.getDescription());
        resourceModel.setShareUrl(resourceEntity.getShareUrl());
        // Three raw values are turned into ThemeType, ResourceType and ResourceFunction here; the
        // remaining scalar fields set on the model are copied unchanged.
        resourceModel.setThemeType(ThemeType.valueOf(resourceEntity.getThemeType()));
        resourceModel.setType(ResourceType.valueOf(resourceEntity.getType()));
        resourceModel.setFunction(ResourceFunction.valueOf(resourceEntity.getFunction()));
        resourceModel.setLikeCount(resourceEntity.getLikeCount());
        resourceModel.setLiked(resourceEntity.isLiked());
        resourceModel.setPayUrl(resourceEntity.getPayUrl());
        resourceModel.setReadCount(resourceEntity.getReadCount());
        resourceModel.setFree(resourceEntity.isFree());
        // A QRCodeInfo is created for every resource, whether or not the entity has QR data;
        // partNum and pictureBookPartImage land in the differently named part and pictureBookImage
        // fields, and the QR code type is converted to a QRCodeType.
        QRCodeInfo qrCodeInfo = new QRCodeInfo();
        qrCodeInfo.setModuleType(resourceEntity.getModuleType());
        qrCodeInfo.setPart(resourceEntity.getPartNum());
        qrCodeInfo.setPage(resourceEntity.getPage());
        qrCodeInfo.setQrCodeType(QRCodeType.valueOf(resourceEntity.getQrCodeType()));
        qrCodeInfo.setOrderNumDescription(resourceEntity.getOrderNumDescription());
        qrCodeInfo.setPictureBookImage(resourceEntity.getPictureBookPartImage());
        qrCodeInfo.setShowDubbingButton(resourceEntity.getShowDubbingButton());
        resourceModel.setQrCodeInfo(qrCodeInfo);
        // Permissions go through the injected mapper rather than inline code, so any change to
        // that mapper's field mapping also changes the permissions on resources built here.
        resourceModel.setPermissions(permissionsModelDataMapper.transform(resourceEntity.getPermissions()));
        return resourceModel;
    }

    /**
     * 把实体类集合{@link ResourceEntity}转换到UI层的集合{@link ResourceModel}
     */
    public Collection<ResourceModel> transform(Collection<ResourceEntity> resourceEntityCollection) {
        Collection<ResourceModel> resourceModelCollection;

        // Null or empty input returns the immutable Collections.emptyList(); otherwise a new
        // ArrayList in the source iteration order.
        if (resourceEntityCollection != null && !resourceEntityCollection.isEmpty()) {
            resourceModelCollection = new ArrayList<>();
            for (ResourceEntity resourceEntity : resourceEntityCollection) {
                ResourceModel resourceModel = transform(resourceEntity);
                resourceModelCollection.add(resourceModel);
            }
        } else {
            resourceModelCollection = Collections.emptyList();
        }

        return resourceModelCollection;
    }
}
