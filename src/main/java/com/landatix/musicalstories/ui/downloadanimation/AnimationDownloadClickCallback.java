/*
 * Listener invoked with the item whose download control was tapped.
 */
package com.landatix.musicalstories.ui.downloadanimation;

import com.landatix.musicalstories.model.AnimationResourceModel;

public interface AnimationDownloadClickCallback {
    void downloadClick(AnimationResourceModel item);
}
