/*
 * Shows a playback screen for the recordings of a picture story: a three-column grid of recorded
 * pages and an audio player that steps through them, each with its page's picture. The story, the
 * page configs and the recordings keyed by integer arrive as serialized fragment arguments.
 * onViewCreated builds the player playlist from the recordings sorted by page index, then
 * configures the player, so the grid and the playlist share one order. Tapping a grid cell
 * restarts the player at that position, and the player reports its current item back to the grid.
 * The shared player is paused with the fragment and released when its view goes away.
 */
package com.landatix.musicalstories.ui.story.storyspeak.audition;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.PresenterFragment;
import com.landatix.musicalstories.di.modulekit.AppModuleKit;
import com.landatix.musicalstories.manager.SDCardFileManager;
import com.landatix.musicalstories.model.RecordModel;
import com.landatix.musicalstories.model.ResourceModel;
import com.landatix.musicalstories.ui.story.storyspeak.home.PictureRecordConfig;
import com.landatix.musicalstories.utils.DensityUtil;
import com.landatix.musicalstories.utils.MD5Util;
import com.landatix.musicalstories.widget.video.AudioModel;
import com.landatix.musicalstories.widget.video.PictureAllTryPlayerAudio;
import com.library.videoplayer.GSYVideoManager;
import com.library.videoplayer.builder.GSYVideoOptionBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class StorySpeakAuditionFragment extends PresenterFragment<StorySpeakAuditionPresenter> implements
        StorySpeakAuditionView {

    /**
     * Bundle keys shared by newInstance and onCreate; both sides must use the same constant for
     * each value.
     */
    private static final String ARG_PARAMS_RESOURCE = "resource";
    private static final String ARG_PARAMS_CONFIG_LIST = "config_list";
    private static final String ARG_PARAMS_RECORD_MAP = "record_list";

    private ResourceModel mResourceModel;
    private ArrayList<PictureRecordConfig> mPictureRecordConfigList;
    /**
     * Recordings keyed by integer; initRecyclerView uses only the values and orders them by
     * RecordModel index, which is 1-based into mPictureRecordConfigList.
     */
    private HashMap<Integer, RecordModel> mRecordModelMap;

    private AppCompatImageView mIvBack;
    private AppCompatTextView mTvName;
    private RecyclerView mRecyclerView;
    private PictureAllTryPlayerAudio mPicturePlayerAudio;
    private AppCompatTextView mTvRecordCount;

    private StorySpeakAuditionAdapter mCatalogAdapter;

    /**
     * Stores all input in the arguments Bundle as Serializable values, so the fragment can read it
     * back in onCreate.
     */
    public static StorySpeakAuditionFragment newInstance(ResourceModel model, ArrayList<PictureRecordConfig> picturePlusConfigList, HashMap<Integer, RecordModel> recordMap) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAMS_RESOURCE, model);
        args.putSerializable(ARG_PARAMS_CONFIG_LIST, picturePlusConfigList);
        args.putSerializable(ARG_PARAMS_RECORD_MAP, recordMap);
        StorySpeakAuditionFragment fragment = new StorySpeakAuditionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection runs before the arguments are read. When there are no arguments the three
        // model fields stay null, but initToolbar and initRecyclerView need them to be set.
        AppModuleKit.getInstance().fragmentPlus().inject(this);
        if (getArguments() != null) {
            mResourceModel = (ResourceModel) getArguments().getSerializable(ARG_PARAMS_RESOURCE);
            mPictureRecordConfigList = (ArrayList<PictureRecordConfig>) getArguments().getSerializable(ARG_PARAMS_CONFIG_LIST);
            mRecordModelMap = (HashMap<Integer, RecordModel>) getArguments().getSerializable(ARG_PARAMS_RECORD_MAP);
        }
    }

    @Override
    protected int layout() {
        return R.layout.fragment_picture_record_try;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mIvBack = view.findViewById(R.id.iv_back_btn);
        mTvName = view.findViewById(R.id.tv_studentName);
        mPicturePlayerAudio = view.findViewById(R.id.picture_player);
        mTvRecordCount = view.findViewById(R.id.tv_catalog_count);
        mRecyclerView = view.findViewById(R.id.recyclerView);

        view.findViewById(R.id.iv_picture_share).setOnClickListener(v -> onPictureShare());

        // The view is attached to the presenter before the init steps run.
        mPresenter.setView(this);

        // Order matters: initRecyclerView fills audioModelList and creates mCatalogAdapter, and
        // init then uses both for the player playlist and its item-selected callback.
        initToolbar();
        initRecyclerView();
        init();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the shared player so audio stops when the fragment leaves the foreground.
        GSYVideoManager.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases every player held by the shared manager once the views are gone.
        GSYVideoManager.releaseAllVideos();
    }

    /**
     * Returns what GSYVideoManager.backFromWindowFull reports for the host activity, so a caller
     * can tell whether a back press was used to leave the full-screen player.
     */
    public boolean onBackPressen() {
        return GSYVideoManager.backFromWindowFull(getActivity());
    }

    private void initToolbar() {
        mIvBack.setOnClickListener(v -> onBackPressed());

        // Reads mResourceModel from the arguments, so it must not be null here.
        mTvName.setText(mResourceModel.getName());
    }

    /**
     * Player playlist, one AudioModel per recording in page-index order; filled by
     * initRecyclerView and handed to the player in init and again on every grid tap.
     */
    private List<AudioModel> audioModelList = new ArrayList<>();

    /**
     * Sets the count label, then configures the player: touch gestures off, landscape locked, no
     * caching while playing. It loads the whole playlist at item 0 without starting playback, then
     * wires the full-screen button and the item callback.
     */
    private void init() {

        // Counts fall back to 0 when the map or the list is absent; with 3 recordings out of 10
        // pages the label reads "(3/10)".
        long recordCount = mRecordModelMap == null ? 0 : mRecordModelMap.size();
        long count = mPictureRecordConfigList == null ? 0 : mPictureRecordConfigList.size();

        mTvRecordCount.setText(String.format(Locale.getDefault(), "(%d/%d)", recordCount, count));

        // 播放器初始化
        new GSYVideoOptionBuilder()
                .setIsTouchWiget(false)
                .setRotateViewAuto(false)
                .setLockLand(true)
                .setAutoFullWithSize(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(false)
                .setCacheWithPlay(false)
                .build(mPicturePlayerAudio);


        // 显示试听数据
        mPicturePlayerAudio.setUp(audioModelList, false, 0);

        // 设置全屏按键功能
        mPicturePlayerAudio.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            // The full-screen button opens the player's full-screen window for the host activity
            // directly.
            @Override
            public void onClick(View v) {
                // 直接横屏
                mPicturePlayerAudio.startWindowFullscreen(getActivity(), true, true);
            }
        });

        // When the player moves to another item it reports its playlist index, and the grid
        // adapter gets that position and redraws every cell. Grid and playlist come from the same
        // sorted recordings, so position i means the same page in both.
        mPicturePlayerAudio.setOnItemSelectedListener(new PictureAllTryPlayerAudio.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                mCatalogAdapter.setCurrentSelectPosition(index);
                mCatalogAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Builds the playlist and the grid from the recordings. Unlike init, it reads mRecordModelMap
     * and mPictureRecordConfigList without null checks, so both must be supplied.
     */
    private void initRecyclerView() {

        ArrayList<RecordModel> recordModelArrayList = new ArrayList<>(mRecordModelMap.values());

        // Sorts the recordings by ascending page index; the grid adapter gets this same list,
        // which keeps grid positions aligned with playlist positions.
        Collections.sort(recordModelArrayList, (o1, o2) -> o1.getIndex() - o2.getIndex());

        for (RecordModel model : recordModelArrayList) {
            AudioModel audioModel = new AudioModel();
            audioModel.setIndex(model.getIndex());
            // RecordModel index is 1-based: a recording with index 3 takes its picture from the
            // config at list position 2.
            PictureRecordConfig picturePlusConfig = mPictureRecordConfigList.get(model.getIndex() - 1);
            // The picture file sits under the SD-card resource folder, in a subfolder named by the
            // MD5 of the story URL, at the config's relative image path.
            File file = new File(SDCardFileManager.getResourceFileForSDCard(getContext()) + File.separator + MD5Util.MD5(mResourceModel.getUrl()), picturePlusConfig.getImagePath());
            audioModel.setImage(file.getPath());
            audioModel.setPath(model.getPath());
            audioModelList.add(audioModel);
        }

        // Orders the playlist by page index, matching the grid's order.
        Collections.sort(audioModelList, (o1, o2) -> o1.getIndex() - o2.getIndex());

        final VirtualLayoutManager layoutManager = new VirtualLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);

        List<DelegateAdapter.Adapter> adapters = new ArrayList<>();

        // Three-column grid with 16dp side padding and 16dp horizontal and vertical gaps,
        // converted to pixels for the screen density, with auto-expand off.
        GridLayoutHelper helper = new GridLayoutHelper(3);
        helper.setPaddingLeft(DensityUtil.dp2px(getContext(), 16));
        helper.setPaddingRight(DensityUtil.dp2px(getContext(), 16));
        helper.setHGap(DensityUtil.dp2px(getContext(), 16));
        helper.setVGap(DensityUtil.dp2px(getContext(), 16));
        helper.setAutoExpand(false);
        mCatalogAdapter = new StorySpeakAuditionAdapter(getContext(), recordModelArrayList, helper);
        adapters.add(mCatalogAdapter);

        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager, false);
        delegateAdapter.setAdapters(adapters);

        mRecyclerView.setAdapter(delegateAdapter);

        mCatalogAdapter.setOnPageSelectedListener(new StorySpeakAuditionAdapter.OnPageSelectedListener() {
            @Override
            public void onPageSelected(RecordModel recordModel, int index) {
                // A grid tap reloads the whole playlist positioned at the tapped index and starts
                // playing from there.
                mPicturePlayerAudio.setUp(audioModelList, false, index);
                mPicturePlayerAudio.startPlayLogic();
            }
        });
    }

    private void onPictureShare() {
        // Resets the player before leaving for the share screen, which receives the same story,
        // configs and recordings.
        mPicturePlayerAudio.resetVideoPart();
        mNavigator.navigateToPictureShareRecord(getContext(), mResourceModel, mPictureRecordConfigList, mRecordModelMap);
    }

    @Override
    public Context context() {
        return null;
    }

    /**
     * Loading, empty, error, network and retry states are not shown on this screen; these
     * callbacks do nothing.
     */
    @Override
    public void hideEmpty() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void hideNoNetwork() {
    }

    @Override
    public void hideRetry() {
    }

    @Override
    public void showContent() {
    }

    @Override
    public void showEmpty() {
    }

    @Override
    public void showError(String message) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void showNoNetwork() {
    }

    @Override
    public void showRetry() {
    }
}
