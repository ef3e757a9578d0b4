/*
 * Drives a theme's detail list screen: it loads the theme's resources and related themes, and
 * posts likes, read records, shares and browsing history, each through an injected use case run
 * with a subscriber and a params object. Results are mapped from domain entities to UI models and
 * handed to mView, which is inherited from BasePresenter and must be attached before any call
 * whose callback touches it. Resources reach the view sorted by type, then by function, then with
 * accessible ones ahead of locked ones. The per-row calls carry a RecyclerView.ViewHolder through
 * to the view callback, so the view can update the row that started the request.
 */
package com.landatix.musicalstories.ui.theme.detail.list;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.landatix.base.model.PermissionsState;
import com.landatix.domain.entity.bean.BrowsingHistoryEntity;
import com.landatix.domain.entity.bean.ResourceEntity;
import com.landatix.domain.entity.bean.ThemeEntity;
import com.landatix.domain.interactor.BrowsingHistorySaveHistory;
import com.landatix.domain.interactor.GetThemeRelation;
import com.landatix.domain.interactor.GetThemeResource;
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
import com.landatix.musicalstories.mapper.ThemeModelDataMapper;
import com.landatix.musicalstories.model.PermissionsModel;
import com.landatix.musicalstories.model.ResourceModel;
import com.landatix.musicalstories.model.ThemeModel;

