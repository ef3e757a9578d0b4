/*
 * Runs a sheet-music search, lists the results and acts on the track the user taps. setParams must
 * be called before the view is created, because onViewCreated passes the stored function id and
 * query to the presenter. The presenter then calls renderSearchResult with the results and the
 * module and state used for access checks. Every tap first checks access through PermissionHelper
 * and, when access is denied, routes to the purchase page. With access, a row tap either returns
 * the track to the calling screen or opens the player, while the add button queues the track in
 * MusicPlayerManager.
 */
package com.landatix.musicalstories.mvlisten.ui.sheet.search.result;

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
import com.landatix.domain.entity.bean.state.ModuleState;
import com.landatix.musicalstories.mvlisten.R;
import com.landatix.musicalstories.mvlisten.model.MusicLogModel;
import com.landatix.musicalstories.mvlisten.model.SheetSearchModel;
import com.landatix.musicalstories.mvlisten.music.manager.MusicPlayerManager;
import com.landatix.musicalstories.mvlisten.ui.player.MusicPlayerActivity;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SheetSearchFragment extends BaseMvpFragment<SheetSearchPresenter> implements SheetSearchView {

    private RecyclerView mRecyclerView;

    private SheetSearchAdapter mAdapter;

    /**
     * Sent to the search, and also to the player or the result intent.
     */
    private long mFunctionId;
    private String mQuery;

    /**
     * Set by renderSearchResult, which runs before the adapter gets any rows, so the click
     * handlers can read these.
     */
    private Module mFunction;
    private ModuleState mState;

    private boolean mIsFromAddMusicView;

    @Inject
    public SheetSearchFragment() {
    }

    public void setParams(long functionId, String query, boolean isFromAddMusicView) {
        mFunctionId = functionId;
        mQuery = query;
        mIsFromAddMusicView = isFromAddMusicView;
    }

    @Override
    protected int layoutId() {
        return R.layout.listen_fragment_sheet_search;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mRecyclerView = view.findViewById(R.id.recycler_view);

        initRecyclerView();

        // Must run before the presenter starts, because initialize shows the loading view right
        // away.
        initializeStateView(mRecyclerView, null);

        // Comes after initRecyclerView because the presenter's result reaches mAdapter through
        // renderSearchResult.
        presenter.initialize(mFunctionId, mQuery);
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(layoutManager);

        mAdapter = new SheetSearchAdapter(mContext, mIsFromAddMusicView);
        mAdapter.setOnItemClickListener((holder, pos, model) -> {
            onItemClick(holder, pos, model);
        });

        mAdapter.setOnAddClickListener(model -> {
            addClickListener(model);
        });

        mRecyclerView.setAdapter(mAdapter);
    }

    private void onItemClick(RecyclerView.ViewHolder holder, int pos, SheetSearchModel model) {
        // Both tap paths use the same check; the buy route receives the module's payment URL under
        // "url".
        if (!PermissionHelper.hasPermission(mFunction, mState)) {
            ARouter.getInstance().build("/function/buy")
                    .withString("url", mFunction.getPayUrl())
                    .navigation();
            return;
        }

        MusicLogModel musicLogModel = transformMusicLog(model);
        // Built as an ArrayList so it can go into the intent extra and into the player's calling
        // intent.
        ArrayList<MusicLogModel> musicLogModelList = Lists.newArrayList(musicLogModel);

        // Add-music mode returns RESULT_OK with the extras "functionId", "isForceAddPart" (false)
        // and "musicList", a one-item list, then closes this screen.
        if(mIsFromAddMusicView){
            Intent intent = new Intent();
            intent.putExtra("functionId",mFunctionId);
            intent.putExtra("isForceAddPart",false);
            intent.putExtra("musicList",musicLogModelList);
            getActivity().setResult(Activity.RESULT_OK, intent);
            finish();
        }else{
            // The title is the module's name with a fixed suffix appended.
            startActivity(MusicPlayerActivity.getCallingIntent(mContext, mFunctionId, mFunction.getName() + "·听", true, false, -1, musicLogModelList));
        }
    }

    private void addClickListener(SheetSearchModel model) {
        if (!PermissionHelper.hasPermission(mFunction, mState)) {
            ARouter.getInstance().build("/function/buy")
                    .withString("url", mFunction.getPayUrl())
                    .navigation();
            return;
        }

        MusicLogModel musicLogModel = transformMusicLog(model);

        // Unlike a row tap, this leaves the screen open.
        MusicPlayerManager.getInstance().addMusic(mFunctionId, musicLogModel);
    }

    private MusicLogModel transformMusicLog(SheetSearchModel model) {
        MusicLogModel musicLogModel = new MusicLogModel();
        musicLogModel.setId(model.getMusicId());
        musicLogModel.setName(model.getName());
        musicLogModel.setThemeId(model.getThemeId());
        musicLogModel.setThemeType(model.getThemeType());
        musicLogModel.setUrl(model.getUrl());
        musicLogModel.setImg(model.getImg());
        // The date is the time of the tap, not the time of the search.
        musicLogModel.setDate(System.currentTimeMillis());

        return musicLogModel;
    }

    @Override
    public void renderSearchResult(List<SheetSearchModel> list, Module function, ModuleState state) {
        mFunction = function;
        mState = state;

        // The module and state are stored before the rows are set, so no row can be tapped without
        // them.
        mAdapter.setData(list);
    }
}
