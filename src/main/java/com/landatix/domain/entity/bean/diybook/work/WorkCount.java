/*
 * Immutable triple of boxed Long counts, named ready, starting and end.
 */
package com.landatix.domain.entity.bean.diybook.work;

public class WorkCount {

    /**
     * Boxed Long rather than long, so any count may be null, and unboxing a null count into a
     * primitive would throw.
     */
    private final Long readyCount;
    private final Long startingCount;
    private final Long endCount;

    public WorkCount(Long readyCount, Long startingCount, Long endCount) {
        this.readyCount = readyCount;
        this.startingCount = startingCount;
        this.endCount = endCount;
    }

    public Long getReadyCount() {
        return this.readyCount;
    }

    public Long getStartingCount() {
        return this.startingCount;
    }

    public Long getEndCount() {
        return this.endCount;
    }

}
