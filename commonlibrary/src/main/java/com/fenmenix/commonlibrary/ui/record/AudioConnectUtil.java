/*
 * Declares one native method that takes a string array and returns an int.
 */
package com.fenmenix.commonlibrary.ui.record;

public class AudioConnectUtil
{
    public static native int connectAudio(String[] parameter);
}
