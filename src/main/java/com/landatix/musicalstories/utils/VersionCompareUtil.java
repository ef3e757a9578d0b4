/*
 * Compares dot-separated numeric version strings part by part and returns 1, -1 or 0.
 */
package com.landatix.musicalstories.utils;

public class VersionCompareUtil {

    public static int compareVersion(String version1, String version2) {
        if (version1.equals(version2)) {
            return 0;
        }

        String[] version1Array = version1.split("\\.");
        String[] version2Array = version2.split("\\.");
        int minIndex = Math.min(version1Array.length, version2Array.length);

        int diff = 0;
        int i = 0;
        // Parts compare as numbers, not text. For "1.10" against "1.9", 10 - 9 > 0 gives 1. A
        // non-numeric part throws NumberFormatException.
        while (i < minIndex) {
            diff = Integer.parseInt(version1Array[i]) - Integer.parseInt(version2Array[i]);
            if (diff != 0) {
                break;
            }
            i++;
        }

        if (diff != 0) {
            diff = (diff > 0) ? 1 : -1;
        } else {
            // equal common prefix: any remaining non-zero part makes that version greater
            for (int j = i; j < version1Array.length; j++) {
                if (Integer.parseInt(version1Array[j]) > 0) {
                    return 1;
                }
            }

            for (int j = i; j < version2Array.length; j++) {
                if (Integer.parseInt(version2Array[j]) > 0) {
                    return -1;
                }
            }
        }
        // Can be 0 for texts that differ but match numerically. For "1.2.0" against "1.2" only the
        // trailing 0 is left, and it is not above zero.
        return diff;
    }

}
