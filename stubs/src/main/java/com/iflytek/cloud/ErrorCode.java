// Stand-in for iFlytek MSC's ErrorCode (com.iflytek.cloud), a vendor SDK that no registry serves: the result
// codes the app compares with and the recognizer reports.
package com.iflytek.cloud;

public class ErrorCode {
    public static final int SUCCESS = 0;
    /** The microphone or the audio file failed. */
    public static final int ERROR_AUDIO_RECORD = 20006;
}
