/*
 * Listener invoked with the item whose delete control was tapped.
 */
package com.landatix.musicalstories.ui.downloadanimation;

import com.landatix.musicalstories.model.AnimationResourceModel;

public interface AnimationDeleteClickCallback {
    void deleteClick(AnimationResourceModel item);
}
