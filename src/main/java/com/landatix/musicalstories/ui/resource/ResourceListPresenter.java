/*
 * Loads a list of resources for one type and function through a use case, maps the returned
 * entities to view models, orders them so accessible items come first, and hands the result to the
 * attached ResourceListView. The view is also told which state to show: loading, content, empty or
 * network error. Likes, share records and browsing-history entries go to their own use cases. Each
 * use case runs with a DefaultSubscriber whose callbacks report back through mView, the view held
 * by BasePresenter, or only log. All use cases and the mapper arrive through the injected
 * constructor.
 */
package com.landatix.musicalstories.ui.resource;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.landatix.base.model.PermissionsState;
import com.landatix.domain.entity.bean.BrowsingHistoryEntity;
import com.landatix.domain.entity.bean.ResourceEntity;
import com.landatix.domain.interactor.BrowsingHistorySaveHistory;
import com.landatix.domain.interactor.GetResourceList;
import com.landatix.domain.interactor.PostResourceReadRecord;
import com.landatix.domain.interactor.PostShare;
import com.landatix.domain.interactor.PostSupport;
import com.landatix.musicalstories.DefaultSubscriber;
import com.landatix.musicalstories.app.BasePresenter;
import com.landatix.musicalstories.constant.BrowsingHistoryType;
import com.landatix.musicalstories.constant.ResourceFunction;
import com.landatix.musicalstories.constant.ResourceType;
import com.landatix.musicalstories.constant.ShareContentType;
import com.landatix.musicalstories.constant.SharePlatform;
import com.landatix.musicalstories.constant.ThemeType;
import com.landatix.musicalstories.mapper.ResourceModelDataMapper;
import com.landatix.musicalstories.model.PermissionsModel;
import com.landatix.musicalstories.model.ResourceModel;
import com.fenmenix.common.utils.LogUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

public class ResourceListPresenter extends BasePresenter<ResourceListView> {

    private PostSupport mPostSupport;

    private PostShare mPostShare;

    private PostResourceReadRecord postResourceReadRecord;

    private GetResourceList mGetResourceList;

    private ResourceModelDataMapper mResourceModelDataMapper;

    private BrowsingHistorySaveHistory browsingHistorySave;

    /**
     * Invoked through ResourceListPresenter_Factory, which supplies the six dependencies in this
     * same order.
     */
    @Inject
    public ResourceListPresenter(PostSupport postSupport, PostShare postShare,
                                 PostResourceReadRecord postResourceReadRecord,
                                 GetResourceList getResourceList, ResourceModelDataMapper resourceModelDataMapper, BrowsingHistorySaveHistory browsingHistorySave) {
        this.mPostSupport = postSupport;
        this.mPostShare = postShare;
        this.postResourceReadRecord = postResourceReadRecord;
        this.mGetResourceList = getResourceList;
        this.mResourceModelDataMapper = resourceModelDataMapper;
        this.browsingHistorySave = browsingHistorySave;
    }

    /**
     * Puts the view into its loading state before the request starts, so the later showContent,
     * showEmpty or showNoNetwork call replaces it.
     */
    public void getResourceList(ResourceType resourceType, ResourceFunction resourceFunction) {

        mView.showLoading();
        getResources(resourceType, resourceFunction);
    }

