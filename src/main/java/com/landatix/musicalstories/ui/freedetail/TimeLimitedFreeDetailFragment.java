/*
 * Shows the resources of one module in a two-column staggered grid and reacts to taps on them. The
 * module comes from the fragment arguments. The presenter is injected in onCreate, then attached
 * and started with the module id in onViewCreated. It reports back through renderDetail,
 * addLikeSuccess and the loading, content, empty and retry states, each mirrored on the
 * multi-state view. When a logged-in user taps a listenable MV or story, the music player opens
 * with a playlist of all listenable items. Other taps open the resource detail, and likes go
 * through the presenter.
 */
package com.landatix.musicalstories.ui.freedetail;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.landatix.base.model.module.ModuleModel;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.App;
import com.landatix.musicalstories.app.PresenterFragment;
import com.landatix.musicalstories.constant.ResourceFunction;
import com.landatix.musicalstories.constant.ResourceType;
import com.landatix.musicalstories.di.modulekit.AppModuleKit;
import com.landatix.musicalstories.manager.UserManager;
import com.landatix.musicalstories.model.ResourceModel;
import com.landatix.musicalstories.mvlisten.model.MusicLogModel;
import com.landatix.musicalstories.mvlisten.ui.player.MusicPlayerActivity;
import com.landatix.musicalstories.widget.MultiStateView.SimpleMultiStateView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class TimeLimitedFreeDetailFragment extends PresenterFragment<TimeLimitedFreeDetailPresenter>
        implements TimeLimitedFreeDetailView {

    /**
     * Stores the model in the arguments so it is restored with the fragment. onCreate reads it
     * back under the same key.
     */
    public static TimeLimitedFreeDetailFragment newInstance(ModuleModel moduleModel) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_FUNCTION_MODEL, moduleModel);
        TimeLimitedFreeDetailFragment fragment = new TimeLimitedFreeDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private static final String ARG_FUNCTION_MODEL = "functionModel";

    private SimpleMultiStateView mMultiStateView;
    private TimeLimitedFreeDetailAdapter mAdapter;
    private ModuleModel mFunctionModel;

    @Override
    protected int layout() {
        return R.layout.fragment_time_limited_free_detail;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection runs here, before onViewCreated uses the presenter.
        AppModuleKit.getInstance().fragmentPlus().inject(this);

        Bundle arguments = getArguments();
        if (arguments != null) {
            mFunctionModel = arguments.getParcelable(ARG_FUNCTION_MODEL);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mMultiStateView = view.findViewById(R.id.multiState_view);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // The adapter gets the application context, which it also uses for Glide requests and
        // resources.
        mAdapter = new TimeLimitedFreeDetailAdapter(App.getContext());
        mAdapter.setOnItemClickListener((resourceModel, index) -> TimeLimitedFreeDetailFragment.this.itemClick(resourceModel, index));
        mAdapter.setOnLickClickListener((holder, resourceModel) -> TimeLimitedFreeDetailFragment.this.likeClick(holder, resourceModel));
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);
        // The view is attached before initialize, so the presenter already has a target for its
        // results.
        mPresenter.setView(this);
        mPresenter.initialize(mFunctionModel.getId());
    }

    @Override
    public void showLoading() {
        super.showLoading();
        mMultiStateView.showLoadingView();
    }

    @Override
    public void showContent() {
        super.showContent();
        mMultiStateView.showContentView();
    }

    @Override
    public void showEmpty() {
        super.showEmpty();
        mMultiStateView.showEmptyView();
    }

    @Override
    public void showRetry() {
        super.showRetry();
        mMultiStateView.showErrorView();
    }

    private void itemClick(ResourceModel resourceModel, int index) {
        // Taps from users who are not logged in are ignored.
        if (UserManager.getInstance().isLogined()) {
            //播放 Mv 和 故事
            if (resourceModel.getType() == ResourceType.MV && resourceModel.getFunction() == ResourceFunction.LISTEN) {
                startMusicPlay(index);
            } else if (resourceModel.getType() == ResourceType.STORY && resourceModel.getFunction() == ResourceFunction.LISTEN) {
                startMusicPlay(index);
            } else {
                // Stamps the module id on the resource before navigating to its detail.
                resourceModel.setFunctionId(mFunctionModel.getId());
                mNavigator.navigateToResourceDetail(getContext(), mFunctionModel, resourceModel);
            }
        }
    }

    private void startMusicPlay(int index) {
        List<ResourceModel> list = mAdapter.getResourceList();
        if (null == list || list.isEmpty()) {
            return;
        }

        List<MusicLogModel> musicList = new ArrayList<>();
        int playIndex = 0;
        // Counts every adapter position, playable or not, so it can be compared with the tapped
        // index.
        int position = 0;
        for (ResourceModel item : list) {
            boolean isPlay = item.getType() == ResourceType.MV && item.getFunction() == ResourceFunction.LISTEN;
            isPlay = isPlay || item.getType() == ResourceType.STORY && item.getFunction() == ResourceFunction.LISTEN;
            if (isPlay) {
                // Counting the playable items before the tapped position turns the adapter index
                // into a playlist index. For example, with items [listen story, non-listen MV,
                // listen MV] and a tap at index 2, playIndex is 1.
                if (position < index) {
                    playIndex++;
                }
                MusicLogModel model = new MusicLogModel();
                model.setId(item.getId());
                model.setName(item.getName());
                model.setThemeId(item.getThemeId());
                model.setThemeType(item.getThemeType().getValue());
                model.setUrl(item.getUrl());
                model.setImg(item.getImg());
                // Every entry gets the current time as its date.
                model.setDate(System.currentTimeMillis());
                musicList.add(model);
            }
            position++;
        }

        startActivity(MusicPlayerActivity.getCallingIntent(getContext(), mFunctionModel.getId(), mFunctionModel.getName(),
                false, playIndex, musicList, true));
    }

    private void likeClick(TimeLimitedFreeDetailAdapter.TimeLimitedFreeViewHolder holder, ResourceModel resourceModel) {
        // Only logged-in users can like. The holder is passed through the presenter, so the
        // success callback can update the same row.
        if (UserManager.getInstance().isLogined()) {
            mPresenter.addLike(holder, resourceModel);
        }
    }

    @Override
    public void renderDetail(Collection<ResourceModel> collection) {
        mAdapter.setResourceCollection(collection);
    }

    @Override
    public void addLikeSuccess(TimeLimitedFreeDetailAdapter.TimeLimitedFreeViewHolder holder, ResourceModel resourceModel) {
        mAdapter.addLike(holder, resourceModel);
    }
}
