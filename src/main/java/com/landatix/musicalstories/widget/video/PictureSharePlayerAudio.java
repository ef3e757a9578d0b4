/*
 * Plays a list of recorded audio parts one at a time, showing each with its page picture, a page
 * label and a grid of all parts. setPlayerData hands over the resource, the page configs and the
 * recordings, and keeps the current recording selected if it is still in the new list. setUp then
 * points the base player at one recording's local file and loads its picture. mPlayPosition is the
 * shared cursor that the grid highlight, the page label, playNext and the fullscreen copy all
 * read. When a part ends on its own, playback moves to the next part, and the grid is redrawn
 * after each change of position.
 */
package com.landatix.musicalstories.widget.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.App;
import com.landatix.musicalstories.manager.SDCardFileManager;
import com.landatix.musicalstories.model.RecordModel;
import com.landatix.musicalstories.model.ResourceModel;
import com.landatix.musicalstories.ui.story.storyspeak.home.PictureRecordConfig;
import com.landatix.musicalstories.utils.MD5Util;
import com.library.videoplayer.GSYVideoManager;
import com.library.videoplayer.video.StandardGSYVideoPlayer;
import com.library.videoplayer.video.base.GSYBaseVideoPlayer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PictureSharePlayerAudio extends StandardGSYVideoPlayer {

    /**
     * Page picture for the current recording; every setUp loads it again.
     */
    private ImageView mIvThumbnailImage;

    private TextView mTvPageIndex;

    private GridView mGridView;

    /**
     * Container of the part grid, shown in most visible states and hidden in the clear, error and
     * hide-all states.
     */
    View mViewRecordList;

    private TextView mTvMediaCount;

    /**
     * Page configs indexed by page number minus one, so a recording with index 3 takes its picture
     * from entry 2.
     */
    private List<PictureRecordConfig> mRecordConfigList = new ArrayList<>();

    /**
     * Recordings in grid order. setPlayerData may replace this with null; the count label and the
     * adapter handle null, but setUp and playNext need it non-null.
     */
    private List<RecordModel> mUrlList = new ArrayList<>();

    private ResourceModel mResourceModel;

    /**
     * Index into mUrlList of the part being played; the grid highlights the cell at this index.
     */
    private int mPlayPosition;

    /**
     * Recording being played, kept so setPlayerData can find its new index when the list changes.
     */
    private RecordModel mPlayRecordModel;

    private MediaListAdapter mediaListAdapter;

    public PictureSharePlayerAudio(Context context) {
        super(context);
    }

    public PictureSharePlayerAudio(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PictureSharePlayerAudio(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    @Override
    protected void init(Context context) {
        super.init(context);

        mIvThumbnailImage = (ImageView) findViewById(R.id.image_thumbnail);
        mTvPageIndex = (TextView) findViewById(R.id.tv_page_position);

        mViewRecordList = findViewById(R.id.record_play_list);

        mTvMediaCount = (TextView) findViewById(R.id.tv_media_count);

        mGridView = (GridView) findViewById(R.id.gridView);
        mediaListAdapter = new MediaListAdapter();
        mGridView.setAdapter(mediaListAdapter);
        // A tap sets up the tapped part with caching on, starts it, and redraws the grid so the
        // highlight moves to that cell.
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                RecordModel model = mUrlList.get(position);
                setUp(mResourceModel, mRecordConfigList, mUrlList, true, position);
                startPlayLogic();
                mediaListAdapter.notifyDataSetChanged();
            }
        });

        // The thumbnail layout is made visible while the state is -1, normal or error.
        if (mThumbImageViewLayout != null &&
                (mCurrentState == -1 || mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR)) {
            mThumbImageViewLayout.setVisibility(VISIBLE);
        }
    }

    /**
     * Resets the cursor, forgets the current part and releases every video held by the manager;
     * the grid and labels are not redrawn here.
     */
    public void cancelAllSelected() {
        mPlayPosition = 0;
        mPlayRecordModel = null;
        GSYVideoManager.releaseAllVideos();
    }

    /**
     * Replaces the data without starting playback. The count label shows the list size, or 0 for
     * null. With a non-empty list, a current recording that is still present keeps its selection
     * at its new index; indexOf finds it, so RecordModel equality decides the match. Otherwise
     * part 0 is loaded but not started. An empty or null list releases every video and hides the
     * start button and bottom bar.
     */
    public void setPlayerData(final ResourceModel resourceModel, List<PictureRecordConfig> recordConfigList, List<RecordModel> urlList) {
        this.mResourceModel = resourceModel;
        this.mRecordConfigList = recordConfigList;
        this.mUrlList = urlList;

        mTvMediaCount.setText(String.format(Locale.getDefault(), "(%d)", mUrlList == null ? 0 : mUrlList.size()));

        if (mUrlList != null && mUrlList.size() > 0) {
            if (mPlayRecordModel != null && mUrlList.indexOf(mPlayRecordModel) != -1) {
                // For example, if the playing recording moved from index 2 to 0 in the new list,
                // mPlayPosition becomes 0 and playback is left alone.
                mPlayPosition = mUrlList.indexOf(mPlayRecordModel);
            } else {
                //release
                mPlayPosition = 0;
                // Loads part 0 without starting it; this relies on the resource and configs
                // assigned just above.
                resetVideoPart();

                setViewShowState(mStartButton, INVISIBLE);
            }
        } else {
            mPlayPosition = 0;
            this.mPlayRecordModel = null;
            //release
            GSYVideoManager.releaseAllVideos();

            setViewShowState(mStartButton, INVISIBLE);
            setViewShowState(mBottomContainer, GONE);
        }

        mediaListAdapter.notifyDataSetChanged();
    }

    public boolean setUp(ResourceModel resourceModel, List<PictureRecordConfig> recordConfigList, List<RecordModel> urlList, boolean cacheWithPlay, int position) {
        this.mResourceModel = resourceModel;
        this.mRecordConfigList = recordConfigList;
        this.mUrlList = urlList;
        this.mPlayPosition = position;

        RecordModel model = mUrlList.get(position);
        mPlayRecordModel = model;
        String url = "file:///" + model.getPath();
        // No cache file is given; cacheWithPlay is passed through.
        boolean result = super.setUp(url, cacheWithPlay, (File) null);
        mTvPageIndex.setText(String.format(Locale.getDefault(), "第%02d页", model.getIndex()));

        File imageFile = new File(
                SDCardFileManager.getResourceFileForSDCard(App.getContext()),
                MD5Util.MD5(mResourceModel.getUrl()) + File.separator + mRecordConfigList.get(model.getIndex() - 1).getImagePath());

        // Falls back to the default list image on failure or a null source, and scales to fit the
        // view.
        RequestOptions requestOptions = new RequestOptions()
                .fallback(R.drawable.resource_list_default)
                .error(R.drawable.resource_list_default)
                .fallback(R.drawable.resource_list_default)
                .fitCenter();
        Glide.with(App.getContext())
                .load(imageFile)
                .apply(requestOptions)
                .into(mIvThumbnailImage);

        return result;
    }

    /**
     * Calls the base onCompletion directly, which skips this class's override that returns early
     * while parts remain. It then releases the media player and sets up the current part with
     * caching off, leaving it ready but not playing.
     */
    public void resetVideoPart() {
        super.onCompletion();
        GSYVideoManager.instance().releaseMediaPlayer();
        setUp(mResourceModel, mRecordConfigList, mUrlList, false, mPlayPosition);
    }

    @Override
    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        super.cloneParams(from, to);
        PictureSharePlayerAudio sf = (PictureSharePlayerAudio) from;
        PictureSharePlayerAudio sc = (PictureSharePlayerAudio) to;
        // The cursor and the data references are assigned, so both players share the same list
        // objects. The target then gets its label, picture and count from this player's data.
        sc.mPlayPosition = sf.mPlayPosition;
        sc.mRecordConfigList = sf.mRecordConfigList;
        sc.mUrlList = sf.mUrlList;
        sc.mResourceModel = sf.mResourceModel;

        // Reads this player's list and position, which were just copied, so the values match the
        // target.
        RecordModel model = mUrlList.get(mPlayPosition);
        sc.mTvPageIndex.setText(String.format(Locale.getDefault(), "第%02d页", model.getIndex()));

        File imageFile = new File(
                SDCardFileManager.getResourceFileForSDCard(App.getContext()),
                MD5Util.MD5(mResourceModel.getUrl()) + File.separator + mRecordConfigList.get(model.getIndex() - 1).getImagePath());

        RequestOptions requestOptions = new RequestOptions()
                .fallback(R.drawable.resource_list_default)
                .error(R.drawable.resource_list_default)
                .fallback(R.drawable.resource_list_default)
                .fitCenter();
        Glide.with(App.getContext())
                .load(imageFile)
                .apply(requestOptions)
                .into(sc.mIvThumbnailImage);

        sc.mTvMediaCount.setText(String.format(Locale.getDefault(), "(%d)", mUrlList == null ? 0 : mUrlList.size()));
    }

    /**
     * Loads a cover from url and takes the frame at 1000000 microseconds (one second) when the
     * source is a video, with res as both placeholder and error image.
     */
    public void loadCoverImage(String url, int res) {
        Glide.with(getContext().getApplicationContext())
                .load(url)
                .apply(new RequestOptions()
                        .frame(1000000)
                        .centerCrop()
                        .error(res)
                        .placeholder(res)
                        .fitCenter())
                .into(mIvThumbnailImage);
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        GSYBaseVideoPlayer gsyBaseVideoPlayer = super.startWindowFullscreen(context, actionBar, statusBar);
        // The base call may return null; in that case nothing is adjusted and null is returned.
        if (gsyBaseVideoPlayer != null) {
            PictureSharePlayerAudio pictureSharePlayerAudio = (PictureSharePlayerAudio) gsyBaseVideoPlayer;

            // 修改缩略图适配类型
            pictureSharePlayerAudio.mIvThumbnailImage.setScaleType(ImageView.ScaleType.FIT_CENTER);

            // 修改缩略图布局参数
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            pictureSharePlayerAudio.mIvThumbnailImage.setLayoutParams(lp);

            // Builds the picture path from the current part the same way setUp does, so the
            // fullscreen copy shows the same page picture.
            RecordModel model = mUrlList.get(mPlayPosition);
            PictureRecordConfig config = mRecordConfigList.get(model.getIndex() - 1);

            File imageFile = new File(
                    SDCardFileManager.getResourceFileForSDCard(getContext()) + File.separator
                            + MD5Util.MD5(mResourceModel.getUrl()), config.getImagePath());

            // 修改缩略图图片
            Glide.with(getContext().getApplicationContext())
                    .load(imageFile.getPath())
                    .apply(new RequestOptions()
                            .frame(1000000)
                            .error(R.drawable.resource_list_default)
                            .placeholder(R.drawable.resource_list_default)
                            .fitCenter())
                    .into(pictureSharePlayerAudio.mIvThumbnailImage);
        }

        return gsyBaseVideoPlayer;
    }

    @Override
    public void onCompletion() {
        // Completion is ignored while the list is non-null and mPlayPosition lies inside it, which
        // holds for any valid cursor. The base handling runs only for a null list or an
        // out-of-range cursor, and resetVideoPart reaches it by calling the base method itself.
        if (mUrlList != null && mPlayPosition < mUrlList.size()) {
            //当前播放位置小于集合中对象的总个数
            return;
        }
        super.onCompletion();
    }

    @Override
    public void onAutoCompletion() {
        // When a part ends on its own, the next one starts; the base auto-completion runs only
        // after the last part.
        if (playNext()) {
            return;
        }
        super.onAutoCompletion();
    }

    @Override
    protected void hideAllWidget() {
        super.hideAllWidget();
        // The bottom bar and the grid are hidden together with the base widgets.
        setViewShowState(mBottomContainer, GONE);
        setViewShowState(mViewRecordList, INVISIBLE);
    }

    @Override
    protected void changeUiToNormal() {
        super.changeUiToNormal();
        // The idle state shows the grid but not the bottom bar, so parts are chosen from the grid.
        setViewShowState(mBottomContainer, GONE);
        setViewShowState(mViewRecordList, VISIBLE);
    }

    @Override
    protected void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();

        // Each shown state keeps the part grid visible beside the base controls.
        setViewShowState(mViewRecordList, VISIBLE);
    }

    @Override
    protected void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();

        setViewShowState(mViewRecordList, VISIBLE);
    }

    @Override
    protected void changeUiToPauseShow() {
        super.changeUiToPauseShow();

        setViewShowState(mViewRecordList, VISIBLE);
    }

    @Override
    protected void changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow();

        setViewShowState(mViewRecordList, VISIBLE);
    }

    @Override
    protected void changeUiToCompleteShow() {
        super.changeUiToCompleteShow();

        setViewShowState(mViewRecordList, VISIBLE);
    }

    @Override
    protected void changeUiToError() {
        super.changeUiToError();

        // An error hides both the bottom bar and the grid.
        setViewShowState(mBottomContainer, GONE);
        setViewShowState(mViewRecordList, INVISIBLE);
    }

    @Override
    protected void changeUiToClear() {
        super.changeUiToClear();

        // Clear states hide the grid together with the base controls.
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

    public boolean playNext() {
        // 已是最后一项时不再播放下一项
        if (mPlayPosition >= mUrlList.size() - 1) {
            return false;
        }

        mPlayPosition++;
        RecordModel model = mUrlList.get(mPlayPosition);
        // Inherited field set to 0 before the new part is set up.
        mSaveChangeViewTIme = 0;
        // Plays the next part with caching on and returns true; the redraw moves the highlight to
        // the new cursor.
        setUp(mResourceModel, mRecordConfigList, mUrlList, true, mPlayPosition);
        startPlayLogic();
        mediaListAdapter.notifyDataSetChanged();

        return true;
    }

    public ImageView getmIvThumbnailImage() {
        return mIvThumbnailImage;
    }

    @Override
    public int getLayoutId() {
        return R.layout.picture_share_play;
    }

    /**
     * Grid adapter that reads mUrlList and mPlayPosition from the outer player, so
     * notifyDataSetChanged must follow any change to either one.
     */
    private class MediaListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // A null list shows an empty grid.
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
            MediaListViewHolder viewHolder = null;

            // A recycled cell reuses the holder from its tag. A new cell is inflated without
            // attaching it to the parent, because the grid adds it.
            if (convertView == null) {
                viewHolder = new MediaListViewHolder();
                convertView = LayoutInflater.from(App.getContext()).inflate(R.layout.item_media_list_part, parent, false);
                viewHolder.mTvPart = (AppCompatTextView) convertView.findViewById(R.id.tv_part);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (MediaListViewHolder) convertView.getTag();
            }

            RecordModel model = mUrlList.get(position);
            // The label pads the recording's page index to two digits, so 7 becomes 07. A cell is
            // selected only for the part at mPlayPosition.
            viewHolder.mTvPart.setText(String.format(Locale.getDefault(), "%02d页", model.getIndex()));
            viewHolder.mTvPart.setSelected(mPlayPosition == position);

            return convertView;
        }

        public class MediaListViewHolder {

            private AppCompatTextView mTvPart;

        }
    }

    public void setOnTouch(MotionEvent event) {
        // Forwards an outside touch event to the inherited gestureDetector, so a parent view can
        // drive this player's gestures.
        this.gestureDetector.onTouchEvent(event);
    }
}
