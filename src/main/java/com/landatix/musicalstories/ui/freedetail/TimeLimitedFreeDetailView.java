/*
 * Screen contract for the free-detail list: renderDetail receives the mapped resources, and
 * addLikeSuccess receives the toggled model together with the row holder that started the like.
 */
package com.landatix.musicalstories.ui.freedetail;

import com.landatix.musicalstories.app.BaseView;
import com.landatix.musicalstories.model.ResourceModel;

import java.util.Collection;

public interface TimeLimitedFreeDetailView extends BaseView {

    void renderDetail(Collection<ResourceModel> collection);

    void addLikeSuccess(TimeLimitedFreeDetailAdapter.TimeLimitedFreeViewHolder holder, ResourceModel model);
}
