/*
 * Callback taking one ResourceModel; the list fragment answers it by saving browsing history.
 */
package com.landatix.musicalstories.ui.resource;

import com.landatix.musicalstories.model.ResourceModel;

interface ResourceBrowsingHistoryCallback {
    void browsingHistoryCallback(ResourceModel model);
}
