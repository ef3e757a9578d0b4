/*
 * Static checks on the device's active network through ConnectivityManager. Every method fetches
 * the service from the given context and treats a missing service or a missing active network as
 * no connection, returning false or -1. hasNetwork requires both isConnected and the CONNECTED
 * state, while the Wi-Fi, mobile and type checks only require isAvailable. A network that is
 * available but still connecting can therefore pass those three while hasNetwork returns false.
 */
package com.landatix.data.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * <pre>
 *     desc   : 网络 工具类
 * </pre>
 */
public class NetUtil {

    /**
     * Throwing constructor keeps the class usable only through its static methods.
     */
    private NetUtil() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    /**
     * @desc 检测是否有网络
     * @param context 上下文
     * @return boolean
     */
    public static boolean hasNetwork(Context context) {
        ConnectivityManager connManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        if (connManager != null) {
            NetworkInfo networkInfo = connManager.getActiveNetworkInfo();
            // Any one of the three conditions yields false; both the connected flag and the
            // CONNECTED state must hold on the same NetworkInfo.
            if (networkInfo == null
                    || !networkInfo.isConnected()
                    || networkInfo.getState() != NetworkInfo.State.CONNECTED) {
                return false;
            }

            return true;
        }
        return false;
    }

    /**
     * @desc 检查是否是WIFI无线网络
     * @param context 上下文
     * @return boolean
     */
    public static boolean isWifi(Context context) {
        ConnectivityManager connectivityManager =  (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo activeNetInfo =  connectivityManager.getActiveNetworkInfo();
            // Only the active network is inspected, so a Wi-Fi link that is up but not the active
            // network returns false.
            return activeNetInfo != null
                    && activeNetInfo.isAvailable()
                    && activeNetInfo.getType() == ConnectivityManager.TYPE_WIFI;
        }

        return false;
    }

    /**
     * @desc 检查是否是移动数据网络
     * @param context 上下文
     * @return boolean
     */
    public static boolean isMobile (Context context){
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo activeNetInfo =  connectivityManager.getActiveNetworkInfo();
            // Matches TYPE_MOBILE exactly, so networks reporting any other type constant do not
            // count here.
            return activeNetInfo != null
                    && activeNetInfo.isAvailable()
                    && activeNetInfo.getType() == ConnectivityManager.TYPE_MOBILE;
        }

        return false;
    }


    /**
     * @param context 上下文
     * @return <p>
     * {@link ConnectivityManager#TYPE_MOBILE}
     * {@link ConnectivityManager#TYPE_WIFI}
     * {@link ConnectivityManager#TYPE_WIMAX}
     * {@link ConnectivityManager#TYPE_ETHERNET}
     * {@link ConnectivityManager#TYPE_BLUETOOTH}
     * -1：无网络
     */
    public static int getNetworkType(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        if (connectivityManager != null) {
            NetworkInfo activeNetInfo =  connectivityManager.getActiveNetworkInfo();
            // -1 covers both no active network and an active one that reports unavailable;
            // otherwise the raw ConnectivityManager type constant comes back, e.g. TYPE_WIFI for
            // Wi-Fi.
            return (activeNetInfo != null && activeNetInfo.isAvailable()) ? activeNetInfo.getType() : -1;
        }

        // Also -1 when the connectivity service cannot be obtained.
        return -1;
    }

}
