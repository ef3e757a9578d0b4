/*
 * Callbacks the presenter uses to give the view its sorted resource list, and to return a single
 * updated resource, with its row's ViewHolder, after a read record or a like.
 */
package com.landatix.musicalstories.ui.resource;

import androidx.recyclerview.widget.RecyclerView;

import com.landatix.musicalstories.app.BaseView;
import com.landatix.musicalstories.model.ResourceModel;

import java.util.Collection;

public interface ResourceListView extends BaseView {

    void renderResourceList(Collection<ResourceModel> resourceModelCollection);

    void saveReadRecordSuccess(RecyclerView.ViewHolder holder, ResourceModel resourceModel);

    void supportSuccess(RecyclerView.ViewHolder holder, ResourceModel resourceModel);
}
