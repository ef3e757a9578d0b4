/*
 * Callbacks the presenter drives in order: first the loaded work, then the folder holding its
 * unpacked resources, then the role groups parsed from that folder.
 */
package com.landatix.musicalstories.ui.rolerecord.picture.create;

import com.landatix.musicalstories.app.BaseView;
import com.landatix.musicalstories.model.RoleRecordGroupModel;
import com.landatix.musicalstories.model.RoleRecordWorksModel;

import java.io.File;
import java.util.List;

public interface PictureRoleRecordCreateDetailView extends BaseView {


    void renderRoleRecordWorks(RoleRecordWorksModel roleRecordWorksModels);

    void getFileSuccess(File file);

    void renderRoleRecordGroup(List<RoleRecordGroupModel> list);
}
