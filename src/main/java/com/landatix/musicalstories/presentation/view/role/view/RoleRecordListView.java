/*
 * Extends BaseView with callbacks for a list of LocalProjectModel projects. They render the
 * projects and their per-project counts, and navigate to detail or select views with an isLocal
 * flag. They also confirm a delete or close at a list position. showLoadingDialog returns the
 * LoadingDialog it shows, so the caller keeps a handle to that dialog.
 */
package com.landatix.musicalstories.presentation.view.role.view;

import com.landatix.data.model.LocalProjectModel;
import com.landatix.data.model.LocalRoleRecordProjectCountModel;
import com.landatix.musicalstories.app.BaseView;
import com.landatix.musicalstories.dialog.LoadingDialog;
import com.landatix.musicalstories.presentation.view.role.model.RoleRecordListModel;

import java.util.Collection;
import java.util.List;

public interface RoleRecordListView extends BaseView {

    void renderRoleRecordProjectList(Collection<LocalProjectModel> localProjectModelCollection);

    void renderRoleRecordProjectListCount(List<LocalRoleRecordProjectCountModel> list);

    void navigateToRoleRecordDetail(boolean isLocal, long projectId);

    void navigateToRoleRecordSelect(boolean isLocal);

    LoadingDialog showLoadingDialog(String message);

    void deleteSuccess(int position, List<LocalRoleRecordProjectCountModel> list);

    void closeSuccess(int position, RoleRecordListModel roleRecordListModel);
}
