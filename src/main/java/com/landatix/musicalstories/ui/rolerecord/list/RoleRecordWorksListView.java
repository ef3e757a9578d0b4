package com.landatix.musicalstories.ui.rolerecord.list;

import com.landatix.musicalstories.app.BaseView;
import com.landatix.musicalstories.dialog.LoadingDialog;

/**
 * View of the role-record works list: the tab host and its content pages.
 */
public interface RoleRecordWorksListView extends BaseView {

    /**
     * Answer of the module-state check: true when the module may be used, false when it must be
     * paid for first.
     */
    void navigateToRoleRecordSelect(boolean state);

    /**
     * Returns the dialog it shows, so the caller holds the handle.
     */
    LoadingDialog showLoadingDialog(String title);
}
