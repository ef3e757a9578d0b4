package com.landatix.musicalstories.utils;

import android.content.Context;

/**
 * The app's name for the network helper of the data module.
 */
public class NetUtil {

    private NetUtil() {
    }

    public static boolean hasNetwork(Context context) {
        return com.landatix.data.utils.NetUtil.hasNetwork(context);
    }

    public static boolean isWifi(Context context) {
        return com.landatix.data.utils.NetUtil.isWifi(context);
    }
}
