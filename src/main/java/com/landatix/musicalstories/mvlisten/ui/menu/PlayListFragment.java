/*
 * Shows one part's music log as a page inside a PlayMenuDialog parent, reloading entries from
 * GetMusicLogListUseCase each time the page is reported visible. The part id, a function id and
 * whether entries may be deleted come from arguments set by newInstance and read in onCreate after
 * injection. Row clicks either switch the player to this list or play a position within it;
 * deleting and clearing go through confirmation dialogs, update MusicPlayerManager and the
 * adapter, and then updateFragment refreshes the parent's count and clean button or removes this
 * page once the list is empty.
 */
package com.landatix.musicalstories.mvlisten.ui.menu;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landatix.base.subscriber.DefaultSubscriber;
import com.landatix.base.ui.fragment.BaseLazyFragment;
import com.landatix.domain.entity.bean.music.MusicLog;
import com.landatix.domain.interactor.music.GetMusicLogListUseCase;
import com.landatix.musicalstories.mvlisten.R;
import com.landatix.musicalstories.mvlisten.di.modulekit.MvListenModuleKit;
import com.landatix.musicalstories.mvlisten.di.modules.MvListenActivityModule;
import com.landatix.musicalstories.mvlisten.itemdecoration.MusicItemDecoration;
import com.landatix.musicalstories.mvlisten.mapper.MusicLogModelMapper;
import com.landatix.musicalstories.mvlisten.model.MusicLogModel;
import com.landatix.musicalstories.mvlisten.music.manager.MusicPlayerManager;

import java.util.List;

import javax.inject.Inject;

public class PlayListFragment extends BaseLazyFragment {

    /**
     * Keys for the arguments Bundle written by newInstance and read in onCreate.
     */
    private static final String ARGS_PARAMS_FUNCTION_ID = "function_id";
    private static final String ARGS_PARAMS_PART_ID = "part_id";
    private static final String ARGS_PARAMS_CAN_CREATE = "isCanCreate";

    @Inject
    GetMusicLogListUseCase musicLogListUseCase;
    @Inject
    MusicLogModelMapper musicLogModelMapper;

    private Context mContext;
    private long mFunctionId;
    private long mPartId;
    private boolean mCanCreated;

    private PlayListAdapter mAdapter;

    public static PlayListFragment
    newInstance(long functionId, long partId, boolean isCanCreate) {
        Bundle args = new Bundle();
        args.putLong(ARGS_PARAMS_FUNCTION_ID, functionId);
        args.putLong(ARGS_PARAMS_PART_ID, partId);
        args.putBoolean(ARGS_PARAMS_CAN_CREATE, isCanCreate);
        PlayListFragment fragment = new PlayListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fills the use case and mapper that initData relies on.
        MvListenModuleKit
            .getInstance()
            .getComponent()
            .plus(new MvListenActivityModule())
            .inject(this);
        if (getArguments() != null) {
            mFunctionId = getArguments().getLong(ARGS_PARAMS_FUNCTION_ID, 0);
            mPartId = getArguments().getLong(ARGS_PARAMS_PART_ID, 0);
            // The defaults apply only to missing keys; with no arguments at all the fields keep
            // Java defaults, so mCanCreated is then false.
            mCanCreated = getArguments().getBoolean(ARGS_PARAMS_CAN_CREATE, true);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.listen_fragment_play_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new MusicItemDecoration());

        // The adapter needs the RecyclerView to scroll and to find rows; it stays empty until
        // initData delivers data.
        mAdapter = new PlayListAdapter(mContext, recyclerView, mFunctionId, mPartId, mCanCreated);

        mAdapter.setOnItemClickListener((holder, position, model) -> {
            itemClick(holder, position, model);
        });

        mAdapter.setOnItemDeleteListener(model ->{
            itemDeleteClick(model);
        });

        recyclerView.setAdapter(mAdapter);
    }

