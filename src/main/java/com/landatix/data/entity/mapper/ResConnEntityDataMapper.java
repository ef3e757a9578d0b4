/*
 * Converts ResConn database beans into ResConnEntity domain objects. Each conversion adds two
 * lookups through the DBHelper DAO session: the theme's category and the resource's like data. The
 * list overload runs the single conversion for every element, so each element costs two queries.
 */
package com.landatix.data.entity.mapper;

import com.landatix.data.db.bean.ResConn;
import com.landatix.data.db.bean.ResourceLikeCount;
import com.landatix.data.db.bean.Theme;
import com.landatix.data.db.greendao.ResourceLikeCountDao;
import com.landatix.data.db.greendao.ThemeDao;
import com.landatix.data.db.utils.DBHelper;
import com.landatix.domain.entity.bean.ResConnEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ResConnEntityDataMapper {

    @Inject
    ResConnEntityDataMapper() {
    }

    /**
     * Returns null for null input. Otherwise it first copies the twelve plain fields, from id
     * through subtype, before running the lookups.
     */
    public ResConnEntity transform(ResConn resConn) {
        ResConnEntity resConnEntity = null;

        if (resConn != null) {
            resConnEntity = new ResConnEntity();
            resConnEntity.setId(resConn.getId());
            resConnEntity.setResId(resConn.getResId());
            resConnEntity.setThemeId(resConn.getThemeId());
            resConnEntity.setName(resConn.getName());
            resConnEntity.setImg(resConn.getImg());
            resConnEntity.setDesc(resConn.getDesc());
            resConnEntity.setShareUrl(resConn.getShareUrl());
            resConnEntity.setDemoUrl(resConn.getDemoUrl());
            resConnEntity.setDuration(resConn.getDuration());
            resConnEntity.setIsFree(resConn.getIsFree());
            resConnEntity.setType(resConn.getType());
            resConnEntity.setSubtype(resConn.getSubtype());
            // The theme is matched by the connection's themeId. If no theme is found, themeType
            // keeps the entity's default; if one is found, its category is cast to int.
            Theme theme = DBHelper.getInstance().getDaoSession().getThemeDao()
                    .queryBuilder()
                    .where(ThemeDao.Properties.Id.eq(resConn.getThemeId()))
                    .build()
                    .unique();
            if (theme != null) {
                resConnEntity.setThemeType((int) theme.getCategory());
            }

            // Like data is keyed by resId, not by the connection id, so connections that share one
            // resource get the same count and liked flag. Without a row, both stay unset.
            ResourceLikeCount likeCount = DBHelper.getInstance().getDaoSession().getResourceLikeCountDao().queryBuilder()
                    .where(ResourceLikeCountDao.Properties.ResoutceId.eq(resConn.getResId())).build().unique();
            if (likeCount != null) {
                resConnEntity.setLikeCount(likeCount.getCount());
                resConnEntity.setLiked(likeCount.getIsLiked());
            }
        }

        return resConnEntity;
    }

    /**
     * Null elements are skipped. An empty collection yields an empty list, and a null collection
     * throws NullPointerException in the for-each.
     */
    public List<ResConnEntity> transform(Collection<ResConn> resConnCollection) {
        List<ResConnEntity> resConnEntityList = new ArrayList<>();

        for (ResConn resConn : resConnCollection) {
            ResConnEntity resConnEntity = transform(resConn);
            if (resConnEntity != null) {
                resConnEntityList.add(resConnEntity);
            }
        }

        return resConnEntityList;
    }
}
