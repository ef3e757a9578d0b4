// Stand-in for iFlytek MSC's SpeechUtility (com.iflytek.cloud), a vendor SDK that no registry serves: set up
// with an app id; there is no speech service to sign in to.
package com.iflytek.cloud;

import android.content.Context;

public class SpeechUtility {

    private static SpeechUtility utility;

    private SpeechUtility() {
    }

    public static synchronized SpeechUtility createUtility(Context context, String params) {
        utility = new SpeechUtility();
        return utility;
    }

    /** The one created by createUtility, or null before it. */
    public static synchronized SpeechUtility getUtility() {
        return utility;
    }
}
