// Stand-in for iFlytek MSC's InitListener (com.iflytek.cloud), a vendor SDK that no registry serves: told the
// result code of setting a recognizer up.
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
