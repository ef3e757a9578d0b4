/*
 * Declares the callbacks the browsing-history presenter calls on its screen, for rendering,
 * deletion, resource loading, permission refusals and missing projects. It also requires
 * showLoadingDialog.
 */
package com.landatix.musicalstories.ui.browsinghistory;

import com.landatix.base.model.module.ModuleModel;
import com.landatix.data.model.LocalProjectModel;
import com.landatix.musicalstories.app.BaseView;
import com.landatix.musicalstories.dialog.LoadingDialog;
import com.landatix.musicalstories.model.BrowsingHistoryModel;
import com.landatix.musicalstories.model.ResourceModel;

import java.util.List;

interface BrowsingHistoryView extends BaseView {
    void renderBrowsingHistory(List<BrowsingHistoryModel> models);

    void browsingHistoryDeleteSuccessful(List<BrowsingHistoryModel> models);

    void functionResourceSuccessful(ResourceModel resourceModel, ModuleModel functionModel);

    void resourceNotFunction();

    void resourceAchievementSuccessful(ResourceModel model);

    void roleRecordProjectNotPermission(ModuleModel functionModel);

    void roleRecordProjectNotExits();

    void roleRecordProjectSuccess(LocalProjectModel localProjectModel);

    void customPictureBookProjectNotPermission(ModuleModel functionModel);

    void customPictureBookProjectNotExits();

    void navigateDiyBook(long localProjectId);

    /**
     * The presenter keeps the returned dialog and dismisses it itself when the request it covers
     * finishes.
     */
    LoadingDialog showLoadingDialog(String msg);
}
