/*
 * View contract for the selection fragment; it adds no methods to BaseView.
 */
package com.landatix.musicalstories.ui.rolerecord.storyselect;

import com.landatix.musicalstories.app.BaseView;

public interface RoleRecordResourceSelectView extends BaseView {
}
