/*
 * Mutable event for one countdown tick, holding which timer it belongs to, the milliseconds left
 * and whether counting has ended, with plain setters and no checks.
 */
package com.fenmenix.commonlibrary.ui.register;

/**
 * 验证码倒计时的当前状态，由CodeTimer通过EventBus发送：计时类型、剩余毫秒数、是否结束
 */
public class CurrentCountTime {
    private int type;
    private long time;
    private boolean finish;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public boolean isFinish() {
        return finish;
    }

    public void setFinish(boolean finish) {
        this.finish = finish;
    }
}
