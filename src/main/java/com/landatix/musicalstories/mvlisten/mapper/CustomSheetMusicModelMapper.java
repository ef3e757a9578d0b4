/*
 * Converts CustomSheetMusic domain objects, the tracks of a custom sheet, into
 * CustomSheetMusicModel objects. The collection overload loops over its input and delegates every
 * element to the single-object transform.
 */
package com.landatix.musicalstories.mvlisten.mapper;

import com.landatix.domain.entity.bean.music.CustomSheetMusic;
import com.landatix.musicalstories.mvlisten.model.CustomSheetMusicModel;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

public class CustomSheetMusicModelMapper {

    @Inject
    CustomSheetMusicModelMapper() {
    }

    /**
     * The id is passed to the model's constructor and nine other fields, among them the sheet and
     * music ids, theme, media url, duration, size and date, are copied one to one by setter. A
     * null input throws NullPointerException before any model is built.
     */
    public CustomSheetMusicModel transform(CustomSheetMusic customSheetMusic) {
        Preconditions.checkNotNull(customSheetMusic);

        CustomSheetMusicModel customSheetModel = new CustomSheetMusicModel(customSheetMusic.getId());

        customSheetModel.setSheetId(customSheetMusic.getSheetId());
        customSheetModel.setMusicId(customSheetMusic.getMusicId());
        customSheetModel.setName(customSheetMusic.getName());
        customSheetModel.setThemeId(customSheetMusic.getThemeId());
        customSheetModel.setThemeType(customSheetMusic.getThemeType());
        customSheetModel.setImg(customSheetMusic.getImg());
        customSheetModel.setUrl(customSheetMusic.getUrl());
        customSheetModel.setDuration(customSheetMusic.getDuration());
        customSheetModel.setSize(customSheetMusic.getSize());
        customSheetModel.setDate(customSheetMusic.getDate());

        return customSheetModel;
    }

    /**
     * A null or empty collection yields an empty list rather than null, so callers can iterate the
     * result without checking it. The output keeps the input's iteration order, one model per
     * element, and a null element throws.
     */
    public List<CustomSheetMusicModel> transform(Collection<CustomSheetMusic> customSheetMusicCollection) {
        List<CustomSheetMusicModel> customSheetMusicModels = new ArrayList<>();

        if (customSheetMusicCollection != null && !customSheetMusicCollection.isEmpty()) {
            for (CustomSheetMusic customSheet : customSheetMusicCollection) {
                customSheetMusicModels.add(transform(customSheet));
            }
        }

        return customSheetMusicModels;
    }

}
