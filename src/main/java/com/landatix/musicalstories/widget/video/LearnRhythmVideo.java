package com.landatix.musicalstories.widget.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.databinding.ItemMediaRhythmLearnCollectionBinding;
import com.landatix.musicalstories.databinding.ItemMediaRhythmLearnProgressPartBinding;
import com.landatix.musicalstories.ui.rhythm.learn.CenterShowHorizontalScrollView;
import com.landatix.musicalstories.ui.rhythm.learn.RhythmLearnConfigModel;
import com.library.videoplayer.GSYVideoManager;
import com.library.videoplayer.video.StandardGSYVideoPlayer;

import java.util.ArrayList;
import java.util.List;

/**
 * Player of a rhythm lesson video cut into parts (from the lesson's config). The parts stand in a
 * strip under the video: a tap plays that part alone. The collection menu lists the parts to tick;
 * confirm plays the ticked parts one after another. Loop starts the played parts over when the
 * last one ends; otherwise playback pauses there.
 */
public class LearnRhythmVideo extends StandardGSYVideoPlayer {

    private ImageView mCoverImage;
    private CenterShowHorizontalScrollView mPartScrollView;
    private GridView mGridView;
    private View mLayoutCollection;
    private TextView mTvCollectionLabel;
    private TextView mTvAllSelect;
    private TextView mTvConfirm;
    private TextView mTvLoop;

    // The lists are made in init, which the base constructor calls before field initialisers run.
    private List<RhythmLearnConfigModel> mParts;
    /** Ticked in the collection menu, one flag a part. */
    private List<Boolean> mSelected;
    /** Indexes into mParts of the parts being played, in order. */
    private List<Integer> mPlayList;
    /** Position in mPlayList of the part playing now. */
    private int mPlayIndex;
    /** Whether playback has been seen inside the part playing since the seek to it. */
    private boolean mPartReached;
    private boolean mLoop;
    private CollectionAdapter mCollectionAdapter;

    public LearnRhythmVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public LearnRhythmVideo(Context context) {
        super(context);
    }

