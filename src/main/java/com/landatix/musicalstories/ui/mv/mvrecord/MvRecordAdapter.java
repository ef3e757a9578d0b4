/*
 * Shows one recording card for an MV resource as a vlayout DelegateAdapter section: a cover video
 * player, name, duration, theme tag and record, rerecord, play-recording, play-original, share and
 * delete buttons. The host supplies the resource and its config through setRecordResourceData and
 * the user's recording through setRecordModel, and each call rebinds the card. onBind shows either
 * the record button alone or the rerecord, playback, share and delete set, depending on whether
 * the recording has a path. Record, rerecord, share and delete go to the OnActionListener, while
 * the two play buttons stop all running videos and play a local file in the card's own player.
 */
package com.landatix.musicalstories.ui.mv.mvrecord;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.manager.SDCardFileManager;
import com.landatix.musicalstories.model.RecordModel;
import com.landatix.musicalstories.model.ResourceModel;
import com.landatix.musicalstories.utils.MD5Util;
import com.landatix.musicalstories.widget.video.MvRecordPlayVideo;
import com.library.videoplayer.GSYVideoManager;
import com.library.videoplayer.builder.GSYVideoOptionBuilder;

import java.io.File;

public class MvRecordAdapter extends DelegateAdapter.Adapter<MvRecordAdapter.MvRecordViewHolder> {

    /**
     * Play tag applied to the card's player on every bind; it is public so other code can use the
     * same tag.
     */
    public static final String VIDEO_TAG = "mv_player";

    private Context mContext;
    private LayoutHelper mLayoutHelper;
    private ResourceModel mResourceModel;
    private MvRecordConfig mMvRecordConfig;
    private RecordModel mRecordModel;
    private OnActionListener mListener;
    /**
     * Shared with the view holder: its play and rerecord handlers clear it, and onBind reads it to
     * show or hide the completion hint.
     */
    private boolean isVisibleCompleteHint;//是否显示录制完成提示

    public MvRecordAdapter(Context context, LayoutHelper layoutHelper) {
        mContext = context;
        mLayoutHelper = layoutHelper;
    }

    /**
     * Both values are needed before the card can bind: onBindViewHolder does nothing while the
     * resource is null, and onBind and the play-original handler read the config's originalMp4.
     */
    public void setRecordResourceData(ResourceModel resourceModel, MvRecordConfig mvRecordConfig){
         this.mResourceModel = resourceModel;
         this.mMvRecordConfig = mvRecordConfig;

         notifyDataSetChanged();
    }

    /**
     * A null model, or one with an empty path, makes onBind show only the record button.
     */
    public void setRecordModel(RecordModel recordModel){
         this.mRecordModel = recordModel;

         notifyDataSetChanged();
    }