    /**
     * A model from another part means this list is not the one playing: the player gets this
     * adapter's whole list with the clicked position and starts, and the parent dialog's title and
     * clean button are refreshed. Otherwise the player jumps to position within its current list.
     */
    private void itemClick(RecyclerView.ViewHolder holder, int position, MusicLogModel model) {
        if (model.getPartId() != MusicPlayerManager.getInstance().getCurrentPartId()) {
            List<MusicLogModel> musicLogModelList = mAdapter.getMusicLogList();
            MusicPlayerManager.getInstance().changeMusicPlayList(musicLogModelList, position);
            MusicPlayerManager.getInstance().play();
            PlayMenuDialog menuDialog = (PlayMenuDialog) getParentFragment();
            if(menuDialog!=null){
                menuDialog.updateMenuName();
                updateCleanButtonState(menuDialog);
            }
        } else {
            MusicPlayerManager.getInstance().playMusic(position);
        }
    }

    /**
     * On confirmation the entry is deleted in the player first, then from the adapter, and
     * updateFragment may drop this page if it was the last entry.
     */
    private void itemDeleteClick(MusicLogModel model){
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("提示");
        builder.setMessage("是否要删除当前内容");
        builder.setNegativeButton("否", null);
        builder.setPositiveButton("是", (dialog, which) -> {
            MusicPlayerManager.getInstance().deleteMusic(model);
            mAdapter.removeMusic(model);
            updateFragment();
        });
        builder.create().show();
    }

    /**
     * Passes the adapter's own list to both calls; deleteMusics runs while the list is still full,
     * and removeMusics may then leave only the playing entry.
     */
    public void cleanClick() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("提示");
        builder.setMessage("是否要清空当前列表的内容");
        builder.setNegativeButton("否", null);
        builder.setPositiveButton("是", (dialog, which) -> {
            List<MusicLogModel> musicLogModelList = mAdapter.getMusicLogList();
            MusicPlayerManager.getInstance().deleteMusics(musicLogModelList);
            mAdapter.removeMusics(musicLogModelList);
            updateFragment();
        });
        builder.create().show();
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        if (isVisible) {
            initData();
        }
    }

    /**
     * Reloads on every visibility; onNext maps the entries to models and pairs them with the
     * player's current music so the adapter can highlight and scroll to it, then syncs the parent
     * dialog.
     */
    private void initData() {
        GetMusicLogListUseCase.Params params = GetMusicLogListUseCase.Params.forParams(mPartId);
        musicLogListUseCase.execute(new DefaultSubscriber<List<MusicLog>>() {
            @Override
            public void onNext(List<MusicLog> data) {
                super.onNext(data);

                List<MusicLogModel> modelList = musicLogModelMapper.transform(data);
                MusicLogModel playingModel = MusicPlayerManager.getInstance().getCurrentPlayMusic();
                mAdapter.setMusicCollection(modelList, playingModel);
                updateFragment();
            }
        }, params);
    }

    private void updateFragment(){
        // The cast assumes the parent fragment is a PlayMenuDialog; with no parent nothing is
        // updated.
        PlayMenuDialog menuDialog = (PlayMenuDialog) getParentFragment();
        if(menuDialog==null) return;

        updateCleanButtonState(menuDialog);

        if(mAdapter.getItemCount() > 0){
            menuDialog.updateCount(mAdapter.getItemCount());
        } else {
            menuDialog.removeViewPagerFragment(PlayListFragment.this);
        }
    }

    /**
     * Examples: 0 entries hides the button; 1 entry that is the player's current music hides it,
     * since clearing would keep that entry; 1 other entry, or 2 and more, shows it.
     */
    private void updateCleanButtonState(PlayMenuDialog menuDialog){
        List<MusicLogModel> musicLogList = mAdapter.getMusicLogList();
        int count = musicLogList.size();
        if(count < 1){
            menuDialog.setCleanButtonVisible(false);
        } else if(count == 1){
            if(musicLogList.contains(MusicPlayerManager.getInstance().getCurrentPlayMusic())){
                menuDialog.setCleanButtonVisible(false);
            } else {
                menuDialog.setCleanButtonVisible(true);
            }
        } else {
            menuDialog.setCleanButtonVisible(true);
        }
    }

    public long getPartId() {
        return mPartId;
    }

    /**
     * Ignored until onViewCreated has created the adapter.
     */
    public void updateCurrentInfo(MusicLogModel model) {
        if(mAdapter!=null) {
            mAdapter.updatePlayingPosition(model);
        }
    }

}
