/*
 * Plays a list of story segments one after another as one video, starting the next segment
 * automatically when one finishes. The current index, mPlayPosition, and the shared list drive the
 * cover, the zero-padded segment label and the highlighted cell in a grid of segments. In
 * record-play mode the grid and a segment count are shown and tapping a cell jumps to that
 * segment. In the other mode the record list is hidden and each setUp reports the position to an
 * OnItemSelectedListener. cloneParams carries the list, position, mode and listener to the
 * fullscreen copy, and every UI state shows or hides the record list according to the mode.
 */
package com.landatix.musicalstories.widget.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.App;
import com.library.videoplayer.GSYVideoManager;
import com.library.videoplayer.video.StandardGSYVideoPlayer;
import com.library.videoplayer.video.base.GSYBaseVideoPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import moe.codeest.enviews.ENDownloadView;

public class StoryConnectPlayerVideo extends StandardGSYVideoPlayer {
    /**
     * Replaced by reference in setUp and shared by reference with the fullscreen copy. The grid
     * adapter reads it directly.
     */
    private List<VideoModel> mUrlList = new ArrayList<>();
    /**
     * Writing this field directly changes only the mode. setIsRecordPlay also updates the icon and
     * the list visibility.
     */
    public boolean isRecordPlay;

    private String mCoverOriginUrl;
    private int mDefaultRes;
    /**
     * Index into mUrlList of the segment being played. The adapter uses it to mark the selected
     * cell.
     */
    private int mPlayPosition;

    private ImageView mCoverImage;
    private TextView mTvPartIndex;
    private ImageView mIvVideoType;
    View mViewRecordList;
    private TextView mTvMediaCount;
    private GridView mGridView;
    private MediaListAdapter mediaListAdapter;

    public StoryConnectPlayerVideo(Context context) {
        super(context);
    }

