/*
 * Lists one custom sheet's songs and acts on them: playing them, queueing them in the player,
 * returning a pick to the caller, removing a song or renaming the sheet. The host sets the ids and
 * the add-mode flag through setParams and must implement the fragment listener. Each resume asks
 * the presenter to load the sheet, and renderCustomSheetMusic stores the songs together with the
 * module and state that the permission checks use. Every play or add path checks permission first
 * and, if it is denied, routes to the buy page with the module's pay URL. Delete and rename go
 * through the presenter, whose success callbacks update the adapter and the host's header.
 */
package com.landatix.musicalstories.mvlisten.ui.sheet.custom;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.landatix.base.helper.PermissionHelper;
import com.landatix.base.ui.fragment.BaseMvpFragment;
import com.landatix.domain.entity.bean.module.Module;
import com.landatix.domain.entity.bean.music.CustomSheetMusic;
import com.landatix.domain.entity.bean.state.ModuleState;
import com.landatix.musicalstories.mvlisten.R;
import com.landatix.musicalstories.mvlisten.model.MusicLogModel;
import com.landatix.musicalstories.mvlisten.music.manager.MusicPlayerManager;
import com.landatix.musicalstories.mvlisten.ui.player.MusicPlayerActivity;
import com.landatix.musicalstories.mvlisten.ui.sheet.edit.EditMusicSheetDialog;
import com.google.common.collect.Lists;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CustomSheetMusicListFragment extends BaseMvpFragment<CustomSheetMusicListPresenter> implements CustomSheetMusicListView {

    /**
     * Set only by renderCustomSheetMusic; the permission checks and the buy-page URL read these.
     */
    private Module mFunction;
    private ModuleState mState;
    private long mFunctionId;
    private long mSheetId;
    private boolean mIsFromAddMusicView;
    /**
     * The list as last rendered. The adapter holds its own copy, so a delete must update both.
     */
    private List<CustomSheetMusic> mMusicList;

    private CustomSheetMusicListAdapter mAdapter;
    private CustomSheetMusicFragmentListener customSheetMusicFragmentListener;

    /**
     * Built through Dagger, which also injects the presenter; no arguments bundle is used, so the
     * values from setParams live only in these fields.
     */
    @Inject
    public CustomSheetMusicListFragment() {
    }

    /**
     * Must be called before the view is created, because onViewCreated reads the add-mode flag and
     * onResume reads the sheet id.
     */
    void setParams(long functionId, long sheetId, boolean isFromAddMusicView) {
        this.mFunctionId = functionId;
        this.mSheetId = sheetId;
        this.mIsFromAddMusicView = isFromAddMusicView;
    }

    @Override
    protected int layoutId() {
        return R.layout.listen_fragment_custom_sheet_music_list;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must implement the listener, or this cast throws ClassCastException.
        customSheetMusicFragmentListener = (CustomSheetMusicFragmentListener) context;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initializeStateView(view, null);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new CustomSheetMusicListAdapter(mContext, mIsFromAddMusicView);
        mAdapter.setOnRecyclerItemClickListener(this::itemClickListener);
        mAdapter.setOnAddClickListener(this::addClickListener);
        mAdapter.setOnDeleteClickListener(this::deleteClick);
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * Reloading on every resume refreshes the list when the user comes back from the player or
     * another screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        presenter.initialize(mSheetId);
    }

    private void itemClickListener(RecyclerView.ViewHolder holder, int position, CustomSheetMusic customSheetMusic) {
        if (!PermissionHelper.hasPermission(mFunction, mState)) {
            ARouter.getInstance()
                    .build("/function/buy")
                    .withString("url", mFunction.getPayUrl())
                    .navigation();
            return;
        }

        // Wraps the tapped song in a one-element list, the form both branches below need.
        List<MusicLogModel> musicLogModelList = Lists.newArrayList(transformMusicLog(customSheetMusic));

        // In add mode the tapped song goes back as the activity result, with isForceAddPart set to
        // false, and the screen closes; otherwise the player opens with only that song.
        if (mIsFromAddMusicView) {
            Intent addIntent = new Intent();
            addIntent.putExtra("functionId", mFunctionId);
            addIntent.putExtra("isForceAddPart", false);
            // The cast makes putExtra take its Serializable overload; Guava's newArrayList returns
            // an ArrayList, which is serializable.
            addIntent.putExtra("musicList", (Serializable) musicLogModelList);
            getActivity().setResult(Activity.RESULT_OK, addIntent);
            finish();
        } else {
            // Compared with the call in allClickListener, only the two values -1 and false differ
            // here (0 and true there).
            startActivity(MusicPlayerActivity.getCallingIntent(mContext,
                    mFunctionId,
                    mFunction.getName() + "·听",
                    true,
                    false,
                    -1,
                    musicLogModelList));
        }
    }


    /**
     * Queues one song in the player manager without leaving the screen.
     */
    private void addClickListener(CustomSheetMusic customSheetMusic) {
        if (!PermissionHelper.hasPermission(mFunction, mState)) {
            ARouter.getInstance()
                    .build("/function/buy")
                    .withString("url", mFunction.getPayUrl())
                    .navigation();
            return;
        }

        MusicPlayerManager.getInstance().addMusic(mFunctionId, transformMusicLog(customSheetMusic));
    }

    public void allClickListener(View view) {
        // With a list that is empty or not yet loaded, the button does nothing, and the buy page
        // doesn't open.
        if (mMusicList == null || mMusicList.isEmpty()) {
            return;
        }

        if (!PermissionHelper.hasPermission(mFunction, mState)) {
            ARouter.getInstance()
                    .build("/function/buy")
                    .withString("url", mFunction.getPayUrl())
                    .navigation();
            return;
        }

        List<MusicLogModel> musicLogModelList = new ArrayList<>();
        for (CustomSheetMusic customSheetMusic : mMusicList) {
            musicLogModelList.add(transformMusicLog(customSheetMusic));
        }

        // In add mode every song is queued on the spot; otherwise the player opens with the whole
        // list.
        if (mIsFromAddMusicView) {
            MusicPlayerManager.getInstance().addMusics(mFunctionId, musicLogModelList);
        } else {
            startActivity(MusicPlayerActivity.getCallingIntent(mContext,
                    mFunctionId,
                    mFunction.getName() + "·听",
                    true,
                    true,
                    0,
                    musicLogModelList));
        }
    }

    /**
     * Copies the song's fields into a playback log entry keyed by the music id, and stamps it with
     * the current time in milliseconds.
     */
    private MusicLogModel transformMusicLog(CustomSheetMusic customSheetMusic) {
        MusicLogModel model = new MusicLogModel();
        model.setId(customSheetMusic.getMusicId());
        model.setName(customSheetMusic.getName());
        model.setThemeId(customSheetMusic.getThemeId());
        model.setThemeType(customSheetMusic.getThemeType());
        model.setUrl(customSheetMusic.getUrl());
        model.setImg(customSheetMusic.getImg());
        model.setDate(System.currentTimeMillis());
        return model;
    }

    /**
     * The dialog can't be dismissed with back or an outside tap, and only the positive button
     * calls the presenter. The row is removed later, in deleteCustomSheetMusicSuccess.
     */
    private void deleteClick(CustomSheetMusic customSheetMusic) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("提示");
        builder.setMessage("是否取消该收藏");
        builder.setNegativeButton("否", null);
        builder.setPositiveButton("是", (dialogInterface, i) -> presenter.deleteSheetMusic(customSheetMusic));
        builder.setCancelable(false);
        builder.create().show();
    }


    /**
     * The new name goes to the presenter, and the header changes only when updateSheetNameSuccess
     * reports back.
     */
    void editSheetName(long functionId, long sheetId, String sheetName) {
        EditMusicSheetDialog dialog = EditMusicSheetDialog.newInstance(sheetName);
        dialog.setOnEditActionListener(sheetName1 -> presenter.updateSheetName(functionId, sheetId, sheetName1));
        dialog.show(getChildFragmentManager(), "editSheetName");
    }

    @Override
    public void renderCustomSheetMusic(List<CustomSheetMusic> musicList, Module function, ModuleState moduleState) {
        mMusicList = musicList;
        mFunction = function;
        mState = moduleState;
        mAdapter.setMusicCollection(musicList);
        // The count sent is the adapter's size, so a null list reports 0 and the host hides its
        // button.
        customSheetMusicFragmentListener.updateCount(mAdapter.getItemCount());
    }

    @Override
    public void deleteCustomSheetMusicSuccess(CustomSheetMusic sheetMusic) {
        // Removing the song from both lists keeps allClickListener, which reads mMusicList, in
        // step with the rows on screen.
        mAdapter.removeMusicFromCollection(sheetMusic);
        mMusicList.remove(sheetMusic);
        customSheetMusicFragmentListener.updateCount(mAdapter.getItemCount());

        // Once the last song is gone, the empty view is shown.
        if (mAdapter.getItemCount() == 0) {
            showEmptyView();
        }
    }

    @Override
    public void deleteCustomSheetMusicFailure(String message) {
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void updateSheetNameSuccess(String sheetName) {
        customSheetMusicFragmentListener.updateSheetName(sheetName);
    }

    @Override
    public void updateSheetNameFailure(String message) {
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
    }

}
