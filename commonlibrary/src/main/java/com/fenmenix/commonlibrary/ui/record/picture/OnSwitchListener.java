/*
 * A single yes-or-no query a caller can make before switching.
 */
package com.fenmenix.commonlibrary.ui.record.picture;

public interface OnSwitchListener {
    boolean canSwitch();
}
