// Stand-in for iFlytek MSC's RecognizerResult (com.iflytek.cloud), a vendor SDK that no registry serves: the
// text of a recognition (JSON).
package com.iflytek.cloud;

public class RecognizerResult {

    private final String resultString;

    public RecognizerResult(String resultString) {
        this.resultString = resultString;
    }

    public String getResultString() {
        return resultString;
    }
}
