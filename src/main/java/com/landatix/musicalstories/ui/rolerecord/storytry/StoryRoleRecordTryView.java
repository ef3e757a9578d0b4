/*
 * Callback the presenter uses to hand the role-filtered lyric entries back to the screen for
 * display.
 */
package com.landatix.musicalstories.ui.rolerecord.storytry;

import com.landatix.musicalstories.app.BaseView;
import com.landatix.musicalstories.ui.rolerecord.storyrecord.RoleRecordLyricViewModel;

import java.util.List;

public interface StoryRoleRecordTryView extends BaseView {

    void renderLyric(List<RoleRecordLyricViewModel> roleRecordLyricViewModelList);
}
