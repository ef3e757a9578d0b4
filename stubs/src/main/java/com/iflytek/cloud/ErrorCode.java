// Stand-in for iFlytek MSC's ErrorCode (com.iflytek.cloud), a vendor SDK that no registry serves: the result
// codes the app compares with.
package com.iflytek.cloud;

public class ErrorCode {
    public static final int SUCCESS = 0;
    /** The speech service can't be reached. */
    public static final int ERROR_NO_NETWORK = 20001;
}