import io.reactivex.subscribers.DisposableSubscriber;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class ThemeDetailListPresenter extends BasePresenter<ThemeDetailListView> {

    /**
     * Each use case below is run through execute(subscriber, params); only the four whose
     * callbacks reach mView are disposed in destroy.
     */
    private PostSupport mPostSupport;
    private PostShare mPostShare;
    private PostResourceReadRecord postResourceReadRecord;
    private GetThemeResource mGetThemeResource;
    private GetThemeRelation mGetThemeRelation;
    /**
     * Mappers that turn domain entities into the UI models the view renders.
     */
    private ThemeModelDataMapper mThemeModelDataMapper;
    private ResourceModelDataMapper mResourceModelDataMapper;
    private BrowsingHistorySaveHistory browsingHistorySave;

    /**
     * Injected constructor; the factory passes the eight dependencies in exactly this order.
     */
    @Inject
    public ThemeDetailListPresenter(PostSupport postSupport,
                                    PostShare postShare,
                                    PostResourceReadRecord postResourceReadRecord,
                                    GetThemeResource getThemeResource,
                                    GetThemeRelation getThemeRelation,
                                    ThemeModelDataMapper themeModelDataMapper,
                                    ResourceModelDataMapper resourceModelDataMapper,
                                    BrowsingHistorySaveHistory browsingHistorySaveHistory) {
        this.mPostSupport = postSupport;
        this.mPostShare = postShare;
        this.postResourceReadRecord = postResourceReadRecord;
        this.mGetThemeResource = getThemeResource;
        this.mGetThemeRelation = getThemeRelation;
        this.mThemeModelDataMapper = themeModelDataMapper;
        this.mResourceModelDataMapper = resourceModelDataMapper;
        this.browsingHistorySave = browsingHistorySaveHistory;
    }


    /**
     * Should be called when the screen is torn down, so that pending loads and posts no longer
     * call into the view.
     */
    @Override
    public void destroy() {
        // Share and browsing-history posts never reach mView, so they are left to finish.
        mPostSupport.dispose();
        postResourceReadRecord.dispose();
        mGetThemeResource.dispose();
        mGetThemeRelation.dispose();
    }


    /**
     * Shows loading, then fetches the theme's resources. On success they are mapped, sorted and
     * rendered; on error only showContent is called, so the loading state ends without anything
     * being rendered.
     */
    public void getThemeResourceList(long themeId) {
        mView.showLoading();
        mGetThemeResource.execute(new DisposableSubscriber<List<ResourceEntity>>() {
            @Override
            public void onNext(List<ResourceEntity> resourceEntities) {
                //将ResourceEntity转ResourceModel
                List<ResourceModel> collections = new ArrayList<>(
                        mResourceModelDataMapper.transform(resourceEntities));
                //按类型和功能排序
                Collections.sort(collections, (o1, o2) -> {
                    int t = o1.getType().getValue() - o2.getType().getValue();
                    if (t == 0) {
                        return o1.getFunction().getValue() - o2.getFunction().getValue();
                    } else {
                        return t;
                    }
                });
                //将未授权的资源放到集合尾部
                List<ResourceModel> resourceModelCollection = sortResource(collections);

                //渲染资源
                mView.renderThemeResource(resourceModelCollection);
            }

            // No render on failure; the call only takes the view out of its loading state.
            @Override
            public void onError(Throwable t) {
                mView.showContent();
            }

            // All work happens in onNext, so completion needs no action.
            @Override
            public void onComplete() {

            }
        }, GetThemeResource.Params.forParams(themeId));
    }


    /**
     * 将未授权的资源放到集合尾部
     *
     * @param collections 资源集合
     * @return 新的资源集合
     */
    private List<ResourceModel> sortResource(Collection<ResourceModel> collections) {
        // One pass splits the resources by hasPermission and keeps the input order within each
        // group. Example: [A locked, B free, C locked, D valid] becomes [B, D, A, C]. Empty input
        // returns an empty list.
        List<ResourceModel> filterTrue = new ArrayList<>();
        List<ResourceModel> filterFalse = new ArrayList<>();
        for (ResourceModel resourceModel : collections) {
            if (hasPermission(resourceModel)) {
                filterTrue.add(resourceModel);
            } else {
                filterFalse.add(resourceModel);
            }
        }
        // addAll of an empty list would change nothing either, so this check only skips a no-op
        // call.
        if (!filterFalse.isEmpty()) {
            filterTrue.addAll(filterFalse);
        }
        return filterTrue;
    }

    /**
     * 判断资源是否授权
     *
     * @param resourceModel 资源
     * @return true : 授权
     */
    private boolean hasPermission(ResourceModel resourceModel) {
        //免费有效
        if (resourceModel.isFree()) {
            return true;
        }
        // A resource that is not free needs a permissions object; a missing one means no access.
        PermissionsModel permissionsModel = resourceModel.getPermissions();
        if (permissionsModel == null) {
            return false;
        }
        PermissionsState state = permissionsModel.getState();
        // Only VALIDITY_IN grants access. Any other state, such as VALIDITY_OUT or VALIDITY_NON,
        // counts as locked and sends the resource to the tail.
        return state == PermissionsState.VALIDITY_IN;
    }


    /**
     * 获取主题相关
     *
     * @param themeId 主题id
     */
    public void getThemeRelation(long themeId) {
        // Does not call showLoading itself. Both onError and onComplete call showContent, so the
        // content state is restored whether or not a list arrived.
        mGetThemeRelation.execute(new DefaultSubscriber<List<ThemeEntity>>() {
            @Override
            public void onNext(List<ThemeEntity> themeEntities) {
                Collection<ThemeModel> themeModels = mThemeModelDataMapper.transform(themeEntities);
                mView.renderThemeRecommend(themeModels);
            }

            @Override
            public void onError(Throwable t) {
                mView.showContent();
            }

            @Override
            public void onComplete() {
                mView.showContent();
            }
        }, GetThemeRelation.Params.forParams(themeId));
    }


    /**
     * 保存资源阅读记录
     *
     * @param viewHolder   viewHolder
     * @param resourceId   资源id
     * @param resourceType 资源类型
     */
    public void saveResourceReadRecord(RecyclerView.ViewHolder viewHolder, long resourceId, ResourceType resourceType) {
        // The resource type enum must be non-null, because its int value is read here.
        PostResourceReadRecord.Params params = PostResourceReadRecord.Params.forParams(resourceId, resourceType.getValue());
        // Only onNext is overridden, so the view hears back only on success, with the updated
        // resource and the same viewHolder that asked.
        postResourceReadRecord.execute(new DefaultSubscriber<ResourceEntity>() {
            @Override
            public void onNext(ResourceEntity resourceEntity) {
                // Keeps the base subscriber's onNext in the chain before this screen's own
                // handling.
                super.onNext(resourceEntity);
                ResourceModel resourceModel = mResourceModelDataMapper.transform(resourceEntity);
                mView.saveReadRecordSuccess(viewHolder, resourceModel);
            }
        }, params);
    }

    /**
     * 点赞
     *
     * @param viewHolder     viewHolder
     * @param themeId        主题id
     * @param resourceId     资源id
     * @param resourceType   资源类型
     * @param resourceFuncId 资源功能
     * @param satisfy        点赞状态  true:赞    false:取消赞
     */
    public void saveSupport(
            RecyclerView.ViewHolder viewHolder,
            long themeId,
            long resourceId,
            ResourceType resourceType,
            ResourceFunction resourceFuncId,
            boolean satisfy) {
        // The mapped resource goes back with the originating holder, so the view can refresh the
        // like state of that row.
        DefaultSubscriber<ResourceEntity> defaultSubscriber = new DefaultSubscriber<ResourceEntity>() {
            @Override
            public void onNext(ResourceEntity resourceEntity) {
                super.onNext(resourceEntity);
                ResourceModel resourceModel = mResourceModelDataMapper.transform(resourceEntity);
                mView.supportSuccess(viewHolder, resourceModel);
            }
        };
        // Enums are sent as their int values, and satisfy is encoded as 1 to like or 0 to cancel a
        // like.
        PostSupport.Params params = PostSupport.Params.forParams(themeId,
                resourceId,
                resourceType.getValue(),
                resourceFuncId.getValue(),
                satisfy ? 1 : 0);
        mPostSupport.execute(defaultSubscriber, params);
    }


    /**
     * 分享成功,
     *
     * @param themeId           id
     * @param themeType         主题类型
     * @param resourceType      资源type
     * @param resourceFuncId    资源功能id
     * @param themeName         theme名称
     * @param themeContent      theme内容标签
     * @param targetUrl         具体分享的h5链接地址
     * @param thumbnailImage    缩略图
     * @param sharePlatform     分享平台
     */
    public void saveShareRecord(
            long themeId,
            ThemeType themeType,
            ResourceType resourceType,
            ResourceFunction resourceFuncId,
            String themeName,
            String themeContent,
            String targetUrl,
            String thumbnailImage,
            SharePlatform sharePlatform
    ) {
        // The share content type is always RESOURCE for this screen, whatever the other arguments
        // are.
        int shareType = ShareContentType.RESOURCE.getValue();
        PostShare.Params params = PostShare.Params.forParams(
                themeId,
                themeType.getValue(),
                resourceType.getValue(),
                resourceFuncId.getValue(),
                themeName,
                themeContent,
                targetUrl,
                thumbnailImage,
                sharePlatform.getValue(),
                shareType,
                false, -1L);
        // A subscriber with no overrides: the result never reaches mView, which is why destroy
        // leaves mPostShare running.
        DefaultSubscriber defaultSubscriber = new DefaultSubscriber();
        mPostShare.execute(defaultSubscriber, params);
    }


    /**
     * 保存浏览记录
     *
     * @param browsingHistoryType 浏览记录类型
     * @param objectId            对象id
     * @param parentId            父级id
     * @param name                名称
     * @param desc                描述
     * @param themeType           主题类型
     * @param resourceType        资源类型
     * @param resourceFunc        功能集合
     * @param cover               封面
     * @param paid                是否付费
     * @param expired             到期时间
     * @param lastTime            上次浏览时间
     */
    void saveBrowsingHistory(BrowsingHistoryType browsingHistoryType,
                             long objectId, long parentId, String name, String desc,
                             ThemeType themeType,
                             ResourceType resourceType,
                             ResourceFunction resourceFunc,
                             String cover,
                             boolean paid,
                             long expired,
                             long lastTime) {
        // Every enum argument must be non-null, because getValue is called on each one; strings,
        // flags and longs pass through unchanged.
        BrowsingHistorySaveHistory.Params params = BrowsingHistorySaveHistory.Params.forParams(
                browsingHistoryType.getValue(),
                objectId,
                parentId,
                name,
                desc,
                themeType.getValue(),
                resourceType.getValue(),
                resourceFunc.getValue(),
                cover,
                paid,
                expired,
                lastTime);

        // Success is only logged with the saved entity's id; the view is not told.
        DefaultSubscriber<BrowsingHistoryEntity> defaultSubscriber = new DefaultSubscriber<BrowsingHistoryEntity>() {
            @Override
            public void onNext(BrowsingHistoryEntity browsingHistoryEntity) {
                super.onNext(browsingHistoryEntity);
                //保存成功
                Log.d("TAG", "浏览记录保存成功 id:" + browsingHistoryEntity.getId());
            }
        };
        browsingHistorySave.execute(defaultSubscriber, params);
    }

}
