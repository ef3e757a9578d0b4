// Stand-in for CheckVersionLib OnCancelListener (com.allenliu.versionchecklib), which no
// registry serves: told when the user turns the update down.
package com.allenliu.versionchecklib.callback;

public interface OnCancelListener {
    void onCancel();
}
