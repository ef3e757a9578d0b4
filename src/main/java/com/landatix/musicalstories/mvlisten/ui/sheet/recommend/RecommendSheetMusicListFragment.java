/*
 * Shows the tracks of one recommended sheet as a list and lets the user play a track, add one or
 * all tracks to the player, or pick one and hand it back to the screen that opened this one.
 * setParams must run before the view is created, because onViewCreated builds the adapter from
 * mIsFromAddMusicView. On each resume the presenter loads the sheet and calls back
 * renderRecommendSheetMusic, which stores the tracks, module and state. The click handlers later
 * read those stored values. Each handler first checks PermissionHelper against that module and
 * state and opens the purchase route instead when the check fails.
 */
package com.landatix.musicalstories.mvlisten.ui.sheet.recommend;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.landatix.base.helper.PermissionHelper;
import com.landatix.base.ui.fragment.BaseMvpFragment;
import com.landatix.domain.entity.bean.module.Module;
import com.landatix.domain.entity.bean.music.RecommendSheetMusic;
import com.landatix.domain.entity.bean.state.ModuleState;
import com.landatix.musicalstories.mvlisten.R;
import com.landatix.musicalstories.mvlisten.model.MusicLogModel;
import com.landatix.musicalstories.mvlisten.music.manager.MusicPlayerManager;
import com.landatix.musicalstories.mvlisten.ui.player.MusicPlayerActivity;
import com.google.common.collect.Lists;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RecommendSheetMusicListFragment extends BaseMvpFragment<RecommendSheetMusicListPresenter> implements
	RecommendSheetMusicListView {

  private RecommendSheetMusicListAdapter mAdapter;

  /**
   * These three stay null until the presenter's first renderRecommendSheetMusic call. The click
   * handlers read them, so they reflect the last load.
   */
  private List<RecommendSheetMusic> mMusicList;
  private Module mFunction;
  private ModuleState mState;

  /**
   * These are set only through setParams. mSheetId selects what the presenter loads, and
   * mFunctionId is used when handing tracks to the player or back to the caller.
   */
  private long mFunctionId;
  private long mSheetId;
  private boolean mIsFromAddMusicView;

  @Inject
  public RecommendSheetMusicListFragment() {
  }

  @Override
  protected int layoutId() {
    return R.layout.listen_fragment_recommend_sheet_music_list;
  }

  /**
   * Call this before the view is created. The adapter reads the add-music flag in onViewCreated,
   * and onResume passes the sheet id to the presenter.
   */
  void setParams(long functionId, long sheetId, boolean isFromAddMusicView) {
    mFunctionId = functionId;
    mSheetId = sheetId;
    mIsFromAddMusicView = isFromAddMusicView;
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    initializeStateView(view, null);

    RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
    recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

    mAdapter = new RecommendSheetMusicListAdapter(mContext, mIsFromAddMusicView);
    mAdapter.setOnRecyclerItemClickListener((holder, position, item) -> {
      // Without permission, the module's pay URL goes to the purchase route and the click stops
      // there.
      if (!PermissionHelper.hasPermission(mFunction, mState)) {
        ARouter.getInstance().build("/function/buy").withString("url", mFunction.getPayUrl())
		  .navigation();
        return;
      }

      // A one-element list is built because both the result intent and the player screen take a
      // list.
      List<MusicLogModel> musicList = Lists.newArrayList(transformMusicLog(item));
      // 从添加音乐页面进入时，将选中的歌曲回传给上一页面
      if (mIsFromAddMusicView) {
        Intent intent = new Intent();
        intent.putExtra("functionId", mFunctionId);
        intent.putExtra("isForceAddPart", false);
        intent.putExtra("musicList", (Serializable) musicList);
        // The result is set before finishing so the calling screen receives the chosen track along
        // with functionId and isForceAddPart.
        getActivity().setResult(Activity.RESULT_OK, intent);
        finish();
      } else {
        // This branch uses the item's own function id rather than mFunctionId.
        startActivity(MusicPlayerActivity
			.getCallingIntent(mContext, item.getFunctionId(), mFunction.getName() + "·听", true, false, -1,
				musicList));
      }
    });
    mAdapter.setOnAddClickListener(this::addClickListener);

    recyclerView.setAdapter(mAdapter);
  }

  @Override
  public void onResume() {
    super.onResume();

    // The sheet is reloaded on every resume, not just once, so module state is refreshed after
    // returning from another screen such as the purchase page.
    presenter.initialize(mSheetId);
  }

  /**
   * Adds a single converted track through MusicPlayerManager under mFunctionId without opening the
   * player screen.
   */
  private void addClickListener(RecommendSheetMusic recommendSheetMusic) {
    if (!PermissionHelper.hasPermission(mFunction, mState)) {
      ARouter.getInstance().build("/function/buy").withString("url", mFunction.getPayUrl()).navigation();
      return;
    }

    MusicPlayerManager.getInstance().addMusic(mFunctionId, transformMusicLog(recommendSheetMusic));
  }

  public void allClickListener(View v) {
    // The method returns quietly before the permission check when nothing is loaded or the sheet
    // is empty. An empty sheet therefore never redirects to the purchase route.
    if (mMusicList == null || mMusicList.isEmpty()) {
      return;
    }

    if (!PermissionHelper.hasPermission(mFunction, mState)) {
      ARouter.getInstance().build("/function/buy").withString("url", mFunction.getPayUrl()).navigation();
      return;
    }

    List<MusicLogModel> musicList = new ArrayList<>();
    for (RecommendSheetMusic music : mMusicList) {
      musicList.add(transformMusicLog(music));
    }
    // 从添加音乐页面进入时直接加入播放器，否则打开播放页面
    if (mIsFromAddMusicView) {
      MusicPlayerManager.getInstance().addMusics(mFunctionId, musicList);
    } else {
      startActivity(
		  MusicPlayerActivity.getCallingIntent(mContext, mFunctionId, mFunction.getName() + "·听", true, true, 0,
			  musicList));
    }
  }

  /**
   * Copies id, name, theme id, theme type, URL and image, then stamps the date with the current
   * time. Every conversion, even of the same track, gets a new timestamp.
   */
  private MusicLogModel transformMusicLog(RecommendSheetMusic music) {
    MusicLogModel musicLogModel = new MusicLogModel();
    musicLogModel.setId(music.getId());
    musicLogModel.setName(music.getName());
    musicLogModel.setThemeId(music.getThemeId());
    musicLogModel.setThemeType(music.getThemeType());
    musicLogModel.setUrl(music.getUrl());
    musicLogModel.setImg(music.getImg());
    musicLogModel.setDate(System.currentTimeMillis());
    return musicLogModel;
  }

  @Override
  public void renderRecommendSheetMusic(List<RecommendSheetMusic> musicList, Module function, ModuleState state) {
    mMusicList = musicList;
    mFunction = function;
    mState = state;
    mAdapter.setMusicCollection(musicList);
  }
}
