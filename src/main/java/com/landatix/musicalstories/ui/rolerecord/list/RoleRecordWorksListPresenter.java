package com.landatix.musicalstories.ui.rolerecord.list;

import com.landatix.musicalstories.app.BasePresenter;

public class RoleRecordWorksListPresenter extends BasePresenter<RoleRecordWorksListView> {
}
