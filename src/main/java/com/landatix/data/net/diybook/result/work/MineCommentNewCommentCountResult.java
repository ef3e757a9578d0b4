/*
 * Wraps a single count held as a long, which reads as 0 when it is never set.
 */
package com.landatix.data.net.diybook.result.work;

public class MineCommentNewCommentCountResult {
    private long count;

    public long getCount() {
        return count;
    }

    public void setCount(long count) {
        this.count = count;
    }
}
