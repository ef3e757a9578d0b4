/*
 * Callbacks that report how a share to the given platform ended.
 */
package com.landatix.library_share;

public interface ShareListener {

    void onShareComplete(SharePlatformName platform);

    void onShareError(SharePlatformName platform);

    void onShareCancel(SharePlatformName platform);

}