    public LearnRhythmVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.rhythm_learn_video;
    }

    @Override
    protected void init(Context context) {
        super.init(context);

        mParts = new ArrayList<>();
        mSelected = new ArrayList<>();
        mPlayList = new ArrayList<>();

        mCoverImage = findViewById(R.id.thumbImage);
        mPartScrollView = findViewById(R.id.horizontalScrollView);
        mGridView = findViewById(R.id.gridView);
        mLayoutCollection = findViewById(R.id.layout_collection);
        mTvCollectionLabel = findViewById(R.id.text_collection_label);
        mTvAllSelect = findViewById(R.id.text_all_select_button);
        mTvConfirm = findViewById(R.id.tv_confirm);
        mTvLoop = findViewById(R.id.tv_loop);

        findViewById(R.id.image_menu_open_button).setOnClickListener(
                v -> showCollection(mLayoutCollection.getVisibility() != VISIBLE));

        // All ticked: untick all; otherwise tick all.
        mTvAllSelect.setOnClickListener(v -> {
            boolean allSelected = !mSelected.contains(Boolean.FALSE);
            for (int i = 0; i < mSelected.size(); i++) {
                mSelected.set(i, !allSelected);
            }
            mCollectionAdapter.notifyDataSetChanged();
        });

        // Plays the ticked parts; with none ticked the menu stays open.
        mTvConfirm.setOnClickListener(v -> {
            List<Integer> list = new ArrayList<>();
            for (int i = 0; i < mSelected.size(); i++) {
                if (mSelected.get(i)) {
                    list.add(i);
                }
            }
            if (list.isEmpty()) {
                return;
            }
            showCollection(false);
            playParts(list);
        });

        mTvLoop.setOnClickListener(v -> {
            mLoop = !mLoop;
            mTvLoop.setSelected(mLoop);
        });

        mCollectionAdapter = new CollectionAdapter();
        mGridView.setAdapter(mCollectionAdapter);
        mGridView.setOnItemClickListener((parent, view, position, id) -> {
            mSelected.set(position, !mSelected.get(position));
            mCollectionAdapter.notifyDataSetChanged();
        });

        showCollection(false);

        if (mThumbImageViewLayout != null &&
                (mCurrentState == -1
                        || mCurrentState == CURRENT_STATE_NORMAL
                        || mCurrentState == CURRENT_STATE_ERROR)) {
            mThumbImageViewLayout.setVisibility(VISIBLE);
        }
    }

    public void loadCoverImage(String url, int res) {
        // frame(1000000) is in microseconds: the cover is the frame at one second of the video.
        Glide.with(getContext().getApplicationContext())
                .load(url)
                .apply(
                        new RequestOptions()
                                .frame(1000000)
                                .centerCrop()
                                .error(res)
                                .placeholder(res))
                .into(mCoverImage);
    }

    /**
     * Sets the lesson's parts: all ticked, and all played in order until the user picks others.
     */
    public void setPartDataCollection(List<RhythmLearnConfigModel> models) {
        mParts.clear();
        mSelected.clear();
        mPlayList.clear();
        mPartScrollView.clearAllView();
        if (models != null) {
            mParts.addAll(models);
        }
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < mParts.size(); i++) {
            mSelected.add(Boolean.TRUE);
            mPlayList.add(i);

            ItemMediaRhythmLearnProgressPartBinding binding =
                    ItemMediaRhythmLearnProgressPartBinding.inflate(inflater, mPartScrollView.getLinear(), false);
            binding.tvPart.setText(partName(mParts.get(i)));
            final int partIndex = i;
            binding.getRoot().setOnClickListener(v -> {
                List<Integer> list = new ArrayList<>();
                list.add(partIndex);
                playParts(list);
            });
            mPartScrollView.addItemView(binding.getRoot(), i);
        }
        mPlayIndex = 0;
        mPartReached = false;
        mCollectionAdapter.notifyDataSetChanged();
        if (!mParts.isEmpty()) {
            mPartScrollView.selectTab(0);
        }
    }

    /**
     * Stops playback and goes back to the first of the parts being played, with the cover shown.
     */
    public void stopAndReset() {
        if (isCurrentMediaListener()) {
            GSYVideoManager.releaseAllVideos();
        }
        mPlayIndex = 0;
        mPartReached = false;
        mCurrentPosition = 0;
        if (!mPlayList.isEmpty()) {
            mPartScrollView.selectTab(mPlayList.get(0));
        }
    }

    private void playParts(List<Integer> list) {
        mPlayList.clear();
        mPlayList.addAll(list);
        playPart(0);
    }

    /**
     * Plays the part at the given position of mPlayList from its start: a seek when this player
     * has the video open, otherwise a start that seeks once prepared.
     */
    private void playPart(int playIndex) {
        mPlayIndex = playIndex;
        mPartReached = false;
        int partIndex = mPlayList.get(playIndex);
        RhythmLearnConfigModel part = mParts.get(partIndex);
        mPartScrollView.selectTab(partIndex);
        if (isCurrentMediaListener() && (mCurrentState == CURRENT_STATE_PLAYING
                || mCurrentState == CURRENT_STATE_PAUSE || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START)) {
            GSYVideoManager.instance().seekTo(part.getStartTime());
            if (mCurrentState == CURRENT_STATE_PAUSE) {
                onVideoResume(false);
            }
        } else {
            mCurrentPosition = part.getStartTime();
            startPlayLogic();
        }
    }

    /**
     * Called as playback moves: at the end of the part playing, goes on to the next one, or over
     * to the first with loop on; after the last without loop, pauses.
     */
    @Override
    protected void setProgressAndTime(int progress, int secProgress, int currentTime, int totalTime) {
        super.setProgressAndTime(progress, secProgress, currentTime, totalTime);
        if (mCurrentState != CURRENT_STATE_PLAYING || mPlayList.isEmpty() || mPlayIndex >= mPlayList.size()) {
            return;
        }
        RhythmLearnConfigModel part = mParts.get(mPlayList.get(mPlayIndex));
        // A position from before the seek to this part has landed is not taken as its end.
        if (!mPartReached) {
            mPartReached = currentTime >= part.getStartTime() && currentTime < part.getEndTime();
            return;
        }
        if (currentTime < part.getEndTime()) {
            return;
        }
        if (mPlayIndex + 1 < mPlayList.size()) {
            playPart(mPlayIndex + 1);
        } else if (mLoop) {
            playPart(0);
        } else {
            // Paused at the first of the parts, so that a resume plays them again.
            onVideoPause();
            mPlayIndex = 0;
            mPartReached = false;
            mCurrentPosition = mParts.get(mPlayList.get(0)).getStartTime();
            GSYVideoManager.instance().seekTo(mCurrentPosition);
        }
    }

    /**
     * The video ran to its end before a part end was seen: with loop on, the parts start over.
     */
    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();
        if (mLoop && !mPlayList.isEmpty()) {
            playPart(0);
        } else {
            mPlayIndex = 0;
            mPartReached = false;
        }
    }

    private void showCollection(boolean show) {
        int visibility = show ? VISIBLE : GONE;
        setViewShowState(mLayoutCollection, visibility);
        setViewShowState(mGridView, visibility);
        setViewShowState(mTvCollectionLabel, visibility);
        setViewShowState(mTvAllSelect, visibility);
        setViewShowState(mTvConfirm, visibility);
    }

    private static String partName(RhythmLearnConfigModel part) {
        String content = part.getContent();
        return content == null || content.isEmpty() ? String.valueOf(part.getIndex()) : content;
    }

    /**
     * The collection menu: one tickable cell a part.
     */
    private class CollectionAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mParts.size();
        }

        @Override
        public Object getItem(int position) {
            return mParts.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ItemMediaRhythmLearnCollectionBinding binding;
            if (convertView == null) {
                binding = ItemMediaRhythmLearnCollectionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                binding.getRoot().setTag(binding);
            } else {
                binding = (ItemMediaRhythmLearnCollectionBinding) convertView.getTag();
            }
            binding.tvPart.setText(partName(mParts.get(position)));
            binding.ivSelectedIcon.setVisibility(mSelected.get(position) ? VISIBLE : INVISIBLE);
            return binding.getRoot();
        }
    }
}
