/*
 * Loads a theme and its resources for the detail view, and records reads and shares. getTheme runs
 * the GetTheme use case. Each time it emits, the presenter maps the entity to a ThemeModel,
 * renders it, and only then starts getThemeResource with the same id. As a result, a fetch started
 * from getTheme always shows the theme before its resources. Results reach the screen through
 * mView, inherited from BasePresenter. The two record calls use plain DefaultSubscribers, so the
 * view never hears their outcome.
 */
package com.landatix.musicalstories.ui.theme.detail;

import com.landatix.domain.entity.bean.ResourceEntity;
import com.landatix.domain.entity.bean.ThemeEntity;
import com.landatix.domain.interactor.GetTheme;
import com.landatix.domain.interactor.GetThemeResource;
import com.landatix.domain.interactor.PostResourceReadRecord;
import com.landatix.domain.interactor.PostShare;
import com.landatix.musicalstories.DefaultSubscriber;
import com.landatix.musicalstories.app.App;
import com.landatix.musicalstories.app.BasePresenter;
import com.landatix.musicalstories.constant.ResourceFunction;
import com.landatix.musicalstories.constant.ResourceType;
import com.landatix.musicalstories.constant.ShareContentType;
import com.landatix.musicalstories.constant.SharePlatform;
import com.landatix.musicalstories.constant.ThemeType;
import com.landatix.musicalstories.mapper.ResourceModelDataMapper;
import com.landatix.musicalstories.mapper.ThemeModelDataMapper;
import com.landatix.musicalstories.model.ResourceModel;
import com.landatix.musicalstories.model.ThemeModel;
import com.landatix.musicalstories.utils.NetUtil;
import com.landatix.musicalstories.utils.T;

import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

public class ThemeDetailPresenter extends BasePresenter<ThemeDetailView> {
    private PostShare mPostShare;
    private GetTheme mGetTheme;
    private PostResourceReadRecord postResourceReadRecord;
    private GetThemeResource mGetThemeResource;
    private ThemeModelDataMapper mThemeModelDataMapper;
    private ResourceModelDataMapper mResourceModelDataMapper;

    /**
     * Injected by Dagger; the parameter order matches ThemeDetailPresenter_Factory.newInstance.
     */
    @Inject
    public ThemeDetailPresenter(PostShare postShare,
                                GetTheme getTheme,
                                PostResourceReadRecord postResourceReadRecord,
                                GetThemeResource getThemeResource,
                                ThemeModelDataMapper themeModelDataMapper,
                                ResourceModelDataMapper resourceModelDataMapper
    ) {
        this.mPostShare = postShare;
        this.mGetTheme = getTheme;
        this.postResourceReadRecord = postResourceReadRecord;
        this.mGetThemeResource = getThemeResource;
        this.mThemeModelDataMapper = themeModelDataMapper;
        this.mResourceModelDataMapper = resourceModelDataMapper;
    }


    /**
     * Disposes only the two loading use cases; mPostShare and postResourceReadRecord are not
     * touched here.
     */
    @Override
    public void destroy() {
        this.mGetTheme.dispose();
        this.mGetThemeResource.dispose();
    }


    public void getTheme(final long themeId) {
        // The resource fetch starts inside onNext, so it runs once for each theme emitted, and
        // never if no theme is emitted.
        this.mGetTheme.execute(new DefaultSubscriber<ThemeEntity>() {
            @Override
            public void onNext(ThemeEntity themeEntity) {
                super.onNext(themeEntity);
                ThemeModel themeModel = mThemeModelDataMapper.transform(themeEntity);
                mView.renderTheme(themeModel);

                getThemeResource(themeId);
            }
        }, GetTheme.Params.forParams(themeId));
    }

    public void getThemeResource(long themeId) {
        this.mGetThemeResource.execute(new DefaultSubscriber<List<ResourceEntity>>() {
            @Override
            public void onNext(List<ResourceEntity> resourceEntities) {
                super.onNext(resourceEntities);

                // On every emission the whole list is mapped and handed to the view, not just the
                // new items.
                Collection<ResourceModel> resourceModels =
                        mResourceModelDataMapper.transform(resourceEntities);
                mView.renderThemeResource(resourceModels);

                // The network check runs after rendering, so the list is still shown and the user
                // is separately told that the network is unavailable.
                if (!NetUtil.hasNetwork(App.getContext())) {
                    T.show(App.getContext(), "当前网络不可用");
                }
            }
        }, GetThemeResource.Params.forParams(themeId));
    }

    /**
     * The use case receives the enum's getValue() result rather than the enum itself. A null
     * resourceType throws here before anything is posted.
     */
    public void saveResourceReadRecord(long resourceId, ResourceType resourceType) {
        PostResourceReadRecord.Params params =
                PostResourceReadRecord.Params.forParams(resourceId, resourceType.getValue());
        this.postResourceReadRecord.execute(new DefaultSubscriber(), params);
    }

    /**
     * Each enum argument is dereferenced through getValue(), so a null one throws before the use
     * case runs.
     */
    public void saveShareRecord(long objectId, ThemeType objectType, ResourceType resourceType,
                         ResourceFunction resourceFunction,
                         String shareTitle, String shareSubTitle, String shareUrl,
                         String imageUrl,
                         SharePlatform sharePlatform
    ) {
        // Every share is tagged as THEME content; the trailing false and -1L are fixed for this
        // screen and are not exposed as parameters.
        PostShare.Params params =
                PostShare.Params.forParams(objectId, objectType.getValue(),
                        resourceType.getValue(),
                        resourceFunction.getValue(),
                        shareTitle, shareSubTitle, shareUrl, imageUrl, sharePlatform.getValue(),
                        ShareContentType.THEME.getValue(), false, -1L);
        this.mPostShare.execute(new DefaultSubscriber(), params);
    }
}
