package com.landatix.data.entity.mapper;

import com.landatix.data.db.bean.Share;
import com.landatix.domain.entity.bean.ShareEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Mapper class used to transform {@link Share} (in the data layer) to {@link ShareEntity} in the
 * domain layer.
 */
@Singleton
public class ShareEntityDataMapper {

    @Inject
    public ShareEntityDataMapper() {

    }

    /**
     * Transform a {@link Share} into an {@link ShareEntity}.
     *
     * @param share Object to be transformed.
     * @return {@link ShareEntity}.
     */
    public ShareEntity transform(Share share) {
        // Stays null for a null input, so callers get null rather than an empty entity.
        ShareEntity shareEntity = null;
        if (share != null) {
            shareEntity = new ShareEntity();
            shareEntity.setId(share.getId());
            shareEntity.setContentId(share.getContentId());
            shareEntity.setTitle(share.getTitle());
            shareEntity.setDesc(share.getDesc());
            shareEntity.setUrl(share.getUrl());
            // Several fields change names across layers (image to img, themeType to category,
            // resourceType to type, function to faction); renaming either side means updating this
            // pairing.
            shareEntity.setImg(share.getImage());
            shareEntity.setCategory(share.getThemeType());
            shareEntity.setType(share.getResourceType());
            shareEntity.setFaction(share.getFunction());
            shareEntity.setPlatform(share.getPlatform());
            shareEntity.setDate(share.getDate());
            shareEntity.setContentType(share.getContentType());
            // Only exactly 1 counts as true; 0, 2 or -1 all map to false.
            shareEntity.setHasRecord((share.getHasRecord() == 1));
            shareEntity.setShareId(share.getShareId());
        }

        return shareEntity;
    }

    /**
     * Transform a Collection of {@link Share} into a Collection of {@link ShareEntity}.
     *
     * @param shareCollection Object Collection to be transformed.
     * @return {@link ShareEntity} List.
     */
    public List<ShareEntity> transform(Collection<Share> shareCollection) {
        List<ShareEntity> shareEntityList = new ArrayList<>();
        ShareEntity shareEntity;
        for (Share share : shareCollection) {
            shareEntity = transform(share);
            // Null results are dropped, so the list can be shorter than the input; order is kept.
            if (shareEntity != null) {
                shareEntityList.add(shareEntity);
            }
        }
        return shareEntityList;
    }
}