    public StoryConnectPlayerVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StoryConnectPlayerVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    @Override
    public int getLayoutId() {
        return R.layout.story_record_connect_play_cover_video;
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        mCoverImage = (ImageView) findViewById(R.id.thumbImage);
        mTvPartIndex = (TextView) findViewById(R.id.tv_part_index);
        mIvVideoType = (ImageView) findViewById(R.id.iv_video_type);
        mViewRecordList = findViewById(R.id.record_play_list);
        mTvMediaCount = findViewById(R.id.tv_media_count);

        mGridView = (GridView) findViewById(R.id.gridView);
        mediaListAdapter = new MediaListAdapter();
        mGridView.setAdapter(mediaListAdapter);
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Restarts playback at the tapped segment with caching on. setUp also refreshes
                // the grid highlight.
                VideoModel model = mUrlList.get(position);

                setUp(mUrlList, true, position);
                startPlayLogic();
            }
        });


        // The thumbnail layer is shown in state -1, normal or error, so the cover is visible
        // before playback or after a failure.
        if (mThumbImageViewLayout != null &&
                (mCurrentState == -1
                        || mCurrentState == CURRENT_STATE_NORMAL
                        || mCurrentState == CURRENT_STATE_ERROR)) {
            mThumbImageViewLayout.setVisibility(VISIBLE);
        }


    }

    /**
     * Position must be a valid index, since urlList.get throws otherwise, including on an empty
     * list. The cover is loaded first, then the base String setUp with no cache path, and its
     * result is returned.
     */
    public boolean setUp(List<VideoModel> urlList, boolean cacheWithPlay, int position) {
        mUrlList = urlList;
        mPlayPosition = position;
        VideoModel model = urlList.get(position);
        loadCoverImage(model.getImagePath(), R.drawable.resource_list_default);
        boolean setUp = setUp(model.getPath(), cacheWithPlay, null);
        // The segment index is zero-padded to two digits, so index 3 shows as 03 inside the label.
        mTvPartIndex.setText(String.format(Locale.getDefault(), "第%02d段", model.getIndex()));

        // The listener is told only outside record mode. In record mode the count is shown
        // instead, for example (5) for five segments, and the grid is redrawn to move the
        // highlight.
        mViewRecordList.setVisibility(isRecordPlay ? VISIBLE : GONE);
        if(isRecordPlay){
            mTvMediaCount.setText(String.format(Locale.getDefault(), "(%d)", mUrlList == null ? 0 : mUrlList.size()));
            mediaListAdapter.notifyDataSetChanged();
        }else {
            if(mItemSelectListener!=null){
                mItemSelectListener.onItemSelected(mPlayPosition);
            }
        }

        return setUp;
    }

    /**
     * Calls the base onCompletion directly to skip this class's guard, frees the manager's media
     * player, then sets up the same segment again so it is ready to play from its cover.
     */
    public void resetVideoPart() {
        super.onCompletion();
        GSYVideoManager.instance().releaseMediaPlayer();
        loadCoverImage(mCoverOriginUrl, mDefaultRes);
        setUp(mUrlList, true, mPlayPosition);
    }


    @Override
    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        super.cloneParams(from, to);
        StoryConnectPlayerVideo sf = (StoryConnectPlayerVideo) from;
        StoryConnectPlayerVideo st = (StoryConnectPlayerVideo) to;
        // The target gets the same list object, not a copy, along with the position, mode and
        // listener.
        st.mPlayPosition = sf.mPlayPosition;
        st.mUrlList = sf.mUrlList;
        st.isRecordPlay = sf.isRecordPlay;
        st.mItemSelectListener = sf.mItemSelectListener;
        // The icon, label and list visibility on the target are computed from this instance's own
        // mode, position and list.
        st.mIvVideoType.setImageResource(isRecordPlay ? R.drawable.img_record_player_type_icon : R.drawable.ic_mv_original_play_icon);

        VideoModel model = mUrlList.get(this.mPlayPosition);
        st.mTvPartIndex.setText(String.format(Locale.getDefault(), "第%02d段", model.getIndex()));
        st.mViewRecordList.setVisibility(isRecordPlay ? VISIBLE : GONE);
        if(isRecordPlay){
            st.mTvMediaCount.setText(String.format(Locale.getDefault(), "(%d)", mUrlList == null ? 0 : mUrlList.size()));
        }
    }


    public void loadCoverImage(String url, int res) {

        mCoverOriginUrl = url;
        mDefaultRes = res;

        // frame() takes microseconds, so a video URL yields its frame at 1 second. res is both
        // placeholder and error image.
        RequestOptions requestOptions = new RequestOptions().frame(1000000L).centerCrop().error(res).placeholder(res);
        Glide.with(getContext().getApplicationContext())
                .load(url)
                .apply(requestOptions)
                .into(mCoverImage);
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        GSYBaseVideoPlayer gSYBaseVideoPlayer = super.startWindowFullscreen(context, actionBar, statusBar);
        // Only a non-null copy gets the cover. The label and record-list visibility are then
        // refreshed on this instance.
        if (gSYBaseVideoPlayer != null) {
            StoryConnectPlayerVideo storyVideo = (StoryConnectPlayerVideo) gSYBaseVideoPlayer;
            storyVideo.loadCoverImage(mCoverOriginUrl, mDefaultRes);

            VideoModel model = mUrlList.get(mPlayPosition);
            mTvPartIndex.setText(String.format(Locale.getDefault(), "第%02d段", model.getIndex()));
            mViewRecordList.setVisibility(isRecordPlay ? VISIBLE : GONE);
        }

        return gSYBaseVideoPlayer;
    }

    @Override
    public void onCompletion() {
        // Base completion runs only when mPlayPosition is not below the list size. Any index
        // accepted by setUp is below it, so this returns early, which is why resetVideoPart calls
        // super.onCompletion itself.
        if (mPlayPosition < mUrlList.size()) {
            return;
        }
        super.onCompletion();
    }

    @Override
    public void onAutoCompletion() {
        // With 3 segments, finishing segment 1 plays segment 2. Finishing segment 2 returns false,
        // and only then does the base auto-completion run.
        if (playNext()) return;
        super.onAutoCompletion();
    }

    @Override
    protected void prepareVideo() {
        super.prepareVideo();
        // Once a segment has played, preparing the next one shows the loading view and starts its
        // animation when it is an ENDownloadView.
        if (mHadPlay) {
            if (mPlayPosition < mUrlList.size()) {
                setViewShowState(mLoadingProgressBar, VISIBLE);
                if (mLoadingProgressBar instanceof ENDownloadView) {
                    ((ENDownloadView) mLoadingProgressBar).start();
                }
            }
        }
    }

    public boolean playNext() {
        // Advances only when a later segment exists. On an empty list the bound is -1, so it
        // returns false.
        if (mPlayPosition < mUrlList.size() - 1) {
            mPlayPosition += 1;
            // mSaveChangeViewTIme is reset to 0 before the next segment is set up.
            mSaveChangeViewTIme = 0;
            setUp(mUrlList, true, mPlayPosition);
            startPlayLogic();
            return true;
        }
        return false;
    }

    @Override
    protected void hideAllWidget() {
        super.hideAllWidget();
        // The bottom controls stay hidden. INVISIBLE keeps the record list's space in the layout,
        // unlike the GONE used in setUp.
        setViewShowState(mBottomContainer, GONE);
        setViewShowState(mViewRecordList, INVISIBLE);
    }

    @Override
    protected void changeUiToNormal() {
        super.changeUiToNormal();
        setViewShowState(mBottomContainer, GONE);
        // In the show states the record list follows the mode: visible in record mode, INVISIBLE
        // otherwise.
        if (isRecordPlay) {
            setViewShowState(mViewRecordList, VISIBLE);
        } else {
            setViewShowState(mViewRecordList, INVISIBLE);
        }
    }

    @Override
    protected void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        if (isRecordPlay) {
            setViewShowState(mViewRecordList, VISIBLE);
        } else {
            setViewShowState(mViewRecordList, INVISIBLE);
        }

    }

    @Override
    protected void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        if (isRecordPlay) {
            setViewShowState(mViewRecordList, VISIBLE);
        } else {
            setViewShowState(mViewRecordList, INVISIBLE);
        }
    }

    @Override
    protected void changeUiToPauseShow() {
        super.changeUiToPauseShow();
        if (isRecordPlay) {
            setViewShowState(mViewRecordList, VISIBLE);
        } else {
            setViewShowState(mViewRecordList, INVISIBLE);
        }
    }

    @Override
    protected void changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow();
        if (isRecordPlay) {
            setViewShowState(mViewRecordList, VISIBLE);
        } else {
            setViewShowState(mViewRecordList, INVISIBLE);
        }
    }

    @Override
    protected void changeUiToCompleteShow() {
        super.changeUiToCompleteShow();
        if (isRecordPlay) {
            setViewShowState(mViewRecordList, VISIBLE);
        } else {
            setViewShowState(mViewRecordList, INVISIBLE);
        }
    }

    @Override
    protected void changeUiToError() {
        super.changeUiToError();
        // The error state and the clear states below hide the record list whatever the mode.
        setViewShowState(mViewRecordList, INVISIBLE);
    }

    @Override
    protected void changeUiToClear() {
        super.changeUiToClear();
        setViewShowState(mViewRecordList, INVISIBLE);
    }

    @Override
    protected void changeUiToPrepareingClear() {
        super.changeUiToPrepareingClear();
        setViewShowState(mViewRecordList, INVISIBLE);

    }

    @Override
    protected void changeUiToPlayingBufferingClear() {
        super.changeUiToPlayingBufferingClear();
        setViewShowState(mViewRecordList, INVISIBLE);
    }

    @Override
    protected void changeUiToCompleteClear() {
        super.changeUiToCompleteClear();
        setViewShowState(mViewRecordList, INVISIBLE);
    }


    /**
     * Needs init to have run, since it uses the views looked up there. Set the mode before setUp,
     * which reads it to choose between the grid and the listener.
     */
    public void setIsRecordPlay(boolean isRecordPlay) {
        this.isRecordPlay = isRecordPlay;
        setVideoTypeIcon(isRecordPlay ? R.drawable.img_record_player_type_icon : R.drawable.ic_mv_original_play_icon);
        mViewRecordList.setVisibility(isRecordPlay ? VISIBLE : GONE);
    }

    /**
     * @param res 案例 R.drawable.ic_mv_original_play_icon R.drawable.img_record_player_type_icon
     */
    public void setVideoTypeIcon(int res) {
        mIvVideoType.setImageResource(res);

    }


    /**
     * One cell per segment in mUrlList. An empty or null list yields no cells.
     */
    private class MediaListAdapter extends BaseAdapter {


        @Override
        public int getCount() {
            return mUrlList == null ? 0 : mUrlList.size();
        }

        @Override
        public Object getItem(int position) {
            return mUrlList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view;
            MediaListViewHolder holder;
            // Cells are reused through a ViewHolder in the view's tag, so only new views are
            // inflated.
            if (convertView == null) {
                holder = new MediaListViewHolder();
                view = LayoutInflater.from(App.getContext()).inflate(R.layout.item_media_list_part, parent, false);
                holder.mTvPart = view.findViewById(R.id.tv_part);
                view.setTag(holder);
            } else {
                view = convertView;
                holder = (MediaListViewHolder) view.getTag();
            }
            VideoModel model = mUrlList.get(position);
            // Index 7 shows as 07 before the suffix. The cell at mPlayPosition is marked selected,
            // so the adapter must be notified whenever the position changes.
            holder.mTvPart.setText(String.format(Locale.getDefault(), "%02d段", model.getIndex()));
            holder.mTvPart.setSelected(mPlayPosition == position);
            return view;
        }

        public class MediaListViewHolder {
            private AppCompatTextView mTvPart;
        }
    }

    /**
     * Called by setUp outside record mode with the new position, and copied to the fullscreen
     * player by cloneParams.
     */
    private OnItemSelectedListener mItemSelectListener;

    public void setOnItemSelectedListener(OnItemSelectedListener l) {
        mItemSelectListener = l;
    }


    public interface OnItemSelectedListener {
        void onItemSelected(int part);
    }
}
