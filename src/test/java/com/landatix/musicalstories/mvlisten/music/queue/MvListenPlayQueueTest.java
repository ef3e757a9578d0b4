/*
 * Checks PlayQueueManager's index arithmetic on its own, without a player: getNextPosition takes a
 * flag for a song that ended, the list size and the current index, and getPrePosition takes the
 * size and the index.
 */
package com.landatix.musicalstories.mvlisten.music.queue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The player's queue rules: list order wraps both ways, single loop repeats only when a song ends,
 * shuffle stays inside the list.
 */
public class MvListenPlayQueueTest {

    @Test
    public void loopWrapsAtBothEnds() {
        PlayQueueManager queue = new PlayQueueManager();
        assertEquals(PlayMode.PLAY_MODE_LOOP, queue.getPlayMode());
        // Loop is the default: with 5 songs, index 2 steps to 3, the ended song at index 4 wraps
        // to 0, and a step back from 0 wraps to 4.
        assertEquals(3, queue.getNextPosition(false, 5, 2));
        assertEquals(0, queue.getNextPosition(true, 5, 4));
        assertEquals(4, queue.getPrePosition(5, 0));
        assertEquals(1, queue.getPrePosition(5, 2));
    }

    @Test
    public void singleRepeatsOnCompletionButNextMovesOn() {
        PlayQueueManager queue = new PlayQueueManager();
        queue.setPlayMode(PlayMode.PLAY_MODE_SINGLE);
        // Only the ended-song flag keeps index 2; a plain next or previous still moves by one.
        assertEquals(2, queue.getNextPosition(true, 5, 2));
        assertEquals(3, queue.getNextPosition(false, 5, 2));
        assertEquals(1, queue.getPrePosition(5, 2));
    }

    @Test
    public void shuffleStaysInTheListAndOneSongIsAlwaysTheFirst() {
        PlayQueueManager queue = new PlayQueueManager();
        queue.setPlayMode(PlayMode.PLAY_MODE_SHUFFLE);
        // Fifty draws from a three-song list must each land in 0 to 2; with a single song both
        // directions can only give 0.
        for (int i = 0; i < 50; i++) {
            int next = queue.getNextPosition(false, 3, 1);
            int pre = queue.getPrePosition(3, 1);
            assertTrue(next >= 0 && next < 3);
            assertTrue(pre >= 0 && pre < 3);
        }
        assertEquals(0, queue.getNextPosition(true, 1, 0));
        assertEquals(0, queue.getPrePosition(1, 0));
    }
}
