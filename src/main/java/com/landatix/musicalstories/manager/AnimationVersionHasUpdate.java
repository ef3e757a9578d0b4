/*
 * Carries one boolean flag, false until set, with a plain getter and setter.
 */
package com.landatix.musicalstories.manager;

public class AnimationVersionHasUpdate {
    private boolean hasVersionUpdate;

    public boolean isHasVersionUpdate() {
        return hasVersionUpdate;
    }

    public void setHasVersionUpdate(boolean hasVersionUpdate) {
        this.hasVersionUpdate = hasVersionUpdate;
    }
}
