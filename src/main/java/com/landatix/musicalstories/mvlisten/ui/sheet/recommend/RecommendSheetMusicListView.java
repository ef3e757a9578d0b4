/*
 * This is the contract the presenter drives. renderRecommendSheetMusic is only called with a
 * non-empty list, after showContent.
 */
package com.landatix.musicalstories.mvlisten.ui.sheet.recommend;

import com.landatix.base.ui.view.BaseView;
import com.landatix.domain.entity.bean.module.Module;
import com.landatix.domain.entity.bean.music.RecommendSheetMusic;
import com.landatix.domain.entity.bean.state.ModuleState;

import java.util.List;

public interface RecommendSheetMusicListView extends BaseView {

  void renderRecommendSheetMusic(List<RecommendSheetMusic> musicList, Module function, ModuleState state);
}
