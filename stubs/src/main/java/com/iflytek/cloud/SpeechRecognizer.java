// Stand-in for iFlytek MSC's SpeechRecognizer (com.iflytek.cloud), a vendor SDK that no registry serves: a
// cloud recognizer that can't reach its service: it is set up (onInit SUCCESS), and
// each startListening reports a no-network SpeechError to the listener (on the main thread).
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class SpeechRecognizer {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean listening;

    private SpeechRecognizer() {
    }

    public static SpeechRecognizer createRecognizer(Context context, InitListener listener) {
        SpeechRecognizer recognizer = new SpeechRecognizer();
        if (listener != null) {
            listener.onInit(ErrorCode.SUCCESS);
        }
        return recognizer;
    }

    /** The parameters go nowhere: there is no service to send them with. */
    public boolean setParameter(String key, String value) {
        return true;
    }

    public int startListening(final RecognizerListener listener) {
        listening = true;
        mainHandler.post(() -> {
            if (!listening) {
                return;
            }
            listening = false;
            if (listener != null) {
                listener.onError(new SpeechError(ErrorCode.ERROR_NO_NETWORK, "网络连接异常"));
            }
        });
        return ErrorCode.SUCCESS;
    }

    public void stopListening() {
        listening = false;
    }

    public void cancel() {
        listening = false;
    }

    public boolean destroy() {
        listening = false;
        return true;
    }
}
