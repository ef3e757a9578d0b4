/*
 * Extends BaseView with one callback that delivers a collection of LocalFriendModel search results
 * for the view to render.
 */
package com.landatix.musicalstories.presentation.view.role.view;

import com.landatix.data.model.LocalFriendModel;
import com.landatix.musicalstories.app.BaseView;

import java.util.Collection;

public interface RoleRecordFriendsSearchView extends BaseView {

    void renderFriendList(Collection<LocalFriendModel> localFriendModelCollection);

}
