// Stand-in for iFlytek MSC's SpeechUtility (com.iflytek.cloud), a vendor SDK that no registry serves: keeps
// the app id it is set up with; there is no speech service to sign in to.
package com.iflytek.cloud;

import android.content.Context;

public class SpeechUtility {

    private static SpeechUtility utility;

    private final String params;

    private SpeechUtility(String params) {
        this.params = params;
    }

    public static synchronized SpeechUtility createUtility(Context context, String params) {
        utility = new SpeechUtility(params);
        return utility;
    }

    public static SpeechUtility getUtility() {
        return utility;
    }
}
