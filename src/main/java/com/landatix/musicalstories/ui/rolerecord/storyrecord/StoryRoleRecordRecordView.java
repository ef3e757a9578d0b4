/*
 * Callbacks that StoryRoleRecordRecordPresenter uses to show the filtered lyric lines and the role
 * states returned after an upload.
 */
package com.landatix.musicalstories.ui.rolerecord.storyrecord;

import com.landatix.musicalstories.app.BaseView;
import com.landatix.musicalstories.model.RoleRecordRoleStateModel;

import java.util.Collection;
import java.util.List;

public interface StoryRoleRecordRecordView extends BaseView {

    void renderLyric(List<RoleRecordLyricViewModel> models);

    void saveRecordSuccess(Collection<RoleRecordRoleStateModel> models);
}
