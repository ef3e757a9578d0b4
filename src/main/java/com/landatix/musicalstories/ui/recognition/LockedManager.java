package com.landatix.musicalstories.ui.recognition;

/**
 * Counts the recognitions that failed in a row and when the last one failed. After five failures
 * recognition is locked; the screens open it again once the lock window has passed.
 */
public class LockedManager {

    /**
     * Failures in a row that lock recognition.
     */
    private static final int MAX_COUNT = 5;

    private static volatile LockedManager INSTANCE;

    private int count;

    private long date;

    public static LockedManager getInstance() {
        if (INSTANCE == null) {
            synchronized (LockedManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new LockedManager();
                }
            }
        }

        return INSTANCE;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public boolean isLocked() {
        return count >= MAX_COUNT;
    }
}
