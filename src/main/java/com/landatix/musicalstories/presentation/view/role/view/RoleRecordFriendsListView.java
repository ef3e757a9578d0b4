/*
 * Extends BaseView with two callbacks. One signals a network error, and the other delivers
 * LocalFriendModel items for the friend list to render.
 */
package com.landatix.musicalstories.presentation.view.role.view;

import com.landatix.data.model.LocalFriendModel;
import com.landatix.musicalstories.app.BaseView;

import java.util.Collection;

public interface RoleRecordFriendsListView extends BaseView {

    void onNetError();

    void renderFriendList(Collection<LocalFriendModel> localFriendModelCollection);

}
