package com.landatix.musicalstories.ui.rolerecord.list;

import com.landatix.base.model.module.ModuleModel;
import com.landatix.musicalstories.app.PresenterFragment;

public class RoleRecordWorksListFragment extends PresenterFragment<RoleRecordWorksListPresenter> {
    public static RoleRecordWorksListFragment newInstance(ModuleModel moduleModel) { return new RoleRecordWorksListFragment(); }
    @Override protected int layout() { return 0; }
}
