/*
 * Callbacks through which CustomSheetMusicListPresenter hands results to the screen: the loaded
 * songs with their module and state, and the outcome of deleting a song or renaming the sheet.
 */
package com.landatix.musicalstories.mvlisten.ui.sheet.custom;

import com.landatix.base.ui.view.BaseView;
import com.landatix.domain.entity.bean.module.Module;
import com.landatix.domain.entity.bean.music.CustomSheetMusic;
import com.landatix.domain.entity.bean.state.ModuleState;

import java.util.List;

public interface CustomSheetMusicListView extends BaseView {

    void renderCustomSheetMusic(List<CustomSheetMusic> musics, Module function, ModuleState state);

    void deleteCustomSheetMusicSuccess(CustomSheetMusic customSheetMusic);

    void deleteCustomSheetMusicFailure(String message);

    void updateSheetNameSuccess(String sheetName);

    void updateSheetNameFailure(String message);

}
