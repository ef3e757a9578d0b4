// Stand-in for iFlytek MSC's RecognizerListener (com.iflytek.cloud), a vendor SDK that no registry serves:
// told of a recognition's volume, start, end, results, events and errors.
package com.iflytek.cloud;

import android.os.Bundle;

public interface RecognizerListener {
    void onVolumeChanged(int volume, byte[] data);

    void onBeginOfSpeech();

    void onEndOfSpeech();

    void onResult(RecognizerResult results, boolean isLast);

    void onError(SpeechError error);

    void onEvent(int eventType, int arg1, int arg2, Bundle obj);
}
