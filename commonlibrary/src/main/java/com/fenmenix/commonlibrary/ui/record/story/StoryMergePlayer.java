/*
 * Plays, one after another, the recordings held in StoryMergeConstant.selectedData, a TreeMap from
 * Long keys to maps of slot index to Record, in ascending key order. For each key it takes the
 * first slot present among 0, 1 and 2 and plays url1, url2 or url3 in turn. When playback
 * completes it moves to the next key and marks it in the list adapter, stopping after the last.
 * Tapping a list item jumps to that entry, and tapping the player toggles the list, which a
 * Handler hides again a few seconds after it is shown.
 */
package com.fenmenix.commonlibrary.ui.record.story;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.orhanobut.logger.Logger;
import com.fenmenix.commonlibrary.BaseActivity;
import com.fenmenix.commonlibrary.R;
import com.fenmenix.commonlibrary.adapters.StoryMergePlayerListAdapter;
import com.fenmenix.commonlibrary.base.BaseApplication;
import com.fenmenix.commonlibrary.ui.record.StoryMergeConstant;
import com.fenmenix.commonlibrary.video.VLCPlayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;

public class StoryMergePlayer extends BaseActivity implements VLCPlayer.OnCompletionListener,
        VLCPlayer.OnBackBtnListener, VLCPlayer.OnFulllScreenListener {

    private RecyclerView mRecyclerView;
    private StoryMergePlayerListAdapter mAdapter;

    private VLCPlayer mMp3Player;
    private int releaseState;
    /**
     * Index into mListKey of the entry playing; starts at 0, set by item clicks and advanced by
     * onCompletion.
     */
    private int mCurrentKeyPosition;
    /**
     * Keys of selectedData in ascending order, copied once in onCreate.
     */
    private List<Long> mListKey;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_story_merge_player);
        mMp3Player = (VLCPlayer) findViewById(R.id.player_view);
        mMp3Player.setOnCompletionListener(this);
        mRecyclerView = (RecyclerView) findViewById(R.id.rv_player_list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(BaseApplication.getContext(), LinearLayoutManager.VERTICAL, false));
        mAdapter = new StoryMergePlayerListAdapter();
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnClickItemMergePlayer(new StoryMergePlayerListAdapter.OnClickItemMergePlayer() {
            @Override
            public void onClickItem(String img, String record, int keyPosition) {
                Log.d("TAG", record);
                // Later completions continue from the clicked entry.
                mCurrentKeyPosition = keyPosition;
                if (mMp3Player != null) {
                    mMp3Player.stop();
                    mMp3Player.setCurrentMode(VLCPlayer.MODE.MODE_PLAY);
                    // 设置播放路径
                    mMp3Player.setVideoPath(record);
                    // 开始播放
                    mMp3Player.resume();
                }
            }
        });

        TreeMap<Long, HashMap<Integer, com.fenmenix.commonlibrary.db.bean.Record>>
                selectedData = StoryMergeConstant.selectedData;
        Set<Long> keySet = selectedData.keySet();
        // TreeMap keys come out sorted, so keys 7 and 3 give the list [3, 7] and position 0 means
        // key 3.
        mListKey = new ArrayList<>(keySet);
        Logger.d(StoryMergeConstant.selectedData);
        HashMap<Integer, com.fenmenix.commonlibrary.db.bean.Record> integerStringHashMap
                = StoryMergeConstant.selectedData.get(mListKey.get(mCurrentKeyPosition));
        // Slot 0 wins over 1, and 1 over 2, each with its own URL getter; if none of the three is
        // present, no path is set before resume.
        if (integerStringHashMap.containsKey(0)) {
            mMp3Player.setVideoPath(integerStringHashMap.get(0).getUrl1());
        } else if (integerStringHashMap.containsKey(1)) {
            mMp3Player.setVideoPath(integerStringHashMap.get(1).getUrl2());
            Log.d("TAG", integerStringHashMap.get(1).getUrl2());
        } else if (integerStringHashMap.containsKey(2)) {
            mMp3Player.setVideoPath(integerStringHashMap.get(2).getUrl3());
        }

        mMp3Player.resume();
        mMp3Player.setOnSingleUpListener(new VLCPlayer.OnSingleUpListener() {
            @Override
            public void onSingleUp() {
                if (mRecyclerView.getVisibility() == View.VISIBLE) {
                    // Hiding by tap cancels the queued count and resets it, so the next show
                    // counts from zero.
                    mHandler.removeCallbacksAndMessages(null);
                    count = 0;
                    mRecyclerView.setVisibility(View.GONE);
                } else {
                    mRecyclerView.setVisibility(View.VISIBLE);
                    // sendEmptyMessageAtTime takes an absolute uptime, and 1000 ms of uptime has
                    // long passed, so the first count message is handled right away.
                    mHandler.sendEmptyMessageAtTime(1, 1000);
                }
            }
        });
        mMp3Player.setOnBackBtnListener(this);
        mMp3Player.setOnFullScreenListener(this);
    }

    @Override
    public void onCompletion(VLCPlayer.MODE mode) {
        Logger.d("播放完成");
        mMp3Player.stop();
        // Advances only while a later key exists: with 3 keys, completing positions 0 and 1 moves
        // on, and completing position 2 leaves playback stopped.
        if (mCurrentKeyPosition < StoryMergeConstant.selectedData.size() - 1) {
            mCurrentKeyPosition ++;
            if (mMp3Player != null) {
                Logger.d("-----------"+mCurrentKeyPosition);
                HashMap<Integer, com.fenmenix.commonlibrary.db.bean.Record> integerStringHashMap =
                        StoryMergeConstant.selectedData.get(mListKey.get(mCurrentKeyPosition));
                if (integerStringHashMap.containsKey(0)) {
                    mMp3Player.setVideoPath(integerStringHashMap.get(0).getUrl1());
                    Log.d("TAG", "--------"+integerStringHashMap.get(0).getUrl1());
                } else if (integerStringHashMap.containsKey(1)) {
                    mMp3Player.setVideoPath(integerStringHashMap.get(1).getUrl2());
                } else if (integerStringHashMap.containsKey(2)) {
                    mMp3Player.setVideoPath(integerStringHashMap.get(2).getUrl3());
                }

                mMp3Player.resume();

                mAdapter.setCurrentPosition(mCurrentKeyPosition);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Cleared first so no queued count message touches the list after the activity is
        // destroyed.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
        if (mMp3Player != null) {
            mMp3Player.stop();
            mMp3Player.release();
        }
    }

    /**
     * Both the back button and the full-screen button close the activity.
     */
    @Override
    public void onBack() {
        finish();
    }

    @Override
    public void onFullScreen() {
        finish();
    }

    /**
     * Count messages handled since the list was last shown.
     */
    int count = 0;
    // 列表显示约三秒后自动隐藏
    Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // From 0, the messages at 0, 1 and 2 seconds raise the count to 3, and the one at 3
            // seconds hides the list.
            if (count >= 3) {
                count = 0;
                mRecyclerView.setVisibility(View.GONE);
            } else {
                count ++;
                mHandler.sendEmptyMessageDelayed(1, 1000);
            }
        }
    };

}
