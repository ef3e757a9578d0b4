/*
 * Shows one row per PictureRecordConfig page: the page's picture as the thumbnail of an audio
 * player, a page label, a theme tag and the recording buttons. Which buttons appear depends on
 * whether the record map, keyed by page id, has an entry for the row's page. Every row's click
 * handler reads its page from the row's tag, which onBindViewHolder sets, and most handlers pass
 * the action on to OnActionListener. The try button instead plays the saved recording in the row's
 * own player. The caller sets two adapter-wide positions, the next-button row and the
 * completion-hint row, and onBind compares each row's index with them, so a caller that changes
 * them must rebind the rows for the change to show.
 */
package com.landatix.musicalstories.ui.story.storyspeak.record;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.manager.SDCardFileManager;
import com.landatix.musicalstories.model.RecordModel;
import com.landatix.musicalstories.model.ResourceModel;
import com.landatix.musicalstories.ui.story.storyspeak.home.PictureRecordConfig;
import com.landatix.musicalstories.utils.MD5Util;
import com.landatix.musicalstories.widget.video.PictureRecordPlayerAudio;
import com.library.videoplayer.builder.GSYVideoOptionBuilder;
import com.library.videoplayer.listener.GSYSampleCallBack;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class StorySpeakRecordAdapter extends RecyclerView.Adapter<StorySpeakRecordAdapter.PictureRecordViewHolder> {

    /**
     * All row players share this play tag, and each row's index is its play position, so the video
     * manager can tell which row is playing.
     */
    public static final String PICTURE_RECORD_ITEM_PLAY_TAG = "picture_record_item_player";
    private Context mContext;
    private OnActionListener mListener;
    private LayoutInflater mLayoutInflater;
    /**
     * Keyed by PictureRecordConfig.getId(), not by adapter position; a null map means no page has
     * a recording.
     */
    private HashMap<Integer, RecordModel> mRecordModelMap;
    private ResourceModel mResourceModel;
    private ArrayList<PictureRecordConfig> mList;
    /**
     * -1 matches no row because adapter positions start at 0.
     */
    private int visibleNextPosition = -1;
    private int visibleTryHintPosition = -1;

    public StorySpeakRecordAdapter(Context context, ResourceModel resourceModel, ArrayList<PictureRecordConfig> list,
                                   HashMap<Integer, RecordModel> recordModelMap) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        mResourceModel = resourceModel;
        mRecordModelMap = recordModelMap;
        mList = list;
    }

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

    @NonNull
    @Override
    public PictureRecordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_recycler_picture_record, parent, false);
        return new PictureRecordViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PictureRecordViewHolder holder, int position) {
        PictureRecordConfig pictureRecordConfig = mList.get(position);
        // The tag is set before onBind because the click listeners are made only once per holder
        // and read the page from this tag; without it, a recycled holder would act on the page it
        // showed before.
        holder.itemView.setTag(pictureRecordConfig);
        holder.onBind(pictureRecordConfig, position);
        // A page with a recording shows the recorded mark with rerecord, try and delete; a page
        // without one shows only record.
        if (mRecordModelMap != null && mRecordModelMap.get(pictureRecordConfig.getId()) != null) {
            holder.mIvExistRecord.setVisibility(View.VISIBLE);
            holder.mIvRecordBtn.setVisibility(View.GONE);
            holder.mIvRerecordBtn.setVisibility(View.VISIBLE);
            holder.mIvTryBtn.setVisibility(View.VISIBLE);
            holder.mIvDeleteBtn.setVisibility(View.VISIBLE);
        } else {
            holder.mIvExistRecord.setVisibility(View.GONE);
            holder.mIvRecordBtn.setVisibility(View.VISIBLE);
            holder.mIvRerecordBtn.setVisibility(View.GONE);
            holder.mIvTryBtn.setVisibility(View.GONE);
            holder.mIvDeleteBtn.setVisibility(View.GONE);
        }

        // The theme comes from the single shared resource, so every row gets the same tag. A theme
        // type outside the three cases leaves the tag as it was.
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
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty list of rows instead of an exception.
        return mList == null ? 0 : mList.size();
    }


    public interface OnActionListener {
        void onActionRecord(PictureRecordConfig pictureRecordConfig);

        void onActionRerecord(PictureRecordConfig pictureRecordConfig);

        void onActionDelete(RecordModel record);

        void onActionNextPart();
    }


    public class PictureRecordViewHolder extends RecyclerView.ViewHolder {

        private PictureRecordPlayerAudio mPicturePlayerAudio;
        private AppCompatTextView mTvPageIndex;
        private AppCompatImageView mIvExistRecord;
        private AppCompatTextView mTvThemeType;
        private AppCompatImageView mIvRecordBtn;
        private AppCompatImageView mIvRerecordBtn;
        private AppCompatImageView mIvTryBtn;
        private AppCompatImageView mIvDeleteBtn;

        private AppCompatImageView mIvCompleteHint;
        private AppCompatImageView mIvRecordNextBtn;
        GSYVideoOptionBuilder gsyVideoOptionBuilder;

        public PictureRecordViewHolder(@NonNull View itemView) {
            super(itemView);

            mPicturePlayerAudio = itemView.findViewById(R.id.picturePlayerAudio);
            mTvPageIndex = itemView.findViewById(R.id.tv_page_index);
            mIvExistRecord = itemView.findViewById(R.id.iv_record_exit_icon);
            mTvThemeType = itemView.findViewById(R.id.tv_theme_type);
            mIvRecordBtn = itemView.findViewById(R.id.iv_record);
            mIvRerecordBtn = itemView.findViewById(R.id.iv_rerecord);
            mIvTryBtn = itemView.findViewById(R.id.iv_try);
            mIvDeleteBtn = itemView.findViewById(R.id.iv_delete);

            mIvCompleteHint = itemView.findViewById(R.id.iv_picture_record_complete_hint);
            mIvRecordNextBtn = itemView.findViewById(R.id.iv_picture_record_next);

            gsyVideoOptionBuilder = new GSYVideoOptionBuilder();

            // These listeners are attached once per holder and stay in place through rebinding; a
            // click with no listener set is ignored.
            mIvRecordBtn.setOnClickListener(view -> {
                if (mListener != null) {
                    mListener.onActionRecord((PictureRecordConfig) itemView.getTag());
                }
            });

            mIvRerecordBtn.setOnClickListener(view -> {
                if (mListener != null) {
                    mListener.onActionRerecord((PictureRecordConfig) itemView.getTag());
                }
            });

            mIvTryBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping try on the hinted row clears the adapter-wide hint position as well
                    // as hiding the view, so a later rebind does not show the hint again.
                    if (getLayoutPosition() == visibleTryHintPosition) {
                        visibleTryHintPosition = -1;
                        mIvCompleteHint.setVisibility(View.GONE);
                    }
                    PictureRecordConfig pictureRecordConfig = (PictureRecordConfig) itemView.getTag();
                    RecordModel record = mRecordModelMap.get(pictureRecordConfig.getId());
                    if (record != null) {
                        // Plays the saved file through a file URL built from the record's path.
                        mPicturePlayerAudio.setUp("file:///" + record.getPath(), false, record.getIndex());
                        mPicturePlayerAudio.startPlayLogic();
                    }
                }
            });

            mIvDeleteBtn.setOnClickListener(view -> {
                PictureRecordConfig pictureRecordConfig = (PictureRecordConfig) itemView.getTag();
                if (mListener != null) {
                    // The delete button is visible only when the map has an entry for this page,
                    // so the record passed on is normally present.
                    RecordModel record = mRecordModelMap.get(pictureRecordConfig.getId());
                    mListener.onActionDelete(record);
                }
            });

            mIvRecordNextBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onActionNextPart();
                    }
                }
            });
        }

        public void onBind(PictureRecordConfig pictureRecordConfig, int postionIndex) {
            // The label shows the page id padded to two digits in the default locale; id 7 appears
            // as 07.
            mTvPageIndex.setText(String.format(Locale.getDefault(), "第%02d页", pictureRecordConfig.getId()));

            // Thumbnails are read from a folder named by the MD5 of the resource URL under the SD
            // card resource directory, so all pages of one resource share one folder, each with
            // its own image path.
            String imageCacheFolderPath = SDCardFileManager.getResourceFileForSDCard(mContext) + File.separator +
                    MD5Util.MD5(mResourceModel.getUrl());

            File audioFile = new File(imageCacheFolderPath, pictureRecordConfig.getImagePath());
            mPicturePlayerAudio.setThunmbnail(audioFile.getPath());

            if (visibleNextPosition == postionIndex) {
                // The next button appears only on the chosen row, and only while some page still
                // has no recording: with 5 pages and 4 records it is shown, with 5 records it is
                // hidden. The map's size is compared with the list's size, not matched id by id.
                if (mRecordModelMap != null && mRecordModelMap.size() == mList.size()) {
                    mIvRecordNextBtn.setVisibility(View.GONE);
                } else {
                    mIvRecordNextBtn.setVisibility(View.VISIBLE);
                }
            } else {
                mIvRecordNextBtn.setVisibility(View.GONE);
            }

            if (visibleTryHintPosition == postionIndex) {
                mIvCompleteHint.setVisibility(View.VISIBLE);
            } else {
                mIvCompleteHint.setVisibility(View.GONE);
            }

            // The holder's one builder is configured again on each bind and applied to the row
            // player with this row's play position, with lazy setup; the try button gives the
            // actual source later through setUp.
            gsyVideoOptionBuilder
                    .setIsTouchWiget(false)
                    .setUrl("")
                    .setSetUpLazy(true)
                    .setVideoTitle("")
                    .setCacheWithPlay(false)
                    .setRotateViewAuto(false)
                    .setLockLand(true)
                    .setPlayTag(PICTURE_RECORD_ITEM_PLAY_TAG)
                    .setShowFullAnimation(false)
                    .setNeedLockFull(false)
                    .setPlayPosition(postionIndex)
                    .setVideoAllCallBack(new GSYSampleCallBack() {
                        @Override
                        public void onAutoComplete(String url, Object... objects) {
                            super.onAutoComplete(url, objects);
                            // When playback ends in fullscreen, the player returns to the row.
                            if (mPicturePlayerAudio.isIfCurrentIsFullscreen()) {
                                mPicturePlayerAudio.onBackFullscreen();
                            }
                        }
                    }).build(mPicturePlayerAudio);

            mPicturePlayerAudio.getTitleTextView().setVisibility(View.GONE);
            //设置返回键
            mPicturePlayerAudio.getBackButton().setVisibility(View.GONE);
            // The fullscreen click listener is replaced on every bind and opens the player in a
            // fullscreen window.
            mPicturePlayerAudio.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPicturePlayerAudio.startWindowFullscreen(mContext, true, true);
                }
            });
        }
    }

    /**
     * May be left null; the record, rerecord, delete and next clicks then do nothing, while the
     * try button still plays the recording.
     */
    public void setOnActionListener(OnActionListener onActionListener) {
        mListener = onActionListener;
    }
}
