/*
 * Turns database rows for recommended sheet music into domain RecommendSheetMusic objects. It
 * copies the resource, function and display fields, then looks up the matching Theme row through
 * the DBHelper session to fill in the theme type. The collection overload passes each element to
 * the single-item overload and drops null results. Each single conversion runs one theme query, so
 * a list of N entities makes N queries.
 */
package com.landatix.data.entity.mapper.music;

import com.landatix.data.db.bean.MusicRecommendSheetMusicEntity;
import com.landatix.data.db.bean.Theme;
import com.landatix.data.db.greendao.ThemeDao;
import com.landatix.data.db.utils.DBHelper;
import com.landatix.domain.entity.bean.music.RecommendSheetMusic;
import com.fenmenix.inject.scope.AppScope;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

/**
 * 音乐资源实体数据转换类
 */
@AppScope
public class RecommendSheetMusicEntityDataMapper {

    @Inject
    RecommendSheetMusicEntityDataMapper() {
    }

    /**
     * Returns null for a null entity; otherwise the result is keyed by the entity's function
     * resource connection id, while the resource id is stored separately as the domain id.
     */
    public RecommendSheetMusic transform(MusicRecommendSheetMusicEntity musicCollectionEntity) {
        if (musicCollectionEntity != null) {
            RecommendSheetMusic sheetMusic = new RecommendSheetMusic(musicCollectionEntity.getFunctionResConnId());
            sheetMusic.setResConnId(musicCollectionEntity.getResConnId());
            sheetMusic.setFunctionId(musicCollectionEntity.getFunctionId());
            sheetMusic.setSubFunctionId(musicCollectionEntity.getSubFunctionId());

            sheetMusic.setId(musicCollectionEntity.getResId());
            sheetMusic.setName(musicCollectionEntity.getName());
            sheetMusic.setImg(musicCollectionEntity.getImg());
            sheetMusic.setUrl(musicCollectionEntity.getUrl());
            sheetMusic.setDisplayOrder(musicCollectionEntity.getOrder());
            sheetMusic.setThemeId(musicCollectionEntity.getThemeId());
            sheetMusic.setCategoryId(musicCollectionEntity.getCategoryId());
            sheetMusic.setResType(musicCollectionEntity.getResType());
            sheetMusic.setSubResType(musicCollectionEntity.getSubResType());
            sheetMusic.setSize(musicCollectionEntity.getSize());
            // Free only when isFree is exactly 1; 0, 2 or any other value maps to false.
            sheetMusic.setFree(musicCollectionEntity.getIsFree() == 1);

            //查找theme
            ThemeDao themeDao = DBHelper.getInstance().getDaoSession().getThemeDao();
            // unique() gives null when no Theme row has this id.
            Theme theme = themeDao.queryBuilder().where(ThemeDao.Properties.Id.eq(musicCollectionEntity.getThemeId())).build().unique();
            if (theme != null) {
                // The theme category is narrowed to int by the cast; when no theme is found,
                // themeType keeps the default RecommendSheetMusic gives it.
                sheetMusic.setThemeType((int) theme.getCategory());
            }

            return sheetMusic;
        }

        return null;
    }

    /**
     * A null element yields null and is skipped, so the list can be shorter than the input; a null
     * collection fails at the loop with NullPointerException.
     */
    public List<RecommendSheetMusic> transform(Collection<MusicRecommendSheetMusicEntity> sheetMusicEntities) {

        final List<RecommendSheetMusic> musicList = new ArrayList<>();

        for (MusicRecommendSheetMusicEntity musicEntity : sheetMusicEntities) {
            RecommendSheetMusic musicItem = transform(musicEntity);
            if (musicItem != null) {
                musicList.add(musicItem);
            }
        }

        return musicList;
    }
}
