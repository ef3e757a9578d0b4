/*
 * Extends BaseView with one callback that hands the view a collection of FriendHistory records to
 * render.
 */
package com.landatix.musicalstories.presentation.view.role.view;

import com.landatix.data.db.bean.FriendHistory;
import com.landatix.musicalstories.app.BaseView;

import java.util.Collection;

public interface RoleRecordContactView extends BaseView {

    void renderHistoryResult(Collection<FriendHistory> friendHistoryCollection);
}
