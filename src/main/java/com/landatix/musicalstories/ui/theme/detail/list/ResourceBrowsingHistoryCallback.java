/*
 * Callback through which a resource's details are passed for browsing-history recording.
 */
package com.landatix.musicalstories.ui.theme.detail.list;

import com.landatix.musicalstories.model.ResourceModel;

interface ResourceBrowsingHistoryCallback {

  void browsingHistoryCallback(ResourceModel resourceModel);
}
