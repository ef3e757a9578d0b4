/*
 * Bundles a list of custom sheet music entries with the Module and ModuleState that go with them,
 * so one object can carry all three. The constructor and each setter store the given reference
 * directly, with no copy and no null check.
 */
package com.landatix.domain.entity.business.music;

import com.landatix.domain.entity.bean.module.Module;
import com.landatix.domain.entity.bean.music.CustomSheetMusic;
import com.landatix.domain.entity.bean.state.ModuleState;

import java.util.List;

public class CustomSheetMusicBusiness {

    private List<CustomSheetMusic> musics;

    private Module function;

    private ModuleState state;

    /**
     * Arguments are kept exactly as passed, so later edits to the caller's list show through
     * getMusics.
     */
    public CustomSheetMusicBusiness(List<CustomSheetMusic> musics, Module function, ModuleState state){
        this.musics = musics;
        this.function = function;
        this.state = state;
    }

    public List<CustomSheetMusic> getMusics() {
        return musics;
    }

    public void setMusics(List<CustomSheetMusic> musics) {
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
