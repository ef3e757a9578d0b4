// Stand-in for CheckVersionLib ForceUpdateListener (com.allenliu.versionchecklib), which no
// registry serves: set for an update that may not be skipped; told when the user turns it down all the same.
package com.allenliu.versionchecklib.v2.callback;

public interface ForceUpdateListener {
    void onShouldForceUpdate();
}
