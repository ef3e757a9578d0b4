/*
 * Presenter for the selection fragment that adds nothing to BasePresenter beyond an injectable
 * constructor.
 */
package com.landatix.musicalstories.ui.rolerecord.storyselect;

import com.landatix.musicalstories.app.BasePresenter;

import javax.inject.Inject;

public class RoleRecordResourceSelectPresenter extends BasePresenter<RoleRecordResourceSelectView> {
    @Inject
    RoleRecordResourceSelectPresenter() {
    }
    
}
