/*
 * Loads the purchased themes of one type and tells the view which state to show. getPurchased
 * shows loading, runs the use case with the type's value and maps the returned entities to models.
 * When any models exist, it reorders them with sortResource before showing the content and
 * rendering them. An empty or null result and any error both end in the empty state.
 */
package com.landatix.musicalstories.ui.purchased;

import com.landatix.base.model.PermissionsState;
import com.landatix.domain.entity.bean.ThemeEntity;
import com.landatix.domain.interactor.GetThemePurchased;
import com.landatix.musicalstories.app.BasePresenter;
import com.landatix.musicalstories.constant.ThemeType;
import com.landatix.musicalstories.mapper.ThemeModelDataMapper;
import com.landatix.musicalstories.model.PermissionsModel;
import com.landatix.musicalstories.model.ThemeModel;

import io.reactivex.subscribers.DisposableSubscriber;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

public class PurchasedPresenter extends BasePresenter<PurchasedView> {

    private GetThemePurchased mGetThemePurchased;
    private ThemeModelDataMapper mThemeModelDataMapper;

    @Inject
    public PurchasedPresenter(GetThemePurchased getThemePurchased, ThemeModelDataMapper themeModelDataMapper) {
        this.mGetThemePurchased = getThemePurchased;
        this.mThemeModelDataMapper = themeModelDataMapper;
    }

    public void getPurchased(ThemeType themeType) {
        // The loading state is set before the request is made, so the view must already be
        // attached.
        mView.showLoading();
        mGetThemePurchased.execute(new DisposableSubscriber<List<ThemeEntity>>() {
            @Override
            public void onNext(List<ThemeEntity> themeEntities) {
                Collection<ThemeModel> themeModels = mThemeModelDataMapper.transform(themeEntities);
                if (themeModels != null && !themeModels.isEmpty()) {
                    List<ThemeModel> models = sortResource(themeModels);
                    mView.showContent();
                    mView.renderPurchasedList(models);
                } else {
                    mView.showEmpty();
                }
            }

            @Override
            public void onError(Throwable t) {
                mView.showEmpty();
            }

            @Override
            public void onComplete() {

            }
        }, GetThemePurchased.Params.forParams(themeType.getValue()));
    }

    /**
     * Splits the models into two groups, currently valid ones first, and keeps the original order
     * within each group. For example, A with no permission model, B valid, C in another state and
     * D valid gives B, D, A, C.
     */
    List<ThemeModel> sortResource(Collection<ThemeModel> themeModels) {
        List<ThemeModel> authStateOfList = new ArrayList<>();
        List<ThemeModel> authStateOffList = new ArrayList<>();
        for (ThemeModel themeModel : themeModels) {
            if (hasPermission(themeModel)) {
                authStateOfList.add(themeModel);
            } else {
                authStateOffList.add(themeModel);
            }
        }
        if (!authStateOffList.isEmpty()) {
            authStateOfList.addAll(authStateOffList);
        }
        return authStateOfList;
    }

    /**
     * Only VALIDITY_IN counts here, so VALIDITY_PERMANENT themes sort into the second group, even
     * though the fragment still opens them.
     */
    private boolean hasPermission(ThemeModel themeModel) {
        PermissionsModel permissionsModel = themeModel.getPermissionsModel();
        if (permissionsModel == null) {
            return false;
        }
        return permissionsModel.getState() == PermissionsState.VALIDITY_IN;
    }
}
