/*
 * Plays a story video kept in local storage and scrolls its role-filtered lyrics in step with it,
 * with buttons to play, pause, re-record and upload. Arguments carry a works model and a group
 * model. On view creation the fragment wires the buttons, attaches itself to the injected
 * presenter, titles the toolbar with the work's name, prepares the video and asks the presenter
 * for lyrics, which come back through renderLyric. Video callbacks switch between the pause button
 * and the after-pause panel. Progress events feed the lyric view's clock while the player is
 * playing. The shared player is paused, resumed and released along with the fragment lifecycle.
 */
package com.landatix.musicalstories.ui.rolerecord.storytry;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.PresenterFragment;
import com.landatix.musicalstories.di.modulekit.AppModuleKit;
import com.landatix.musicalstories.manager.SDCardFileManager;
import com.landatix.musicalstories.model.RoleRecordGroupModel;
import com.landatix.musicalstories.model.RoleRecordRoleModel;
import com.landatix.musicalstories.model.RoleRecordWorksModel;
import com.landatix.musicalstories.ui.rolerecord.storyrecord.RoleRecordLyricViewModel;
import com.landatix.musicalstories.utils.MD5Util;
import com.landatix.musicalstories.widget.lrcview.LyricView;
import com.landatix.musicalstories.widget.video.StoryRoleRecordVideo;
import com.library.videoplayer.GSYVideoManager;
import com.fenmenix.common.widget.toolbar.CenterTitleToolbar;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class StoryRoleRecordTryFragment extends PresenterFragment<StoryRoleRecordTryPresenter> implements StoryRoleRecordTryView {
    private static final String ARG_PARAMS_WORKS = "works";
    private static final String ARG_PARAMS_GROUP = "group";
    private RoleRecordWorksModel mRoleRecordWorksModel;
    private RoleRecordGroupModel mRoleRecordGroupModel;
    private CenterTitleToolbar mToolbar;
    private StoryRoleRecordVideo mStoryRoleRecordVideo;
    private LyricView mLyricView;
    private AppCompatImageView mIvRecordPauseBtn;
    private View mPauseAfterView;

    @Override
    protected int layout() {
        return R.layout.fragment_story_role_record_try;
    }

    public static StoryRoleRecordTryFragment newInstance(RoleRecordWorksModel roleRecordWorksModel, RoleRecordGroupModel roleRecordGroupModel) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAMS_WORKS, roleRecordWorksModel);
        args.putSerializable(ARG_PARAMS_GROUP, roleRecordGroupModel);
        StoryRoleRecordTryFragment fragment = new StoryRoleRecordTryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen here, before onViewCreated uses mPresenter.
        AppModuleKit.getInstance().fragmentPlus().inject(this);
        // Both models are needed later: onViewCreated reads the works model's name and URL, and
        // renderLyric reads the group's roles.
        if (getArguments() != null) {
            this.mRoleRecordWorksModel = (RoleRecordWorksModel) getArguments().getSerializable(ARG_PARAMS_WORKS);
            this.mRoleRecordGroupModel = (RoleRecordGroupModel) getArguments().getSerializable(ARG_PARAMS_GROUP);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mToolbar = view.findViewById(R.id.toolbar);
        mStoryRoleRecordVideo = view.findViewById(R.id.videoPlayer);
        mLyricView = view.findViewById(R.id.lrcView);
        mIvRecordPauseBtn = view.findViewById(R.id.iv_record_pause);
        mPauseAfterView = view.findViewById(R.id.layout_record_paly);

        view.findViewById(R.id.iv_record_upload).setOnClickListener(v -> {
            onUploadRecordClick();
        });

        view.findViewById(R.id.iv_record_play).setOnClickListener(v -> {
            onPlayClick();
        });

        view.findViewById(R.id.iv_record_rerecord).setOnClickListener(v -> {
            onRerecordClick();
        });


        mIvRecordPauseBtn.setOnClickListener(v -> {
            onPauseRecordClick();
        });

        // The view is attached before getRoleLyric, so the presenter has somewhere to deliver its
        // result.
        mPresenter.setView(this);

        setupToolbar(mToolbar);
        mToolbar.setTitle(mRoleRecordWorksModel.getName());
        initVideo();
        // Loads in the background; the lyric view stays empty until renderLyric is called back on
        // the main thread.
        mPresenter.getRoleLyric(this.mRoleRecordWorksModel, this.mRoleRecordGroupModel);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Player state lives in the static GSYVideoManager, so it is resumed and paused with this
        // fragment and released when its view goes away.
        GSYVideoManager.onResume(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        GSYVideoManager.onPause();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        GSYVideoManager.releaseAllVideos();
    }

    private void initVideo() {
        // The video sits in the resource directory under a folder named by the MD5 of the work's
        // URL, which is the same folder the presenter reads lrc.lrc and role.xml from. Its path is
        // the resource directory, a separator and the hash, then media/story.mp4 inside that
        // folder.
        File file = new File(SDCardFileManager.getResourceFileForSDCard(this.getContext()) + File.separator + MD5Util.MD5(mRoleRecordWorksModel.getUrl()), "media/story.mp4");
        mStoryRoleRecordVideo.loadCoverImage(file.getPath(), R.drawable.home_default_bg);
        mStoryRoleRecordVideo.setUpLazy(file.getPath(), true, null, null, "");
        // Start and resume show the pause button. Pause and completion show the after-pause panel,
        // and completion also lets the user scroll the lyrics by hand again.
        mStoryRoleRecordVideo.setOnActionListener(new StoryRoleRecordVideo.OnActionListener() {

            @Override
            public void onActionStart() {
                recordAfterView();
            }

            @Override
            public void onActionPause() {
                pauseAfterView();
            }

            @Override
            public void onActionResume() {
                recordAfterView();
            }

            @Override
            public void onActionComplete() {
                mLyricView.setIsScrollable(true);
                pauseAfterView();
            }

            @Override
            public void onActionProgress(int percent, int secProgress, int currentPosition, int duration) {
                // 2: playing
                if (mStoryRoleRecordVideo.getCurrentState() == 2) {
                    // Only the playing state drives the lyric clock; positions reported in any
                    // other state are ignored.
                    mLyricView.setCurrentTimeMillis(currentPosition);
                }
            }
        });

    }

    /**
     * Layout while playing: only the pause button is shown, and the after-pause panel is hidden.
     */
    private void recordAfterView() {
        mIvRecordPauseBtn.setVisibility(View.VISIBLE);
        mPauseAfterView.setVisibility(View.GONE);
    }

    /**
     * Layout after a pause or on completion: the pause button hides and the after-pause panel
     * appears.
     */
    private void pauseAfterView() {
        mIvRecordPauseBtn.setVisibility(View.GONE);
        mPauseAfterView.setVisibility(View.VISIBLE);
    }

    private void onUploadRecordClick() {
        mLyricView.setIsScrollable(false);
    }

    private void onPauseRecordClick() {
        mStoryRoleRecordVideo.onVideoPause();
    }

    /**
     * Resumes from the paused state rather than starting over; in any other state it starts
     * playback. Either way, manual lyric scrolling is turned off while playback moves the lyrics.
     */
    private void onPlayClick() {
        // 5: paused
        if (mStoryRoleRecordVideo.getCurrentState() == 5) {
            mStoryRoleRecordVideo.onVideoResume();
        } else {
            mStoryRoleRecordVideo.startPlayLogic();
        }
        mLyricView.setIsScrollable(false);
    }

    private void onRerecordClick() {
        // Releases every player held by GSYVideoManager, not just this one, and locks lyric
        // scrolling.
        GSYVideoManager.releaseAllVideos();
        mLyricView.setIsScrollable(false);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showRetry() {

    }

    @Override
    public void hideRetry() {

    }

    @Override
    public void showNoNetwork() {

    }

    @Override
    public void hideNoNetwork() {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void hideEmpty() {

    }

    @Override
    public void showContent() {

    }

    @Override
    public void showError(String message) {

    }

    @Override
    public Context context() {
        return null;
    }

    @Override
    public void renderLyric(List<RoleRecordLyricViewModel> roleRecordLyricViewModelList) {
        // Rebuilds the same role-key list the presenter filtered with and passes it to LyricView
        // along with the entries.
        List<String> roles = new ArrayList<>();
        for (RoleRecordRoleModel mRole : mRoleRecordGroupModel.getRoles()) {
            roles.add(mRole.getKey());
        }
        mLyricView.reset(roleRecordLyricViewModelList, roles, true);
    }
}
