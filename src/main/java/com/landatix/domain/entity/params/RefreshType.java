/*
 * Names the three refresh modes; the constants carry no fields or behaviour.
 */
package com.landatix.domain.entity.params;

public enum RefreshType {
    REFRESH_INITIALIZE, REFRESH_PULL_DOWN, REFRESH_PULL_UP
}
