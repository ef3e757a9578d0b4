// Stand-in for Aliyun push's CommonCallback (com.alibaba.sdk.android.push), a vendor SDK that no registry
// serves: told how a push service call ended.
package com.alibaba.sdk.android.push;

public interface CommonCallback {
    void onSuccess(String response);

    void onFailed(String errorCode, String errorMessage);
}