    /**
     * Does not request a rebind, so the new value appears at the next bind, for example after
     * setRecordModel.
     */
    public void setVisibleCompleteHint(boolean isVisibleCompleteHint){
        this.isVisibleCompleteHint = isVisibleCompleteHint;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public MvRecordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_recycler_mv_record, parent, false);
        return new MvRecordViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MvRecordViewHolder holder, int position) {
        // With no resource set yet the card keeps its inflated defaults.
        if(mResourceModel != null) {
            holder.mTvName.setText(mResourceModel.getName());
            holder.mTvDuration.setText(mResourceModel.getDuration());
            holder.onBind(position, mResourceModel, mRecordModel);

            // Each of the three handled theme types sets its own background drawable, text colour
            // and label; any other type leaves the tag view as it was last bound.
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


    }

    public class MvRecordViewHolder extends RecyclerView.ViewHolder {

        private MvRecordPlayVideo recordCoverVideo;
        /**
         * One builder per holder, reused and rebuilt onto the player on each bind.
         */
        GSYVideoOptionBuilder gsyVideoOptionBuilder;
        private AppCompatTextView mTvName;
        private AppCompatTextView mTvDuration;
        private AppCompatTextView mTvThemeType;
        private AppCompatImageView mIvMyRecord;
        private AppCompatImageView mIvRecordBtn;
        private AppCompatImageView mIvReRecordBtn;
        private AppCompatImageView mIvOriginalBtn;
        private AppCompatImageView mIvShareBtn;
        private AppCompatImageView mIvDeleteBtn;
        private AppCompatImageView mIvMvRecordCompleteHint;
        private AppCompatImageView mIvExistRecordFileIcon;


        /**
         * Runs once from the constructor so binds and click handlers reuse the same view
         * references.
         */
        private void findView(View view){
            recordCoverVideo = view.findViewById(R.id.videoPlayer);
            mTvName =  view.findViewById(R.id.tv_resource_name);
            mTvDuration =  view.findViewById(R.id.tv_total_duration);
            mTvThemeType =  view.findViewById(R.id.tv_theme_type);
            mIvMyRecord =  view.findViewById(R.id.iv_my_record_btn);
            mIvRecordBtn = view.findViewById(R.id.iv_record_btn);
            mIvReRecordBtn =  view.findViewById(R.id.iv_rerecord_btn);
            mIvOriginalBtn =  view.findViewById(R.id.iv_original_btn);
            mIvShareBtn =  view.findViewById(R.id.iv_record_share_btn);
            mIvDeleteBtn =  view.findViewById(R.id.iv_record_delete_btn);
            mIvMvRecordCompleteHint =  view.findViewById(R.id.iv_mv_record_complete_hint);
            mIvExistRecordFileIcon = view.findViewById(R.id.iv_exist_record_icon);
        }

        public MvRecordViewHolder(View view) {
            super(view);


            findView(view);


            gsyVideoOptionBuilder = new GSYVideoOptionBuilder();

            // Handlers are attached once but read the adapter's fields only when clicked, so they
            // always act on the latest values given to the setters rather than those present at
            // creation.
            mIvMyRecord.setOnClickListener(v -> {
                isVisibleCompleteHint = false;
                mIvMvRecordCompleteHint.setVisibility(View.GONE);

                recordCoverVideo.setVideoTypeIcon(R.drawable.mv_record_play_icon);
                // This button is visible only when the recording has a non-empty path, so
                // mRecordModel is set whenever it can be tapped.
                String filePath = mRecordModel.getPath();
                // Releases every player first so that only this card's player runs once the new
                // file starts.
                GSYVideoManager.releaseAllVideos();
                recordCoverVideo.setUp("file:///" + filePath, false, null);
                recordCoverVideo.startPlayLogic();
            });

            mIvRecordBtn.setOnClickListener(v -> {
                if(mListener != null) mListener.onActionRecord(mResourceModel, mMvRecordConfig);
            });

            // The hint is cleared only when a listener exists to receive the rerecord action.
            mIvReRecordBtn.setOnClickListener(v -> {
                if(mListener != null) {
                    isVisibleCompleteHint = false;
                    mIvMvRecordCompleteHint.setVisibility(View.GONE);

                    mListener.onActionRerecord(mResourceModel, mMvRecordConfig);
                }
            });

            mIvOriginalBtn.setOnClickListener(v -> {
                isVisibleCompleteHint = false;
                mIvMvRecordCompleteHint.setVisibility(View.GONE);
                recordCoverVideo.setVideoTypeIcon(R.drawable.ic_mv_original_play_icon);
                // Path is the SD-card resource directory, then a folder named by the MD5 of the
                // resource URL, then the config's originalMp4 file name; for a URL hashing to h
                // and a name o.mp4 this gives <resource dir>/h/o.mp4.
                String filePath = new File(SDCardFileManager.getResourceFileForSDCard(mContext), MD5Util.MD5(mResourceModel.getUrl()) + File.separator + mMvRecordConfig.getOriginalMp4()).getPath();
                GSYVideoManager.releaseAllVideos();
                recordCoverVideo.setUp("file:///" + filePath, false, null);
                recordCoverVideo.startPlayLogic();
            });

            mIvShareBtn.setOnClickListener(v -> {
                if(mListener != null) {
                    mListener.onActionShare(mRecordModel);
                }
            });

            mIvDeleteBtn.setOnClickListener(v -> {
                    if(mListener != null){
                        mListener.onActionDelete(mRecordModel);
                    }
            });

        }

        /**
         * A single test picks the button set: a recording counts as present only when it is
         * non-null and its path is non-empty.
         */
        public void onBind(int position, ResourceModel resourceModel, RecordModel recordModel) {

            if(recordModel != null && !TextUtils.isEmpty(recordModel.getPath())){
                mIvReRecordBtn.setVisibility(View.VISIBLE);
                mIvRecordBtn.setVisibility(View.GONE);
                mIvMyRecord.setVisibility(View.VISIBLE);
                mIvShareBtn.setVisibility(View.VISIBLE);
                mIvDeleteBtn.setVisibility(View.VISIBLE);
                mIvExistRecordFileIcon.setVisibility(View.VISIBLE);
            }else{
                mIvReRecordBtn.setVisibility(View.GONE);
                mIvRecordBtn.setVisibility(View.VISIBLE);
                mIvMyRecord.setVisibility(View.GONE);
                mIvShareBtn.setVisibility(View.GONE);
                mIvDeleteBtn.setVisibility(View.GONE);
                mIvExistRecordFileIcon.setVisibility(View.GONE);
            }

            // Re-applied on every bind so a hidden hint stays hidden after a rebind and a newly
            // set flag takes effect.
            mIvMvRecordCompleteHint.setVisibility(isVisibleCompleteHint ? View.VISIBLE : View.GONE);

            // The cover comes from the same local original-clip path that the play-original button
            // uses, with home_default_bg passed alongside it.
            String imageUrl = new File(SDCardFileManager.getResourceFileForSDCard(mContext), MD5Util.MD5(mResourceModel.getUrl()) + File.separator + mMvRecordConfig.getOriginalMp4()).getPath();
            recordCoverVideo.loadCoverImage(imageUrl, R.drawable.home_default_bg);

            // The options are rebuilt onto the player on every bind, taking the holder's current
            // adapter position and the shared play tag.
            gsyVideoOptionBuilder
                    .setIsTouchWiget(false)
                    .setSetUpLazy(true)
                    .setVideoTitle("")
                    .setCacheWithPlay(false)
                    .setRotateViewAuto(false)
                    .setLockLand(true)
                    .setPlayTag(VIDEO_TAG)
                    .setShowFullAnimation(false)
                    .setNeedLockFull(false)
                    .setPlayPosition(getAdapterPosition())
                    .build(recordCoverVideo);

            // Hidden after the options are applied; the card shows the resource name and duration
            // in its own text views instead.
            recordCoverVideo.getTitleTextView().setVisibility(View.GONE);
            recordCoverVideo.getBackButton().setVisibility(View.GONE);

           //点击全屏按钮进入全屏
            recordCoverVideo.getFullscreenButton().setOnClickListener(view -> recordCoverVideo.startWindowFullscreen(MvRecordAdapter.this.mContext, true, true));
        }
    }

    /**
     * A null listener is allowed; every handler that forwards to it checks for null first.
     */
    public void setOnActionListener(OnActionListener listener) {
        mListener = listener;
    }

    /**
     * The adapter always provides exactly one card.
     */
    @Override
    public int getItemCount() {
        return 1;
    }

    /**
     * Actions the adapter leaves to its host: record and rerecord receive the current resource and
     * config, and share and delete receive the current recording.
     */
    public interface OnActionListener {
        void onActionRerecord(ResourceModel resourceModel, MvRecordConfig mvRecordConfig);

        void onActionRecord(ResourceModel resourceModel, MvRecordConfig mMvRecordConfig);

        void onActionShare(RecordModel recordModel);

        void onActionDelete(RecordModel recordModel);
    }
}
