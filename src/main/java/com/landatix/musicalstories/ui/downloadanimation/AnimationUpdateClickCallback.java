/*
 * Listener invoked with the item whose update control was tapped.
 */
package com.landatix.musicalstories.ui.downloadanimation;

import com.landatix.musicalstories.model.AnimationResourceModel;

public interface AnimationUpdateClickCallback {
    void updateClick(AnimationResourceModel item);
}
