/*
 * Contract the join-detail presenter drives; it adds nothing to BaseView.
 */
package com.landatix.musicalstories.ui.rolerecord.picture.join;

import com.landatix.musicalstories.app.BaseView;

public interface PictureRoleRecordJoinDetailView extends BaseView {

}
