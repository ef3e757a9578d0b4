/*
 * Holds the result of a sheet music search split into two lists, custom entries and recommended
 * entries, plus the Module and ModuleState that go with them. It does no work itself: values go in
 * through the constructor or setters and come out through the matching getters as the same
 * references.
 */
package com.landatix.domain.entity.business.music;

import com.landatix.domain.entity.bean.module.Module;
import com.landatix.domain.entity.bean.music.CustomSheetMusic;
import com.landatix.domain.entity.bean.music.RecommendSheetMusic;
import com.landatix.domain.entity.bean.state.ModuleState;

import java.util.List;

public class SheetMusicSearchBusiness {

    /**
     * Custom entries are kept separate from the recommended ones so each list can be read on its
     * own.
     */
    private List<CustomSheetMusic> customSheetMusics;

    private List<RecommendSheetMusic> recommendSheetMusics;

    private Module function;

    private ModuleState state;

    /**
     * Argument order is custom list, recommended list, module, state; nothing is copied or
     * checked.
     */
    public SheetMusicSearchBusiness(List<CustomSheetMusic> customSheetMusics,
                                    List<RecommendSheetMusic> recommendSheetMusics, Module function, ModuleState state) {
        this.customSheetMusics = customSheetMusics;
        this.recommendSheetMusics = recommendSheetMusics;
        this.function = function;
        this.state = state;
    }

    public List<CustomSheetMusic> getCustomSheetMusics() {
        return customSheetMusics;
    }

    public void setCustomSheetMusics(List<CustomSheetMusic> customSheetMusics) {
        this.customSheetMusics = customSheetMusics;
    }

    public List<RecommendSheetMusic> getRecommendSheetMusics() {
        return recommendSheetMusics;
    }

    public void setRecommendSheetMusics(List<RecommendSheetMusic> recommendSheetMusics) {
        this.recommendSheetMusics = recommendSheetMusics;
    }

    public Module getFunction() {
        return function;
    }

    public void setFunction(Module function) {
        this.function = function;
    }

    public ModuleState getState() {
        return state;
    }

    public void setState(ModuleState state) {
        this.state = state;
    }
}
