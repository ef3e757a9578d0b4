/*
 * Shows a short toast with the given message in the given Context.
 */
package com.landatix.musicalstories.utils;

import android.content.Context;
import android.widget.Toast;

public class T {

    public static void show(Context context, String message){
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

}
