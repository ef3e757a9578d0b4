/*
 * Marker view contract for the talent show screen that adds nothing to BaseView.
 */
package com.landatix.musicalstories.ui.talentshow;

import com.landatix.musicalstories.app.BaseView;

public interface TalentShowView extends BaseView {
}
