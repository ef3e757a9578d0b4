/*
 * Converts music log records between their stored form and the domain MusicLog in both directions,
 * singly or as lists. Reading copies each stored field, then queries the theme table through the
 * shared DBHelper session to set the theme type, so it needs the database to be reachable. The
 * list methods loop over the single-record methods and drop null results.
 */
package com.landatix.data.entity.mapper.music;

import com.landatix.data.db.bean.MusicLogEntity;
import com.landatix.data.db.bean.Theme;
import com.landatix.data.db.greendao.ThemeDao;
import com.landatix.data.db.utils.DBHelper;
import com.landatix.domain.entity.bean.music.MusicLog;
import com.fenmenix.inject.scope.AppScope;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

@AppScope
public class MusicLogEntityDataMapper {

    @Inject
    MusicLogEntityDataMapper() {
    }

    public MusicLog transform(MusicLogEntity entity) {
        MusicLog musicLog = null;

        if (entity != null) {
            musicLog = new MusicLog();
            musicLog.setId(entity.getId());
            musicLog.setPartId(entity.getPartId());
            musicLog.setMusicId(entity.getMusicId());
            musicLog.setName(entity.getName());
            musicLog.setThemeId(entity.getThemeId());
            musicLog.setUrl(entity.getUrl());
            musicLog.setImg(entity.getImg());
            musicLog.setDuration(entity.getDuration());
            musicLog.setSize(entity.getSize());
            musicLog.setDate(entity.getDate());

            // Runs one query per record, matching on theme id; unique() gives null when nothing
            // matches, and themeType then stays unset.
            Theme theme = DBHelper.getInstance().getDaoSession().getThemeDao().queryBuilder()
                    .where(ThemeDao.Properties.Id.eq(entity.getThemeId())).build().unique();
            if (theme != null) {
                // The category value is cast to int and becomes the theme type.
                musicLog.setThemeType((int) theme.getCategory());
            }

        }

        return musicLog;
    }

    public List<MusicLog> transform(Collection<MusicLogEntity> entities) {
        List<MusicLog> musicLogList = new ArrayList<>();

        MusicLog musicLog;
        // Null or empty input yields an empty list.
        if (entities != null && !entities.isEmpty()) {
            for (MusicLogEntity entity : entities) {
                musicLog = this.transform(entity);
                if (musicLog != null) {
                    musicLogList.add(musicLog);
                }
            }
        }

        return musicLogList;
    }

    public MusicLogEntity transform(MusicLog musicLog) {
        MusicLogEntity entity = null;

        if (musicLog != null) {
            // Id and themeType are not copied, so the entity carries only the song fields, part id
            // and date.
            entity = new MusicLogEntity();
            entity.setMusicId(musicLog.getMusicId());
            entity.setPartId(musicLog.getPartId());
            entity.setName(musicLog.getName());
            entity.setThemeId(musicLog.getThemeId());
            entity.setUrl(musicLog.getUrl());
            entity.setImg(musicLog.getImg());
            entity.setDuration(musicLog.getDuration());
            entity.setSize(musicLog.getSize());
            entity.setDate(musicLog.getDate());
        }

        return entity;
    }

    /**
     * The input list must not be null, since it is iterated directly; null elements are skipped.
     */
    public List<MusicLogEntity> transformMusicLogEntity(List<MusicLog> musicLogList) {
        List<MusicLogEntity> musicLogEntityList = new ArrayList<>();
        for (MusicLog musicLog:musicLogList){
            MusicLogEntity musicLogEntity = this.transform(musicLog);
            if (musicLogEntity != null) {
                musicLogEntityList.add(musicLogEntity);
            }
        }
        return musicLogEntityList;
    }
}
