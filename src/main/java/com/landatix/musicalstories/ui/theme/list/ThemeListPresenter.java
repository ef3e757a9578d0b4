/*
 * Loads the themes of one category, maps domain entities to view models and puts the themes the
 * user currently holds ahead of the rest. It also drives the view's loading, empty and content
 * states. It posts share records for a theme through a separate use case. The view must be
 * attached first, as the fragment does in onViewCreated, because loading starts by calling
 * showLoading on it.
 */
package com.landatix.musicalstories.ui.theme.list;

import com.landatix.base.model.PermissionsState;
import com.landatix.domain.entity.bean.ThemeEntity;
import com.landatix.domain.interactor.GetThemeListByType;
import com.landatix.domain.interactor.PostShare;
import com.landatix.musicalstories.DefaultSubscriber;
import com.landatix.musicalstories.app.BasePresenter;
import com.landatix.musicalstories.constant.ResourceFunction;
import com.landatix.musicalstories.constant.ResourceType;
import com.landatix.musicalstories.constant.ShareContentType;
import com.landatix.musicalstories.constant.SharePlatform;
import com.landatix.musicalstories.constant.ThemeType;
import com.landatix.musicalstories.mapper.ThemeModelDataMapper;
import com.landatix.musicalstories.model.PermissionsModel;
import com.landatix.musicalstories.model.ThemeModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

public class ThemeListPresenter extends BasePresenter<ThemeListView> {

    private GetThemeListByType getThemeListByType;
    private PostShare mPostShare;
    private ThemeModelDataMapper themeModelDataMapper;

    @Inject
    public ThemeListPresenter(
            GetThemeListByType getThemeListByType,
            PostShare postShare,
            ThemeModelDataMapper themeModelDataMapper) {
        this.getThemeListByType = getThemeListByType;
        this.mPostShare = postShare;
        this.themeModelDataMapper = themeModelDataMapper;
    }

    @Override
    public void destroy() {
        // Disposes only the list request's subscription.
        getThemeListByType.dispose();
    }

    public void getThemeList(ThemeType themeType) {
        mView.showLoading();
        getThemeListByType.execute(new DefaultSubscriber<List<ThemeEntity>>() {
            @Override
            public void onNext(List<ThemeEntity> themeEntities) {
                super.onNext(themeEntities);
                // A null or empty result shows the empty state and skips rendering, so the adapter
                // keeps whatever it last showed.
                if (themeEntities != null && !themeEntities.isEmpty()) {
                    mView.showContent();
                    Collection<ThemeModel> allusionThemeModelList = themeModelDataMapper.transform(themeEntities);
                    mView.renderThemeList(sortTheme(allusionThemeModelList));
                } else {
                    mView.showEmpty();
                }
            }
        }, GetThemeListByType.Params.forParams(themeType.getValue()));
    }

    /**
     * A stable partition. Themes whose state is VALIDITY_IN come first and all others follow, each
     * group keeping the mapper's order. For example, [A no record, B in, C out, D in] becomes [B,
     * D, A, C].
     */
    private List<ThemeModel> sortTheme(Collection<ThemeModel> allusionThemeModelCollection) {
        List<ThemeModel> temp1 = new ArrayList<>();
        List<ThemeModel> temp2 = new ArrayList<>();
        for (ThemeModel themeModel : allusionThemeModelCollection) {
            if (this.hasPermission(themeModel)) {
                temp1.add(themeModel);
            } else {
                temp2.add(themeModel);
            }
        }

        if (!temp2.isEmpty()) {
            temp1.addAll(temp2);
        }
        return temp1;
    }

    /**
     * Only VALIDITY_IN counts as held. VALIDITY_OUT and a missing record both sort into the second
     * group.
     */
    private boolean hasPermission(ThemeModel themeModel) {
        PermissionsModel permissionsModel = themeModel.getPermissionsModel();
        if (permissionsModel == null) {
            return false;
        }

        return permissionsModel.getState() == PermissionsState.VALIDITY_IN;
    }

    public void saveShareRecord(
            long sourceId, ThemeType themeType, ResourceType resourceType, ResourceFunction resourceFunction,
            String name, String cover, String deepLinkUrl, String description,
            SharePlatform platform) {
        // The trailing content type, flag and number are the same for every theme share sent from
        // this screen.
        PostShare.Params params = PostShare.Params.forParams(
                sourceId, themeType.getValue(), resourceType.getValue(), resourceFunction.getValue(),
                name, cover, deepLinkUrl, description,
                platform.getValue(),
                ShareContentType.THEME.getValue(), false, -1L);
        // A plain DefaultSubscriber is used, so the outcome of the post is never reported to the
        // view.
        mPostShare.execute(new DefaultSubscriber(), params);
    }
}
