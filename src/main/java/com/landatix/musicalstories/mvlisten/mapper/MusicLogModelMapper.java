/*
 * Maps listening-log entries in both directions, from MusicLog to MusicLogModel and back, one at a
 * time or as a list. The identifier changes name on the way: the domain musicId becomes the model
 * id, and the reverse transform writes it back, so a log with musicId 7 becomes a model with id 7
 * and then a MusicLog with musicId 7 again.
 */
package com.landatix.musicalstories.mvlisten.mapper;

import com.landatix.domain.entity.bean.music.MusicLog;
import com.landatix.musicalstories.mvlisten.model.MusicLogModel;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

public class MusicLogModelMapper {

    @Inject
    MusicLogModelMapper() {
    }

    /**
     * Requires a non-null log; the model is built empty and all ten fields are filled by setter.
     */
    public MusicLogModel transform(MusicLog musicLog) {
        Preconditions.checkNotNull(musicLog);

        MusicLogModel musicLogModel = new MusicLogModel();

        musicLogModel.setId(musicLog.getMusicId());
        musicLogModel.setPartId(musicLog.getPartId());
        musicLogModel.setName(musicLog.getName());
        musicLogModel.setThemeId(musicLog.getThemeId());
        musicLogModel.setThemeType(musicLog.getThemeType());
        musicLogModel.setUrl(musicLog.getUrl());
        musicLogModel.setImg(musicLog.getImg());
        musicLogModel.setDuration(musicLog.getDuration());
        musicLogModel.setSize(musicLog.getSize());
        musicLogModel.setDate(musicLog.getDate());

        return musicLogModel;
    }

    /**
     * Returns an empty list for null or empty input, otherwise one model per log in iteration
     * order.
     */
    public List<MusicLogModel> transform(Collection<MusicLog> musicLogs) {
        List<MusicLogModel> musicLogModels = new ArrayList<>();

        if (musicLogs != null && !musicLogs.isEmpty()) {
            for (MusicLog musicLog : musicLogs) {
                musicLogModels.add(transform(musicLog));
            }
        }

        return musicLogModels;
    }

    /**
     * No precondition check here, so a null model throws NullPointerException at the first getter
     * call. The new MusicLog receives only the ten mapped fields.
     */
    public MusicLog transform(MusicLogModel musicLogModel) {
        MusicLog musicLog = new MusicLog();

        musicLog.setPartId(musicLogModel.getPartId());
        musicLog.setMusicId(musicLogModel.getId());
        musicLog.setName(musicLogModel.getName());
        musicLog.setThemeId(musicLogModel.getThemeId());
        musicLog.setThemeType(musicLogModel.getThemeType());
        musicLog.setUrl(musicLogModel.getUrl());
        musicLog.setImg(musicLogModel.getImg());
        musicLog.setDuration(musicLogModel.getDuration());
        musicLog.setSize(musicLogModel.getSize());
        musicLog.setDate(musicLogModel.getDate());

        return musicLog;
    }

    /**
     * This method needs its own name because an overload of transform taking
     * Collection<MusicLogModel> would have the same erasure as the one taking
     * Collection<MusicLog>. Null or empty input gives an empty list.
     */
    public List<MusicLog> transformMusicLogs(Collection<MusicLogModel> musicLogModels) {
        List<MusicLog> musicLogs = new ArrayList<>();

        if (musicLogModels != null && !musicLogModels.isEmpty()) {
            for (MusicLogModel musicLogModel : musicLogModels) {
                musicLogs.add(transform(musicLogModel));
            }
        }

        return musicLogs;
    }
}