    private void getResources(ResourceType resourceType, ResourceFunction resourceFunction) {
        // The request runs asynchronously through the use case; results arrive in onNext and any
        // failure arrives in onError.
        mGetResourceList.execute(new DefaultSubscriber<List<ResourceEntity>>() {
            @Override
            public void onNext(List<ResourceEntity> resourceEntities) {
                super.onNext(resourceEntities);
                // A null list and an empty list both lead to showEmpty, so the mapper and sort
                // only ever see at least one entity.
                if (resourceEntities != null && !resourceEntities.isEmpty()) {
                    mView.showContent();
                    Collection<ResourceModel> resourceModels = mResourceModelDataMapper.transform(resourceEntities);
                    // Sorting happens after mapping because the permission check reads the model's
                    // free flag and permissions model.
                    List<ResourceModel> models = sort(resourceModels);
                    mView.renderResourceList(models);
                } else {
                    mView.showEmpty();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Every error, whatever its cause, is shown to the user as a missing-network
                // state.
                mView.showNoNetwork();
            }
        }, GetResourceList.Params.forParams(resourceType.getValue(), resourceFunction.getValue()));
    }

    /**
     * Stable partition: items the user may open keep their relative order at the front, and the
     * rest keep theirs behind them. For example, [A paid without permissions, B free, C paid with
     * state VALIDITY_IN] becomes [B, C, A].
     */
    private List<ResourceModel> sort(Collection<ResourceModel> resourceModels) {

        List<ResourceModel> models = new ArrayList<>();
        List<ResourceModel> otherModels = new ArrayList<>();
        for (ResourceModel model : resourceModels) {
            if (hasPermission(model)) {
                models.add(model);
            } else {
                otherModels.add(model);
            }
        }

        if (!otherModels.isEmpty()) {
            models.addAll(otherModels);
        }

        return models;
    }

    /**
     * An item counts as accessible when it is free, or when it has a permissions model whose state
     * is exactly VALIDITY_IN. A missing permissions model means the item is not accessible.
     */
    private boolean hasPermission(ResourceModel resourceModel) {
        if (resourceModel.isFree()) {
            return true;
        }
        PermissionsModel permissionsModel = resourceModel.getPermissions();
        if (permissionsModel == null) {
            return false;
        }

        PermissionsState state = permissionsModel.getState();

        return state == PermissionsState.VALIDITY_IN;
    }

    public void saveResourceReadRecord(final RecyclerView.ViewHolder holder, long resourceId, int position) {
    }

    /**
     * Sends a like or unlike for one item, with isSupport sent as 1 or 0. On success, the updated
     * entity is mapped and returned to the view with the same holder so that row can refresh
     * itself. Failures are only logged.
     */
    public void saveSupport(final RecyclerView.ViewHolder holder, long interfaceId, long incidentId, ResourceType resourceType,
                            ResourceFunction resourceFunction, boolean isSupport) {
        mPostSupport.execute(new DefaultSubscriber<ResourceEntity>() {
            @Override
            public void onNext(ResourceEntity resourceEntity) {
                super.onNext(resourceEntity);
                ResourceModel resourceModel = mResourceModelDataMapper.transform(resourceEntity);
                mView.supportSuccess(holder, resourceModel);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                LogUtil.e("support" + e.getMessage());
            }
        }, PostSupport.Params.forParams(interfaceId, incidentId, resourceType.getValue(), resourceFunction.getValue(), isSupport ? 1 : 0));
    }

    public void saveShareRecord(long themeId, ThemeType themeType, ResourceType resourceType, ResourceFunction resourceFunction,
                                String resourceTitle, String resourceContent, String resourcePreviewUrl,
                                String resourceCover, SharePlatform sharePlatform) {
        // Builds the share request with the content type fixed to RESOURCE and the last two
        // arguments fixed as false and -1L. Each enum argument is sent as its value.
        PostShare.Params params = PostShare.Params.forParams(themeId, themeType.getValue(), resourceType.getValue(), resourceFunction.getValue(),
                resourceTitle, resourceContent, resourcePreviewUrl, resourceCover, sharePlatform.getValue(),
                ShareContentType.RESOURCE.getValue(), false, -1L);
        // A plain DefaultSubscriber is passed, so the outcome of the share request never reaches
        // the view.
        mPostShare.execute(new DefaultSubscriber(), params);
    }

    /**
     * Package-private. Records one browsing-history entry, converting each enum argument to its
     * value for the request.
     */
    void saveBrowsingHistory(BrowsingHistoryType browsingHistoryType,
                             long contentId,
                             long parentId,
                             String contentName,
                             String contentCover,
                             ThemeType parentType,
                             ResourceType contentType,
                             ResourceFunction contentFunction,
                             String contentUrl,
                             boolean isCompleted,
                             long duration,
                             long timeConsuming) {

        BrowsingHistorySaveHistory.Params params = BrowsingHistorySaveHistory.Params.forParams(browsingHistoryType.getValue(),
                contentId,
                parentId,
                contentName,
                contentCover,
                parentType.getValue(),
                contentType.getValue(),
                contentFunction.getValue(),
                contentUrl,
                isCompleted,
                duration,
                timeConsuming);

        // Only onNext is overridden: success logs the saved entry's id at debug level, and no view
        // method is called.
        browsingHistorySave.execute(new DefaultSubscriber<BrowsingHistoryEntity>() {
            @Override
            public void onNext(BrowsingHistoryEntity browsingHistoryEntity) {
                super.onNext(browsingHistoryEntity);

                Log.d("TAG", "浏览记录保存成功 id:" + browsingHistoryEntity.getId());
            }
        }, params);
    }
}
