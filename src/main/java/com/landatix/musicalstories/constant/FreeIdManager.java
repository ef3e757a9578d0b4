/*
 * Holds one shared set of ids marked free; addFree records an id and isFree tests it on the lazy
 * singleton.
 */
package com.landatix.musicalstories.constant;

import java.util.HashSet;
import java.util.Set;

public class FreeIdManager {

    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed instance
     * to other threads.
     */
    private static volatile FreeIdManager instance;

    private final Set<Long> freeIdList = new HashSet<>();

    public static FreeIdManager getInstance() {
        if (instance == null) {
            synchronized (FreeIdManager.class) {
                if (instance == null) {
                    instance = new FreeIdManager();
                }
            }
        }
        return instance;
    }

    public void addFree(long id) {
        freeIdList.add(id);
    }

    public boolean isFree(long id) {
        return freeIdList.contains(id);
    }

}
