/*
 * Works out which playlist index to play next or before, from a total count, the current index and
 * the stored play mode. Callers pass the list size and the current index on every call, so the
 * manager keeps no playlist of its own beyond the mode. Loop mode steps through indices and wraps
 * around, shuffle mode picks a random index, and single mode repeats the current index only when a
 * track ends by itself.
 */
package com.landatix.musicalstories.mvlisten.music.queue;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class PlayQueueManager {

    /**
     * Holds one of the PlayMode codes and starts in list-loop mode; setPlayMode does not check the
     * value.
     */
    private int mode =PlayMode.PLAY_MODE_LOOP;

    private int total = 0;

    private List<Integer> orderPositions = new ArrayList<>();


    private void initOrderList(int total) {
        this.total = total;
        this.orderPositions.clear();
        for (int i = 0; i < total; ++i) {
            this.orderPositions.add(i);
        }
    }




    public int getPlayMode() {
        return mode;
    }

    public void setPlayMode(int mode) {
        this.mode = mode;
    }


    /**
     * 获取下一个position
     *
     * @param fromCompletion 是否因播放完整首歌曲而调用的
     * @param total          当前播放列表的所有歌曲的个数
     * @param position       当前播放歌曲的索引
     * @return 下一个position
     */
    public int getNextPosition(boolean fromCompletion, int total, int position) {
        // A one-item list always gives index 0, whatever the mode.
        if (total == 1) {
            return 0;
        }
        // Records total and rebuilds orderPositions as 0 to total-1 on each call.
        initOrderList(total);
        // Single mode repeats only on natural completion, clamping a negative index to 0; a manual
        // skip falls through to the sequential step below.
        if (this.mode == PlayMode.PLAY_MODE_SINGLE&&fromCompletion) {
            return Math.max(position, 0);
        }

        if (this.mode == PlayMode.PLAY_MODE_SHUFFLE) {
            // A fresh Random each time, so the same index can come up again; total must be at
            // least 1, as nextInt throws on zero.
            return new Random().nextInt(total);
        }

        // Wraps to the start, e.g. total 5, position 4 gives 0 and position 2 gives 3.
        return position < total - 1 ? position + 1 : 0;
    }


    /**
     * 获取上一个position
     *
     * @param total    当前播放列表的所有歌曲的个数
     * @param position 当前播放歌曲的索引
     * @return 上一个position
     */
    public int getPrePosition(int total, int position) {
        if (total == 1) {
            return 0;
        }

        if (this.mode == PlayMode.PLAY_MODE_SHUFFLE) {
            return new Random().nextInt(total);
        }

        // Wraps to the end, e.g. total 5, position 0 gives 4.
        return position > 0 ? position - 1 : total - 1;
    }
}
