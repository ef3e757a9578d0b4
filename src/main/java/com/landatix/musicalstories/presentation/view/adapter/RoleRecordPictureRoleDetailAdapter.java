/*
 * Shows the lyric lines of one role as a list in one of three modes, and plays back recorded lines
 * either one at a time or in sequence. mCurrentMode, mCurrentSelectIndex and mSelectDeleteList
 * decide how onBindViewHolder styles each row, and most state changes call notifyDataSetChanged to
 * restyle every row. playerManager plays a single line, while mAllplayerManager plays the rows one
 * after another: its end callback advances the index and calls allPlayStart again until the last
 * row, then reports onAllPlayEnd. Binding caches the highlighted holder in mCurrentViewHolder so
 * that player callbacks can write progress into its views without a rebind. The mode-switch
 * methods change only fields and do not rebind, so callers must refresh the list after calling
 * them.
 */
package com.landatix.musicalstories.presentation.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.presentation.view.AudioPlayerManager;
import com.landatix.musicalstories.presentation.view.role.model.RoleRecordPictureLyricViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * 图片绘本-角色-详情页面-单个角色的歌词界面适配器
 *
 * @see RoleRecordPictureLyricViewModel
 */
public class RoleRecordPictureRoleDetailAdapter extends
        RecyclerView.Adapter<RoleRecordPictureRoleDetailAdapter.PictureRecordViewHolder> {

    /**
     * Values for mCurrentMode; onBindViewHolder and the row click handler branch on them.
     */
    public static final int MODE_DEFAULT = 0;
    public static final int MODE_ALL_PLAY = 1;
    public static final int MODE_ALL_DELETE = 2;

    private Context mContext;
    private LayoutInflater mInflater;
    private List<RoleRecordPictureLyricViewModel> mList;
    /**
     * Rows ticked in delete mode. Membership is tested with contains and remove, so it depends on
     * the model's equality. It is emptied by exitsDeleteMode and deleteAllUnselect, and refilled
     * by deleteAllSelect.
     */
    private List<RoleRecordPictureLyricViewModel> mSelectDeleteList;
    private OnOperationListener mListener;
    /**
     * Adapter position of the highlighted row. It is reset to 0 by addItemList, exitsDeleteMode,
     * switchAllPlayMode and the end of all-play, and all-play advances it. setCurrentSelectItem
     * stores it without a range check.
     */
    private int mCurrentSelectIndex = 0;
    private int mCurrentMode = MODE_DEFAULT; //0 默认  1 全部播放  2 全部删除
    /**
     * Single-line player. startPlay creates it lazily and reuses it. stopPlay and stopSinglePlay
     * only stop it, while the all-play end callback stops it, releases it and nulls it.
     */
    private AudioPlayerManager playerManager;

    /**
     * All-play player. A new instance is built for each row unless a paused one is being resumed.
     */
    private AudioPlayerManager mAllplayerManager;

    /**
     * Holder last bound as the highlighted row in default or all-play mode, or whose audition
     * button was tapped. Callbacks check that its adapter position still equals
     * mCurrentSelectIndex before writing to it, because the holder may have been recycled for
     * another row.
     */
    private RoleRecordPictureRoleDetailAdapter.PictureRecordViewHolder mCurrentViewHolder;

    /**
     * When true, the highlighted row hides its record and rerecord buttons. The setter does not
     * rebind.
     */
    private boolean mIsTimeOut = false;

    /**
     * Set true when all-play finishes the last row, and false when a row click in all-play mode or
     * allPlayStart begins playback.
     */
    private boolean isAllPlayEnd;

    @Inject
    public RoleRecordPictureRoleDetailAdapter(Context context) {
        this.mContext = context;
        this.mInflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        mList = new ArrayList<>();
        mSelectDeleteList = new ArrayList<>();
    }

    @NonNull
    @Override
    public PictureRecordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(R.layout.item_role_record_picture_role_detail, parent,
                false);
        return new PictureRecordViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull PictureRecordViewHolder holder, int position) {

        // The model is stored as a tag so the click listeners in the holder read the row it
        // currently shows, since holders are reused across positions.
        RoleRecordPictureLyricViewModel itemModel = mList.get(position);
        holder.itemView.setTag(itemModel);

        // The same drawable serves as the placeholder while loading, the image on load error, and
        // the fallback for a null avatar. The image is cropped to a circle.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.ic_character_nor)
                .error(R.drawable.ic_character_nor)
                .fallback(R.drawable.ic_character_nor)
                .circleCrop();

        Glide.with(mContext)
                .load(itemModel.getAvatar())
                .apply(options)
                .into(holder.mImgAvatar);

        // Replaces each literal two-character backslash-r sequence in the content with a newline.
        holder.mTextContent.setText(itemModel.getContent().replace("\\r", "\n"));

        // The highlighted row gets larger text: 18 versus 16, in scaled pixels as
        // setTextSize(float) uses.
        if (mCurrentSelectIndex == position) {
            holder.mTextContent.setTextSize(18);
        } else {
            holder.mTextContent.setTextSize(16);
        }

        // In default mode the highlighted row expands with the avatar and the center controls.
        // Every other row collapses to its text and divider.
        if (mCurrentMode == MODE_DEFAULT) { //0 默认
            if (mCurrentSelectIndex == position) {
                // Caches the holder so the single-play callbacks can update this row directly.
                mCurrentViewHolder = holder;
                holder.itemView.setSelected(true);
                holder.mImgAvatar.setVisibility(View.VISIBLE);
                holder.mDivisionLine.setVisibility(View.GONE);
                // An unrecorded line offers only the record button, and only when the line is
                // neither uploaded nor timed out.
                if (TextUtils.isEmpty(itemModel.getRecordPath())) { //没有路径 说明是没录制
                    holder.mLayoutTop.setVisibility(View.GONE);
                    holder.mLayoutBottom.setVisibility(View.GONE);

                    if (itemModel.isUpload()){
                        holder.mLayoutCenter.setVisibility(View.GONE);
                        holder.mImgRecord.setVisibility(View.GONE);
                        holder.mTextContent.setTextColor(Color.parseColor("#7ff371"));
                    }else if (mIsTimeOut) {
                        holder.mLayoutCenter.setVisibility(View.GONE);
                        holder.mImgRecord.setVisibility(View.GONE);
                        holder.mTextContent.setTextColor(Color.parseColor("#ffffff"));
                    } else {
                        holder.mLayoutCenter.setVisibility(View.VISIBLE);
                        holder.mImgRecord.setVisibility(View.VISIBLE);
                        holder.mTextContent.setTextColor(Color.parseColor("#ffffff"));
                    }


                    holder.mImgAudition.setVisibility(View.GONE);
                    holder.mImgRerecord.setVisibility(View.GONE);
                    holder.mImgDelete.setVisibility(View.GONE);
                    holder.mDeleteRoleSelect.setVisibility(View.GONE);

                } else {
                    // A recorded line shows audition and delete. Rerecord is hidden when the line
                    // is uploaded or timed out.
                    holder.mLayoutTop.setVisibility(View.GONE);
                    holder.mLayoutCenter.setVisibility(View.VISIBLE);
                    holder.mLayoutBottom.setVisibility(View.GONE);

                    holder.mImgRecord.setVisibility(View.GONE);
                    if (itemModel.isUpload()){
                        holder.mImgRecord.setVisibility(View.GONE);
                        holder.mImgRerecord.setVisibility(View.GONE);
                        holder.mTextContent.setTextColor(Color.parseColor("#7ff371"));
                    }else if (mIsTimeOut) {
                        holder.mImgRecord.setVisibility(View.GONE);
                        holder.mImgRerecord.setVisibility(View.GONE);
                        holder.mTextContent.setTextColor(Color.parseColor("#7ff371"));
                    } else {
                        holder.mImgRecord.setVisibility(View.GONE);
                        holder.mImgRerecord.setVisibility(View.VISIBLE);
                        holder.mTextContent.setTextColor(Color.parseColor("#7ff371"));
                    }

                    holder.mImgAudition.setVisibility(View.VISIBLE);
                    holder.mImgDelete.setVisibility(View.VISIBLE);
                    holder.mDeleteRoleSelect.setVisibility(View.GONE);
                }
            } else {
                // Collapsed rows show no controls. The text colour is #999999 only for a line with
                // no recording that is not uploaded; every other case uses #337066.
                holder.itemView.setSelected(false);
                holder.mImgAvatar.setVisibility(View.GONE);
                holder.mDivisionLine.setVisibility(View.VISIBLE);
                holder.mLayoutTop.setVisibility(View.GONE);
                holder.mLayoutCenter.setVisibility(View.GONE);
                holder.mLayoutBottom.setVisibility(View.GONE);
                holder.mDeleteRoleSelect.setVisibility(View.GONE);
                if (TextUtils.isEmpty(itemModel.getRecordPath())) { //没有路径 说明是没录制
                    if (itemModel.isUpload()){
                        holder.mTextContent.setTextColor(Color.parseColor("#337066"));
                    }else {
                        holder.mTextContent.setTextColor(Color.parseColor("#999999"));
                    }
                } else {
                    if (itemModel.isUpload()){
                        holder.mTextContent.setTextColor(Color.parseColor("#337066"));
                    }else {
                        holder.mTextContent.setTextColor(Color.parseColor("#337066"));
                    }
                }
            }
        } else if (mCurrentMode == MODE_ALL_PLAY) { //1 全部播放
            // In all-play mode only the highlighted row shows the top progress layout; every other
            // row is collapsed.
            if (mCurrentSelectIndex == position) {
                mCurrentViewHolder = holder;
                holder.itemView.setSelected(true);
                holder.mImgAvatar.setVisibility(View.VISIBLE);
                holder.mDivisionLine.setVisibility(View.GONE);
                holder.mLayoutTop.setVisibility(View.VISIBLE);
                holder.mLayoutCenter.setVisibility(View.GONE);
                holder.mLayoutBottom.setVisibility(View.GONE);
                holder.mDeleteRoleSelect.setVisibility(View.GONE);

                holder.mTextContent.setTextColor(Color.parseColor("#7ff371"));

            } else {
                holder.itemView.setSelected(false);
                holder.mImgAvatar.setVisibility(View.GONE);
                holder.mDivisionLine.setVisibility(View.VISIBLE);
                holder.mLayoutTop.setVisibility(View.GONE);
                holder.mLayoutCenter.setVisibility(View.GONE);
                holder.mLayoutBottom.setVisibility(View.GONE);
                holder.mDeleteRoleSelect.setVisibility(View.GONE);

                holder.mTextContent.setTextColor(Color.parseColor("#337066"));

            }
        } else if (mCurrentMode == MODE_ALL_DELETE) { //2 全部删除
            // In delete mode every row shows its avatar and no divider, and a ticked row also
            // shows the selection marker and green text.
            holder.mImgAvatar.setVisibility(View.VISIBLE);
            if (mSelectDeleteList.contains(itemModel)) {
                holder.itemView.setSelected(true);
                holder.mDeleteRoleSelect.setVisibility(View.VISIBLE);
                holder.mDivisionLine.setVisibility(View.GONE);
                holder.mTextContent.setTextColor(Color.parseColor("#7ff371"));
            } else {
                holder.itemView.setSelected(false);
                holder.mDeleteRoleSelect.setVisibility(View.GONE);
                holder.mDivisionLine.setVisibility(View.GONE);

                holder.mTextContent.setTextColor(Color.parseColor("#337066"));

            }
            // No control layout is shown in delete mode, whatever the tick state.
            holder.mLayoutTop.setVisibility(View.GONE);
            holder.mLayoutCenter.setVisibility(View.GONE);
            holder.mLayoutBottom.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        // Reports an empty list when mList is null.
        if (mList == null) {
            return 0;
        }
        return mList.size();
    }

    /**
     * Takes effect at the next bind; the caller must refresh the list to apply it.
     */
    public void setIsTimeOut(boolean isTimeOut) {
        this.mIsTimeOut = isTimeOut;
    }

    /**
     * @see {@link #MODE_DEFAULT} or {@link #MODE_ALL_PLAY} or {@link #MODE_ALL_DELETE}
     */
    public int getCurrentMode() {
        return mCurrentMode;
    }

    /**
     * Does not notify. Calling clear and then addItemList replaces the contents with a single
     * refresh.
     */
    public void clear() {
        mList.clear();
    }

    public void addItemList(List<RoleRecordPictureLyricViewModel> list) {
        // New data always starts with the first row highlighted.
        mCurrentSelectIndex = 0;
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void set(RoleRecordPictureLyricViewModel model) {
        // Looks the model up by equality. When found, it replaces that entry and restyles only
        // that row; otherwise the call does nothing.
        int index = mList.indexOf(model);
        if (index != -1) {
            mList.set(index, model);
            notifyItemChanged(index);
        }
    }

    /**
     * 获取所有歌词
     */
    public List<RoleRecordPictureLyricViewModel> getAllList() {
        // Returns the live backing list. Changes made through it without a notify leave the view
        // stale.
        return mList;
    }

    /**
     * 切换到指定item的操作
     */
    public void setCurrentSelectItem(int position) {
        // A full rebind restyles both the old and the new highlighted rows.
        mCurrentSelectIndex = position;
        notifyDataSetChanged();
    }

    /**
     * 获取录制完毕的实体
     */
    private List<RoleRecordPictureLyricViewModel> getCompleteRecordModel() {
        // Collects the lines with a non-empty record path, in list order.
        List<RoleRecordPictureLyricViewModel> list = new ArrayList<>();
        if (mList != null && mList.size() > 0) {
            for (RoleRecordPictureLyricViewModel model : mList) {
                if (!TextUtils.isEmpty(model.getRecordPath())) { //有路径 录制完毕
                    list.add(model);
                }
            }
        }
        return list;
    }

    /**
     * 获取未录制完毕的实体
     */
    private List<RoleRecordPictureLyricViewModel> getUnCompleteRecordModel() {
        // Collects the lines whose record path is null or empty, in list order.
        List<RoleRecordPictureLyricViewModel> list = new ArrayList<>();
        if (mList != null && mList.size() > 0) {
            for (RoleRecordPictureLyricViewModel model : mList) {
                if (TextUtils.isEmpty(model.getRecordPath())) { //不存在路径 说明没录制
                    list.add(model);
                }
            }
        }
        return list;
    }

    /**
     * 切换到 全部删除界面
     */
    public void switchDeleteMode() {
        // Leaves the highlight and the ticks unchanged and does not rebind.
        mCurrentMode = MODE_ALL_DELETE;
    }

    /**
     * 退出 全部删除界面
     */
    public void exitsDeleteMode() {
        // Returns to default mode with the first row highlighted and no ticks. No rebind is made.
        mCurrentSelectIndex = 0;
        mSelectDeleteList.clear();
        mCurrentMode = MODE_DEFAULT;
    }

    /**
     * 全部删除界面下 全部选中
     */
    public void deleteAllSelect() {
        mSelectDeleteList.clear();
        // Ticks every row currently in mList.
        mSelectDeleteList.addAll(mList);
        notifyDataSetChanged();
    }

    /**
     * 全部删除界面下 全部取消选中
     */
    public void deleteAllUnselect() {
        mSelectDeleteList.clear();
        notifyDataSetChanged();
    }

    /**
     * 获取当前全部选择的列表面
     */
    public List<RoleRecordPictureLyricViewModel> getAllSelectList() {
        // Returns the live tick list, not a copy.
        return mSelectDeleteList;
    }

    /**
     * 切换到 全部播放界面
     */
    public void switchAllPlayMode() {
        // Prepares all-play from the first row only. Audio starts when allPlayStart is called.
        mCurrentSelectIndex = 0;
        mCurrentMode = MODE_ALL_PLAY;
    }

    /**
     * 退出 全部播放界面
     */
    public void exitsAllPlayMode() {
        // Keeps mCurrentSelectIndex wherever all-play left it, so default mode highlights that row
        // after a refresh.
        mCurrentMode = MODE_DEFAULT;
    }

    /**
     * 停止 当前单独播放
     */
    public void stopCurrentSingle() {
        // Stops the single player and rebinds. This restores the center controls of the
        // highlighted row, hidden by the audition button.
        stopPlay();
        notifyDataSetChanged();
    }

    /**
     * 全部播放 开始
     */
    public void allPlayStart() {
        // Stops any single-line playback first so the two players do not overlap.
        if (playerManager != null) {
            playerManager.stopAudio();
        }
        // Does nothing when the index is past the end, including on an empty list.
        if (mList.size() > mCurrentSelectIndex) {
            if (mListener != null) {
                // When reached from the end callback, the listener receives the same position
                // again right after this method returns.
                mListener.onAllPlayNext(mCurrentSelectIndex);
            }
            isAllPlayEnd=false;
            RoleRecordPictureLyricViewModel itemModel = mList.get(mCurrentSelectIndex);
            // Resumes a paused player on the same row. In any other state it builds a new player
            // for the current row's recording and attaches the all-play listener.
            if (mAllplayerManager != null
                    && mAllplayerManager.getStatus() == AudioPlayerManager.AudioStatus.AUDIO_STATUS_PAUSE) {
                mAllplayerManager.startAudio();
            } else {
                mAllplayerManager = new AudioPlayerManager();
                mAllplayerManager.initAudioPath(itemModel.getRecordPath());
                mAllplayerManager.setMediaPlayerListener(allPlayserListener);
                mAllplayerManager.startAudio();
            }
        }
    }


    /**
     * 全部播放 监听
     */
    private AudioPlayerManager.MediaPlayerListener allPlayserListener =
            new AudioPlayerManager.MediaPlayerListener() {
                // A stop rebinds the rows so the highlight matches the current index.
                @Override
                public void mediaPlayerStop() {
                    notifyDataSetChanged();
                }

                @Override
                public void mediaPlayerStart() {
                }

                @Override
                public void mediaPlayerPause() {
                }

                @Override
                public void mediaPlayerEnd() {
                    // Shows the finished row as full, with its current time equal to its total.
                    if (mCurrentViewHolder != null &&
                            mCurrentSelectIndex == mCurrentViewHolder.getAdapterPosition()) {
                        mCurrentViewHolder.mProgressBarTop.setProgress(100);
                        mCurrentViewHolder.mTextTimeTop
                                .setText(mCurrentViewHolder.mTextTimeTotal.getText());
                    }
                    // With 5 rows, index 3 is below 4, so playback moves on to index 4. At index 4
                    // the else branch ends the run.
                    if (mCurrentSelectIndex < mList.size() - 1) { //未到底部 继续播放
                        if (playerManager != null) {
                            playerManager.stopAudio();
                            playerManager.releaseAudio();
                            playerManager = null;
                        }
                        // Nulling the player makes allPlayStart build a new one for the next row
                        // instead of trying to resume.
                        if (mAllplayerManager != null) {
                            mAllplayerManager.stopAudio();
                            mAllplayerManager.releaseAudio();
                            mAllplayerManager = null;
                        }
                        // The rebind runs at the next layout, so until then mCurrentViewHolder may
                        // still be the old row. The position check in the progress callback keeps
                        // it from writing there.
                        mCurrentSelectIndex++;
                        notifyDataSetChanged();
                        allPlayStart();
                        if (mListener != null) {
                            mListener.onAllPlayNext(mCurrentSelectIndex);
                        }
                    } else { //播放到底部
                        if (playerManager != null) {
                            playerManager.stopAudio();
                            playerManager.releaseAudio();
                        }
                        playerManager=null;
                        isAllPlayEnd=true;
                        // Resets the index so the next all-play begins at the first row.
                        mCurrentSelectIndex = 0;
                        notifyDataSetChanged();
                        if (mAllplayerManager != null) {
                            mAllplayerManager.stopAudio();
                            mAllplayerManager.releaseAudio();
                            mAllplayerManager = null;
                        }
                        //播放结束
                        if (mListener != null) {
                            mListener.onAllPlayEnd();
                        }
                    }
                }

                @Override
                public void mediaPlayProgress(long total, long progress) {
                    // For example, a total of 40000 and progress of 10000 give 25 percent, "00:10"
                    // and "00:40".
                    if (mCurrentViewHolder != null &&
                            mCurrentSelectIndex == mCurrentViewHolder.getAdapterPosition()) {
                        mCurrentViewHolder.mProgressBarTop.setProgress((int) (progress * 100 / total));
                        mCurrentViewHolder.mTextTimeTop.setText(stringForTime(progress));
                        mCurrentViewHolder.mTextTimeTotal.setText(stringForTime(total));
                    }
                }
            };

    /**
     * 全部播放 暂停
     */
    public void allPlayPause() {
        // Pauses only when the player is in the starting state; otherwise the call does nothing.
        if (mAllplayerManager != null
                && mAllplayerManager.getStatus() == AudioPlayerManager.AudioStatus.AUDIO_STATUS_STARTING) {
            mAllplayerManager.pauseAudio();
        }
    }

    /**
     * 全部播放 停止
     */
    public void allPlayStop() {
        // Stops the player but keeps the field. The row click handler nulls it after releasing it.
        if (mAllplayerManager != null) {
            mAllplayerManager.stopAudio();
        }
    }

    /**
     * 全部播放 释放
     */
    public void allPlayRelease() {
        if (mAllplayerManager != null) {
            mAllplayerManager.releaseAudio();
        }
    }

    /**
     * True only while an all-play player exists and reports the starting state.
     */
    public boolean isAllPlaying() {
        return mAllplayerManager != null
                && mAllplayerManager.getStatus() == AudioPlayerManager.AudioStatus.AUDIO_STATUS_STARTING;
    }

    /**
     * A null or empty path means nothing is recorded, so the call returns without playing.
     */
    private void startPlay(String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        // The single player is reused. Each call sets a new path and replaces the previous
        // listener.
        if (playerManager == null) {
            playerManager = new AudioPlayerManager();
        }
        playerManager.initAudioPath(path);
        playerManager.startAudio();
        playerManager.setMediaPlayerListener(new AudioPlayerManager.MediaPlayerListener() {
            @Override
            public void mediaPlayerStop() {

            }

            @Override
            public void mediaPlayerStart() {

            }

            @Override
            public void mediaPlayerPause() {

            }

            @Override
            public void mediaPlayerEnd() {
                // Reads the highlighted row's model to decide whether rerecord returns.
                RoleRecordPictureLyricViewModel currentItem = mList.get(mCurrentSelectIndex);
                if (mCurrentViewHolder != null &&
                        mCurrentSelectIndex == mCurrentViewHolder.getAdapterPosition()) {
                    // On finish, the bottom playback layout is swapped back for the center
                    // controls. Rerecord is hidden only for uploaded lines.
                    mCurrentViewHolder.mProgressBarBottom.setProgress(100);
                    //显示试听 隐藏录制按钮
                    mCurrentViewHolder.mImgRecord.setVisibility(View.GONE);
                    mCurrentViewHolder.mImgAudition.setVisibility(View.VISIBLE);
                    if (currentItem != null && currentItem.isUpload()) {
                        mCurrentViewHolder.mImgRerecord.setVisibility(View.GONE);
                    } else {
                        mCurrentViewHolder.mImgRerecord.setVisibility(View.VISIBLE);
                    }
                    mCurrentViewHolder.mImgDelete.setVisibility(View.VISIBLE);


                    mCurrentViewHolder.mLayoutCenter.setVisibility(View.VISIBLE);
                    mCurrentViewHolder.mLayoutBottom.setVisibility(View.GONE);
                    mCurrentViewHolder.mTextBottomTime.setText("00:00/00:00");
                }
            }

            @Override
            public void mediaPlayProgress(long total, long progress) {
                // Each progress tick keeps the playback layout shown and writes a time like
                // "00:05/00:20" and the percentage.
                if (mCurrentViewHolder != null &&
                        mCurrentSelectIndex == mCurrentViewHolder.getAdapterPosition()) {
                    //播放中 隐藏试听、录制等按钮
                    mCurrentViewHolder.mImgRecord.setVisibility(View.GONE);
                    mCurrentViewHolder.mImgAudition.setVisibility(View.GONE);
                    mCurrentViewHolder.mImgRerecord.setVisibility(View.GONE);
                    mCurrentViewHolder.mImgDelete.setVisibility(View.GONE);

                    mCurrentViewHolder.mLayoutCenter.setVisibility(View.GONE);
                    mCurrentViewHolder.mLayoutBottom.setVisibility(View.VISIBLE);

                    mCurrentViewHolder.mTextBottomTime.setText(String.format(Locale.getDefault(),
                            "%s/%s", stringForTime(progress), stringForTime(total)));
                    mCurrentViewHolder.mProgressBarBottom.setProgress((int) (progress * 100 / total));
                }
            }
        });
    }

    /**
     * Stops single-line playback without rebinding. stopCurrentSingle adds the rebind.
     */
    public void stopPlay() {
        if (playerManager != null) {
            playerManager.stopAudio();
        }
    }

    /**
     * Behaves the same as stopPlay.
     */
    public void stopSinglePlay() {
        if (playerManager != null) {
            playerManager.stopAudio();
        }
    }

    /**
     * Changes only the mode; the caller must refresh the list.
     */
    public void switchDefaultMode() {
        mCurrentMode = MODE_DEFAULT;
    }

    public void setOnOperationListener(OnOperationListener listener) {
        mListener = listener;
    }

    /**
     * Fractions of a second are dropped. For example, 65000 ms gives "01:05" and 3725000 ms gives
     * "1:02:05".
     */
    private String stringForTime(long timeMs) {
        int totalSeconds = (int) (timeMs / 1000);

        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;

        if (hours > 0) {
            return String.format(Locale.getDefault(), "%d:%02d:%02d", hours, minutes, seconds);
        } else {
            return String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
        }
    }


    /**
     * 操作回调
     */
    public interface OnOperationListener {
        /**
         * 点击录制
         */
        void onRecord(RoleRecordPictureLyricViewModel item);

        /**
         * 点击重新录制
         */
        void onRerecord(RoleRecordPictureLyricViewModel item);

        /**
         * 点击删除
         */
        void onDelete(RoleRecordPictureLyricViewModel item);

        /**
         * 点击试听
         */
        void onAudition(RoleRecordPictureLyricViewModel item);

        /**
         * 切换到其他item
         */
        void onSelectItem(int position);


        /**
         * Called with the index of the row that all-play is about to play.
         */
        void onAllPlayNext(int position);
        /**
         * Called after the last row finishes, once the index is back at 0 and the player is
         * released.
         */
        void onAllPlayEnd();
        /**
         * 全部删除模式下 点击item回调
         */
        void onAllDeleteItemSelected(RoleRecordPictureLyricViewModel item, boolean isAllSelected);
    }


    /**
     * 歌词Item view
     */
    public final class PictureRecordViewHolder extends RecyclerView.ViewHolder {

        /**
         * Looked up once in the constructor and restyled by each bind.
         */
        private AppCompatImageView mImgAvatar;
        private AppCompatTextView mTextContent;

        //全部播放布局
        private View mLayoutTop;
        /**
         * Part of the top layout, shown only in all-play mode.
         */
        private ProgressBar mProgressBarTop;
        private AppCompatTextView mTextTimeTop;
        private AppCompatTextView mTextTimeTotal;

        //录制布局
        private View mLayoutCenter;
        private AppCompatImageView mImgRecord;
        private AppCompatImageView mImgAudition;
        private AppCompatImageView mImgRerecord;
        private AppCompatImageView mImgDelete;

        //播放布局
        private View mLayoutBottom;
        /**
         * Part of the bottom layout, shown during single-line playback.
         */
        private AppCompatImageView mImgAuditionStop;
        private AppCompatTextView mTextBottomTime;
        private ProgressBar mProgressBarBottom;

        //角色删除图标
        private AppCompatImageView mDeleteRoleSelect;
        /**
         * Shown only for unhighlighted rows in default and all-play modes.
         */
        private View mDivisionLine;

        public PictureRecordViewHolder(@NonNull View itemView) {
            super(itemView);
            mImgAvatar = itemView.findViewById(R.id.img_role_avatar);
            mTextContent = itemView.findViewById(R.id.text_content);

            mLayoutTop = itemView.findViewById(R.id.layout_top);
            mProgressBarTop = itemView.findViewById(R.id.progressBar_top);
            mTextTimeTop = itemView.findViewById(R.id.text_current_time_top);
            mTextTimeTotal = itemView.findViewById(R.id.text_current_time_total);


            mLayoutCenter = itemView.findViewById(R.id.layout_center);
            mImgRecord = itemView.findViewById(R.id.btn_record);
            mImgAudition = itemView.findViewById(R.id.btn_auditions);
            mImgRerecord = itemView.findViewById(R.id.btn_rerecord);
            mImgDelete = itemView.findViewById(R.id.btn_delete);

            mLayoutBottom = itemView.findViewById(R.id.layout_bottom);
            mImgAuditionStop = itemView.findViewById(R.id.img_audition_stop);
            mTextBottomTime = itemView.findViewById(R.id.text_time_bottom);
            mProgressBarBottom = itemView.findViewById(R.id.progress_bottom);

            mDeleteRoleSelect = itemView.findViewById(R.id.img_role_select);
            mDivisionLine = itemView.findViewById(R.id.division_line);


            // One row click handler whose effect depends on the mode when it fires.
            itemView.setOnClickListener(v -> {
                if (mCurrentMode == MODE_ALL_DELETE) { //全部删除模式
                    RoleRecordPictureLyricViewModel item = (RoleRecordPictureLyricViewModel)
                            itemView.getTag();
                    // Toggles the tick. The all-selected flag compares counts: with 3 rows and 3
                    // ticked it is true.
                    if (mSelectDeleteList.contains(item)) {
                        mSelectDeleteList.remove(item);
                    } else {
                        mSelectDeleteList.add(item);
                    }
                    notifyDataSetChanged();
                    if (mListener != null) {
                        mListener.onAllDeleteItemSelected(item,
                                mSelectDeleteList.size() >= mList.size());
                    }
                } else if (mCurrentMode == MODE_ALL_PLAY) {//全部播放模式
                    // Tapping the row that is already playing is ignored.
                    if (itemView.isSelected()) { //当前选中的
                        return;
                    }
                    isAllPlayEnd=false;
                    // Moves all-play to the tapped row and rebinds so it takes the top progress
                    // layout.
                    mCurrentSelectIndex = getLayoutPosition();
                    notifyDataSetChanged();
                    // The current all-play audio is stopped and released before the clicked row is
                    // started.
                    allPlayStop();
                    allPlayRelease();
                    // Nulling the field forces allPlayStart to build a new player for the tapped
                    // row rather than resume the old one.
                    mAllplayerManager = null;
                    allPlayStart();
                } else { //默认模式
                    if (itemView.isSelected()) { //当前选中的
                        return;
                    }
                    // Switching rows stops any single-line playback before the rebind moves the
                    // highlight.
                    mCurrentSelectIndex = getLayoutPosition();
                    stopPlay();
                    notifyDataSetChanged();
                    if (mListener != null) {
                        mListener.onSelectItem(mCurrentSelectIndex);
                    }
                }
            });


            //开始录制
            mImgRecord.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onRecord((RoleRecordPictureLyricViewModel) itemView.getTag());
                }
            });

            //开始试听
            mImgAudition.setOnClickListener(v -> {
                // Points the progress callbacks at this holder. They write only while its position
                // equals mCurrentSelectIndex, which holds here because audition shows only on the
                // highlighted row.
                mCurrentViewHolder = this;

                //显示播放 隐藏试听、录制按钮
                mImgRecord.setVisibility(View.GONE);
                mImgAudition.setVisibility(View.GONE);
                mImgRerecord.setVisibility(View.GONE);
                mImgDelete.setVisibility(View.GONE);

                mLayoutCenter.setVisibility(View.GONE);
                mLayoutBottom.setVisibility(View.VISIBLE);

                RoleRecordPictureLyricViewModel item = (RoleRecordPictureLyricViewModel)
                        itemView.getTag();
                // startPlay ignores an empty path, so the controls stay hidden until the next
                // rebind.
                startPlay(item.getRecordPath());
            });

            //重新录音
            mImgRerecord.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onRerecord((RoleRecordPictureLyricViewModel) itemView.getTag());
                }
            });

            //删除
            mImgDelete.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onDelete((RoleRecordPictureLyricViewModel) itemView.getTag());
                }
            });

            //停止播放
            mImgAuditionStop.setOnClickListener(v -> {
                // Stopping and rebinding brings back the center controls in place of the playback
                // layout.
                stopPlay();
                notifyDataSetChanged();
            });
        }
    }


}
