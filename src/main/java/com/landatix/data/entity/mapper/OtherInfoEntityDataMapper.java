/*
 * Copies stored OtherInfo rows into domain OtherInfoEntity objects: four link URLs plus a role id
 * and role name, with no value converted. A collection form applies the single-row mapping to each
 * element.
 */
package com.landatix.data.entity.mapper;

import com.landatix.data.db.bean.OtherInfo;
import com.landatix.domain.entity.bean.OtherInfoEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class OtherInfoEntityDataMapper {

    @Inject
    public OtherInfoEntityDataMapper() {
    }

    /**
     * Null input gives null output rather than an empty entity, so callers must check the result
     * before using it.
     */
    public OtherInfoEntity transform(OtherInfo otherInfo) {
        OtherInfoEntity otherInfoEntity = null;
        if (otherInfo != null) {
            otherInfoEntity = new OtherInfoEntity();
            otherInfoEntity.setCommunityUrl(otherInfo.getCommunityUrl());
            otherInfoEntity.setGiftCardUrl(otherInfo.getGiftCardUrl());
            otherInfoEntity.setOrderUrl(otherInfo.getOrderUrl());
            otherInfoEntity.setMediaAgreementUrl(otherInfo.getMediaAgreementUrl());
            otherInfoEntity.setRoleId(otherInfo.getRoleId());
            otherInfoEntity.setRoleName(otherInfo.getRoleName());
        }

        return otherInfoEntity;
    }

    /**
     * Builds a new list in input order, leaving out null elements. An empty collection yields an
     * empty list, never null, while a null collection throws at the loop.
     */
    public List<OtherInfoEntity> transform(Collection<OtherInfo> otherInfoCollection) {
        List<OtherInfoEntity> otherInfoEntities = new ArrayList<>();
        OtherInfoEntity otherInfoEntity;
        for (OtherInfo otherInfo : otherInfoCollection) {
            otherInfoEntity = transform(otherInfo);
            if (otherInfoEntity != null) {
                otherInfoEntities.add(otherInfoEntity);
            }
        }

        return otherInfoEntities;
    }
}
