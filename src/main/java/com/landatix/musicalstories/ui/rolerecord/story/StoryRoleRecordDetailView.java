/*
 * Callback contract through which a presenter pushes results to the screen: role groups, one works
 * model, per-role state keyed by string, and a located file directory.
 */
package com.landatix.musicalstories.ui.rolerecord.story;

import com.landatix.musicalstories.app.BaseView;
import com.landatix.musicalstories.model.RoleRecordGroupModel;
import com.landatix.musicalstories.model.RoleRecordRoleStateModel;
import com.landatix.musicalstories.model.RoleRecordWorksModel;

import java.io.File;
import java.util.List;
import java.util.Map;

public interface StoryRoleRecordDetailView extends BaseView {

    void renderRoleRecordGroup(List<RoleRecordGroupModel> models);

    void renderRoleRecordWorks(RoleRecordWorksModel model);

    void renderRoleRecordWorksRoleState(Map<String, RoleRecordRoleStateModel> roleStates);

    void getFileSuccess(File fileDir);
}
