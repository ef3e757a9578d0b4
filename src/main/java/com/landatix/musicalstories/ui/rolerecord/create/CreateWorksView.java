/*
 * Adds the one callback CreateWorksPresenter uses on success, passing the newly created local
 * project to the screen.
 */
package com.landatix.musicalstories.ui.rolerecord.create;

import com.landatix.data.model.LocalProjectModel;
import com.landatix.musicalstories.app.BaseView;

public interface CreateWorksView extends BaseView {
    void createWorksSuccess(LocalProjectModel projectModel);
}
