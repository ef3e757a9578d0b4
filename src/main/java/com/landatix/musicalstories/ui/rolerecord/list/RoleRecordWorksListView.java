package com.landatix.musicalstories.ui.rolerecord.list;

import com.landatix.musicalstories.app.BaseView;

public interface RoleRecordWorksListView extends BaseView {
    void navigateToRoleRecordSelect(boolean isStory);
}
