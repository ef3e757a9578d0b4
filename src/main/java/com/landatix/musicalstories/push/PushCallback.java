/*
 * Receives the outcome of registration started by Push.initCloudChannel: the device id, or a
 * failure with no details.
 */
package com.landatix.musicalstories.push;

public interface PushCallback {

    void onSuccess(String deviceId);

    void onFailed();
}
