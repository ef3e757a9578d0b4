/*
 * Binds one row per segment config of a story resource. Each row shows the segment label, the
 * length of the segment's original video, the resource's theme tag and a video player. It shows
 * record controls or playback, share and delete controls depending on whether the record map holds
 * a recording with a non-empty path for that config's id. The original video is always looked up
 * under the SD-card resource directory, in a folder named by the MD5 of the resource URL. Record,
 * re-record, share, delete and next clicks go out through OnActionListener, while the two play
 * buttons drive the row's player directly.
 */
package com.landatix.musicalstories.ui.story.storyrecord.record;

import Jni.VideoUitls;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.manager.SDCardFileManager;
import com.landatix.musicalstories.model.RecordModel;
import com.landatix.musicalstories.model.ResourceModel;
import com.landatix.musicalstories.ui.story.storyrecord.home.StoryRecordConfig;
import com.landatix.musicalstories.utils.MD5Util;
import com.landatix.musicalstories.widget.video.StoryPlayerVideo;
import com.library.videoplayer.GSYVideoManager;
import com.library.videoplayer.builder.GSYVideoOptionBuilder;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class StoryRecordAdapter extends RecyclerView.Adapter<StoryRecordAdapter.StoryRecordViewHolder> {

    /**
     * Shared play tag that onBind sets on every row's player, together with that row's position as
     * its play position.
     */
    public static final String VIDEO_TAG = "story_player";
    private Context mContext;
    private ResourceModel mResourceModel;
    private List<StoryRecordConfig> mList;

    /**
     * Recordings keyed by StoryRecordConfig id, not by adapter position. The adapter keeps the
     * caller's map itself and reads it on every bind and click, so changes to it appear once rows
     * are rebound; onBind treats null as no recordings.
     */
    private HashMap<Integer, RecordModel> mRecordModelMap;

    /**
     * Adapter position whose row may show the next button; -1 matches no row. It is read only in
     * onBind, so after changing it the caller must rebind the affected rows.
     */
    private int visibleNextPosition = -1;

    /**
     * Adapter position whose row shows the recording-complete hint; -1 matches no row. Clicking
     * that row's my-record button resets it to -1.
     */
    private int visibleTryHintPosition = -1;

    public int getVisibleNextPosition() {
        return visibleNextPosition;
    }

    public void setVisibleNextPosition(int visibleNextPosition) {
        this.visibleNextPosition = visibleNextPosition;
    }

    public int getVisibleTryHintPosition() {
        return visibleTryHintPosition;
    }

    public void setVisibleTryHintPosition(int visibleTryHintPosition) {
        this.visibleTryHintPosition = visibleTryHintPosition;
    }

    /**
     * The list and map references are kept, not copied, so the caller and the adapter share the
     * same collections.
     */
    public StoryRecordAdapter(Context context, ResourceModel resourceModel, List<StoryRecordConfig> list, HashMap<Integer, RecordModel> recordModelMap) {
        mContext = context;
        mResourceModel = resourceModel;
        mList = list;
        mRecordModelMap = recordModelMap;
    }

    @Override
    public StoryRecordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_recycler_story_record, parent, false);
        return new StoryRecordViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(StoryRecordViewHolder holder, int position) {

        StoryRecordConfig recordConfig = mList.get(position);

        // The config is stored as the row's tag because the click listeners are created once per
        // holder and must read at click time which config the recycled row currently shows.
        holder.itemView.setTag(recordConfig);
        holder.onBind(mResourceModel, recordConfig, position);
        // The segment label uses the config id rather than the adapter position.
        holder.mTvIndex.setText(String.format(Locale.getDefault(), "第%d段", recordConfig.getId()));

        String path = new File(SDCardFileManager.getResourceFileForSDCard(mContext), MD5Util.MD5(mResourceModel.getUrl()) + File.separator + recordConfig.getOriginalMp4()).getPath();

        // The value from VideoUitls is divided by 1000 twice with integer division, so 12,800,000
        // shows as 12 and any remainder is dropped.
        holder.mTvDuration.setText(String.format(Locale.getDefault(), "共%d秒", VideoUitls.getDuration(path) / 1000L / 1000L));

        //显示对应类型的主题
        switch (mResourceModel.getThemeType()) {
            case SEASONS:
                holder.mTvThemeType.setBackgroundResource(R.drawable.tag_theme_seasons_bg);
                holder.mTvThemeType.setTextColor(Color.parseColor("#41c968"));
                holder.mTvThemeType.setText(mContext.getResources().getString(R.string.theme_type_seasons));
                break;
            case CELEBRATION:
                holder.mTvThemeType.setBackgroundResource(R.drawable.tag_theme_celebration_bg);
                holder.mTvThemeType.setTextColor(Color.parseColor("#e23b31"));
                holder.mTvThemeType.setText(mContext.getResources().getString(R.string.theme_type_celebration));
                break;
            case ALLUSION:
                holder.mTvThemeType.setBackgroundResource(R.drawable.tag_theme_allusion_bg);
                holder.mTvThemeType.setTextColor(Color.parseColor("#7800ff"));
                holder.mTvThemeType.setText(mContext.getResources().getString(R.string.theme_type_allusion));
                break;
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of failing.
        return mList == null ? 0 : mList.size();
    }

    /**
     * Non-static inner class, so its listeners and onBind read the adapter's map, visible
     * positions and listener directly and see their current values.
     */
    public class StoryRecordViewHolder extends RecyclerView.ViewHolder {


        private AppCompatTextView mTvIndex;
        private AppCompatTextView mTvThemeType;
        private AppCompatTextView mTvDuration;
        private StoryPlayerVideo recordCoverVideo;
        private AppCompatImageView mIvExistFileIcon;
        private AppCompatImageView mIvRecordBtn, mIvReRecordBtn, mIvOriginalBtn, mIvShareBtn, mIvDeleteBtn;
        private AppCompatImageView mIvMyRecord;

        private AppCompatImageView mIvRecordCompleteHint;
        private AppCompatImageView mIvRecordNextBtn;

        AppCompatImageView mIvThumbnail;


        /**
         * One option builder per holder, reused and applied to the player again on every bind.
         */
        GSYVideoOptionBuilder gsyVideoOptionBuilder;

        public StoryRecordViewHolder(View itemView) {
            super(itemView);

            recordCoverVideo = itemView.findViewById(R.id.videoPlayer);
            mTvIndex = itemView.findViewById(R.id.tv_index);
            mTvDuration = itemView.findViewById(R.id.tv_total_duration);
            mTvThemeType = itemView.findViewById(R.id.tv_theme_type);
            mIvExistFileIcon = itemView.findViewById(R.id.iv_exist_record_icon);
            mIvMyRecord = itemView.findViewById(R.id.iv_my_record_btn);
            mIvRecordBtn = itemView.findViewById(R.id.iv_record_btn);
            mIvReRecordBtn = itemView.findViewById(R.id.iv_rerecord_btn);
            mIvOriginalBtn = itemView.findViewById(R.id.iv_original_btn);
            mIvShareBtn = itemView.findViewById(R.id.iv_record_share_btn);
            mIvDeleteBtn = itemView.findViewById(R.id.iv_record_delete_btn);

            mIvRecordCompleteHint = itemView.findViewById(R.id.iv_record_complete_hint);
            mIvRecordNextBtn = itemView.findViewById(R.id.iv_next_btn);
            mIvThumbnail = new AppCompatImageView(mContext);

            gsyVideoOptionBuilder = new GSYVideoOptionBuilder();

            // Plays the saved recording of the row's config. If this row shows the completion
            // hint, the hint is cleared both in the adapter's position and on screen, so it stays
            // hidden after later binds.
            mIvMyRecord.setOnClickListener(v -> {
                if (getLayoutPosition() == visibleTryHintPosition) {
                    visibleTryHintPosition = -1;
                    mIvRecordCompleteHint.setVisibility(View.GONE);
                }

                StoryRecordConfig tag = (StoryRecordConfig) itemView.getTag();

                // onBind shows this button only when a recording with a non-empty path exists for
                // this id.
                RecordModel recordModel = mRecordModelMap.get(tag.getId());
                GSYVideoManager.releaseAllVideos();
                recordCoverVideo.setVideoTypeIcon(R.drawable.img_record_player_type_icon);
                recordCoverVideo.setUp("file:///" + recordModel.getPath(), false, recordModel.getIndex());
                recordCoverVideo.startPlayLogic();
            });


            // Recording is left to the listener; with no listener set, the click does nothing.
            mIvRecordBtn.setOnClickListener(v -> {
                if (mListener != null) {
                    StoryRecordConfig tag = (StoryRecordConfig) itemView.getTag();
                    mListener.onActionRecord(mResourceModel, tag);
                }
            });

            mIvReRecordBtn.setOnClickListener(v -> {
                if (mListener != null) {
                    StoryRecordConfig tag = (StoryRecordConfig) itemView.getTag();
                    mListener.onActionRerecord(mResourceModel, tag);
                }
            });


            // Plays the downloaded original segment video from the same path onBindViewHolder
            // uses, passing the config id where the my-record button passes the recording's index.
            mIvOriginalBtn.setOnClickListener(v -> {
                StoryRecordConfig tag = (StoryRecordConfig) itemView.getTag();

                String path = new File(SDCardFileManager.getResourceFileForSDCard(mContext), MD5Util.MD5(mResourceModel.getUrl()) + File.separator + tag.getOriginalMp4()).getPath();
                GSYVideoManager.releaseAllVideos();
                recordCoverVideo.setVideoTypeIcon(R.drawable.ic_mv_original_play_icon);
                recordCoverVideo.setUp("file:///" + path, false, tag.getId());
                recordCoverVideo.startPlayLogic();
            });

            // Share and delete hand over the recording found by config id; onBind shows these
            // buttons only when such a recording exists.
            mIvShareBtn.setOnClickListener(v -> {
                if (mListener != null) {
                    StoryRecordConfig tag = (StoryRecordConfig) itemView.getTag();
                    RecordModel recordModel = mRecordModelMap.get(tag.getId());
                    mListener.onActionShare(recordModel);
                }
            });

            mIvDeleteBtn.setOnClickListener(v -> {
                if (mListener != null) {
                    StoryRecordConfig tag = (StoryRecordConfig) itemView.getTag();
                    RecordModel recordModel = mRecordModelMap.get(tag.getId());
                    mListener.onActionDelete(recordModel);
                }
            });


            // Moving on to the next segment is left entirely to the listener; this button does not
            // change the adapter's positions.
            mIvRecordNextBtn.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onActionNextPart();
                }
            });


        }

        /**
         * Picks the controls from the recording state, then sets the video cover and player
         * options. A recording counts only if its path is non-empty: a map entry with an empty
         * path still shows the record button and hides re-record, play, share and delete.
         */
        public void onBind(ResourceModel resourceModel, StoryRecordConfig storyRecordConfig, int position) {

            RecordModel recordModel = null;
            if (mRecordModelMap != null) {
                recordModel = mRecordModelMap.get(storyRecordConfig.getId());
            }

            if (recordModel != null && !TextUtils.isEmpty(recordModel.getPath())) {
                mIvExistFileIcon.setVisibility(View.VISIBLE);
                mIvReRecordBtn.setVisibility(View.VISIBLE);
                mIvRecordBtn.setVisibility(View.GONE);
                mIvMyRecord.setVisibility(View.VISIBLE);
                mIvShareBtn.setVisibility(View.VISIBLE);
                mIvDeleteBtn.setVisibility(View.VISIBLE);

            } else {
                mIvExistFileIcon.setVisibility(View.GONE);
                mIvReRecordBtn.setVisibility(View.GONE);
                mIvRecordBtn.setVisibility(View.VISIBLE);
                mIvMyRecord.setVisibility(View.GONE);
                mIvShareBtn.setVisibility(View.GONE);
                mIvDeleteBtn.setVisibility(View.GONE);
            }

            //判断是否显示下一步按钮
            if (visibleNextPosition == position) {
                // The next button appears only while the map has fewer entries than there are
                // configs: with 3 configs and 2 recordings it shows, with 3 and 3 it stays hidden.
                if (mRecordModelMap == null || mRecordModelMap.size() != mList.size()) {
                    mIvRecordNextBtn.setVisibility(View.VISIBLE);
                } else {
                    //无更多配置
                    mIvRecordNextBtn.setVisibility(View.GONE);
                }
            } else {
                mIvRecordNextBtn.setVisibility(View.GONE);
            }

            // Every branch sets visibility explicitly because recycled holders would otherwise
            // keep the previous row's hint.
            if (visibleTryHintPosition == position) {
                mIvRecordCompleteHint.setVisibility(View.VISIBLE);
            } else {
                mIvRecordCompleteHint.setVisibility(View.GONE);
            }

            // The same SD-card path as in onBindViewHolder, used here as the cover source, with
            // the default drawable passed to loadCoverImage.
            String path = new File(SDCardFileManager.getResourceFileForSDCard(mContext), MD5Util.MD5(mResourceModel.getUrl()) + File.separator + storyRecordConfig.getOriginalMp4()).getPath();

            recordCoverVideo.loadCoverImage(path, R.drawable.resource_list_default);

            // The options are applied on every bind because a recycled holder may now stand at a
            // different position, and the play position must match it.
            gsyVideoOptionBuilder
                    .setIsTouchWiget(false)
                    .setSetUpLazy(true)
                    .setVideoTitle(null)
                    .setCacheWithPlay(false)
                    .setRotateViewAuto(false)
                    .setLockLand(true)
                    .setPlayTag(VIDEO_TAG)
                    .setShowFullAnimation(true)
                    .setNeedLockFull(true)
                    .setPlayPosition(position)
                    .build(recordCoverVideo);

            // The title and back button are hidden on every bind, after the options have been
            // applied to the player.
            recordCoverVideo.getTitleTextView().setVisibility(View.GONE);
            recordCoverVideo.getBackButton().setVisibility(View.GONE);

            //设置全屏按键功能
            recordCoverVideo.getFullscreenButton().setOnClickListener(v -> {
                recordCoverVideo.startWindowFullscreen(mContext, true, true);
            });

        }
    }


    /**
     * May stay null; every listener-driven button checks it before calling.
     */
    private OnActionListener mListener;

    public void setOnActionListener(OnActionListener listener) {
        mListener = listener;
    }

    /**
     * Row actions the host handles: recording and re-recording get the resource and config, share
     * and delete get the recording found by config id.
     */
    public interface OnActionListener {

        void onActionNextPart();

        void onActionShare(RecordModel recordModel);

        void onActionDelete(RecordModel recordModel);

        void onActionRerecord(ResourceModel resourceModel, StoryRecordConfig config);

        void onActionRecord(ResourceModel resourceModel, StoryRecordConfig config);
    }
}
