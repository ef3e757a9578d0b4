/*
 * Converts songs in custom music sheets between their stored form and the domain CustomSheetMusic.
 * Reading copies the stored fields, then looks up the song's theme in the database through the
 * shared DBHelper session to fill in the theme type. Writing copies the fields back into a new
 * entity. The collection variant applies the single read to each element.
 */
package com.landatix.data.entity.mapper.music;

import com.landatix.data.db.bean.MusicCustomSheetMusicEntity;
import com.landatix.data.db.bean.Theme;
import com.landatix.data.db.greendao.ThemeDao;
import com.landatix.data.db.utils.DBHelper;
import com.landatix.domain.entity.bean.music.CustomSheetMusic;
import com.fenmenix.inject.scope.AppScope;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

@AppScope
public class CustomSheetMusicEntityDataMapper {
    @Inject
    CustomSheetMusicEntityDataMapper(){}



    public CustomSheetMusic transform(MusicCustomSheetMusicEntity entity){
        CustomSheetMusic result = null;
        if(entity!=null){
            result = new CustomSheetMusic(entity.getId());
            result.setFunctionId(entity.getFunctionId());
            result.setSheetId(entity.getSheetId());
            result.setMusicId(entity.getMusicId());
            result.setName(entity.getName());
            result.setThemeId(entity.getThemeId());
            result.setUrl(entity.getUrl());
            result.setImg(entity.getImg());
            result.setDuration(entity.getDuration());
            result.setSize(entity.getSize());
            result.setDate(entity.getDate());

            // Runs one database query per entity, keyed by theme id, so mapping a collection of 3
            // songs issues 3 queries.
            Theme theme = DBHelper.getInstance().getDaoSession().getThemeDao().queryBuilder()
                    .where(ThemeDao.Properties.Id.eq(entity.getThemeId())).build().unique();
            // When no theme matches, unique() yields null and themeType is left unset.
            if(theme!=null){
                // The theme's category is cast to int and becomes the theme type.
                result.setThemeType((int) theme.getCategory());
            }
        }
        return result;
    }

    public List<CustomSheetMusic> transform(Collection<MusicCustomSheetMusicEntity> entityCollection){
        List<CustomSheetMusic> sheetMusics = new ArrayList<>();
        CustomSheetMusic localSheetMusic;
        // The collection must not be null; null elements are skipped.
        for (MusicCustomSheetMusicEntity entity : entityCollection) {
            localSheetMusic = this.transform(entity);
            if (localSheetMusic != null) {
                sheetMusics.add(localSheetMusic);
            }
        }

        return sheetMusics;
    }

    public MusicCustomSheetMusicEntity transform(CustomSheetMusic localItem){
        MusicCustomSheetMusicEntity result = null;
        if(localItem==null){
            return result;
        }
        // Id and themeType are not written back; the other stored fields are copied one to one.
        result = new MusicCustomSheetMusicEntity();
        result.setFunctionId(localItem.getFunctionId());
        result.setSheetId(localItem.getSheetId());
        result.setMusicId(localItem.getMusicId());
        result.setName(localItem.getName());
        result.setThemeId(localItem.getThemeId());
        result.setUrl(localItem.getUrl());
        result.setImg(localItem.getImg());
        result.setDuration(localItem.getDuration());
        result.setSize(localItem.getSize());
        result.setDate(localItem.getDate());
        return result;
    }
}
