/*
 * Carries a list of recommended sheet music entries together with a Module and a ModuleState in
 * one mutable object. Getters return the stored references and setters replace them, so a null or
 * shared list passes through untouched.
 */
package com.landatix.domain.entity.business.music;

import com.landatix.domain.entity.bean.module.Module;
import com.landatix.domain.entity.bean.music.RecommendSheetMusic;
import com.landatix.domain.entity.bean.state.ModuleState;

import java.util.List;

public class RecommendSheetMusicBusiness {

    private List<RecommendSheetMusic> musics;

    private Module function;

    private ModuleState state;

    /**
     * No validation happens here; any of the three arguments may be null and is returned as such.
     */
    public RecommendSheetMusicBusiness(List<RecommendSheetMusic> musics, Module function, ModuleState state){
        this.musics = musics;
        this.function = function;
        this.state = state;
    }

    public List<RecommendSheetMusic> getMusics() {
        return musics;
    }

    public void setMusics(List<RecommendSheetMusic> musics) {
        this.musics = musics;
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
