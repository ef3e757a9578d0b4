/*
 * Pairs a list of recommended sheets with a list of custom sheets so the two kinds can be handled
 * side by side. Unlike the sibling holders, it carries no Module or ModuleState.
 */
package com.landatix.domain.entity.business.music;

import com.landatix.domain.entity.bean.music.CustomSheet;
import com.landatix.domain.entity.bean.music.RecommendSheet;

import java.util.List;

public class SheetBusiness {
    private List<RecommendSheet> musicSheetRecos;
    private List<CustomSheet> musicSheets;

    /**
     * The first argument is the recommended list and the second is the custom one; swapping them
     * will not compile because the element types differ.
     */
    public SheetBusiness(List<RecommendSheet> musicSheetRecos, List<CustomSheet> musicSheets){
        this.musicSheetRecos = musicSheetRecos;
        this.musicSheets = musicSheets;
    }

    public List<RecommendSheet> getMusicSheetRecos() {
        return musicSheetRecos;
    }

    public void setMusicSheetRecos(List<RecommendSheet> musicSheetRecos) {
        this.musicSheetRecos = musicSheetRecos;
    }

    public List<CustomSheet> getMusicSheets() {
        return musicSheets;
    }

    public void setMusicSheets(List<CustomSheet> musicSheets) {
        this.musicSheets = musicSheets;
    }
}
