/*
 * Presenter for the join-detail view; its injectable no-argument constructor lets the dependency
 * graph build it.
 */
package com.landatix.musicalstories.ui.rolerecord.picture.join;

import com.landatix.musicalstories.app.BasePresenter;

import javax.inject.Inject;

public class PictureRoleRecordJoinDetailPresenter extends BasePresenter<PictureRoleRecordJoinDetailView> {

    @Inject
    public PictureRoleRecordJoinDetailPresenter() {

    }

}
