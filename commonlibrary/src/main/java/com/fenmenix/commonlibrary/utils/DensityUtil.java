package com.fenmenix.commonlibrary.utils;

import android.content.Context;

/**
 * dp与px的换算
 */
public class DensityUtil {

    public static int dp2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 7dp at density 1.5 gives 10.5
        // + 0.5, so 11px.
        return (int) (dp * density + 0.5f);
    }
}
