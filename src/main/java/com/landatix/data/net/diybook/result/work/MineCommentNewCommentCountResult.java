package com.landatix.data.net.diybook.result.work;

public class MineCommentNewCommentCountResult {
    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
