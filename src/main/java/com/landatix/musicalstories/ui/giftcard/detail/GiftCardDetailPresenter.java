/*
 * Loads the themes of one gift-card category and hands them to the attached view. getGiftCardTheme
 * starts the GetThemeGiftCard use case with the category id and the numeric value of the theme
 * type. Each list the use case emits reaches the inner subscriber. The subscriber maps the
 * entities to ThemeModel objects and passes them to renderThemeList on mView, the view held by
 * BasePresenter. The subscriber's completion and error callbacks take no action.
 */
package com.landatix.musicalstories.ui.giftcard.detail;

import com.landatix.domain.entity.bean.ThemeEntity;
import com.landatix.domain.interactor.GetThemeGiftCard;
import com.landatix.musicalstories.app.BasePresenter;
import com.landatix.musicalstories.constant.ThemeType;
import com.landatix.musicalstories.mapper.ThemeModelDataMapper;
import com.landatix.musicalstories.model.ThemeModel;

import io.reactivex.subscribers.DisposableSubscriber;

import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

public class GiftCardDetailPresenter extends BasePresenter<GiftCardDetailView> {

    private GetThemeGiftCard getThemeGiftCard;
    private ThemeModelDataMapper themeModelDataMapper;

    @Inject
    public GiftCardDetailPresenter(GetThemeGiftCard getThemeGiftCard,
            ThemeModelDataMapper themeModelDataMapper) {
        this.getThemeGiftCard = getThemeGiftCard;
        this.themeModelDataMapper = themeModelDataMapper;
    }

    /**
     * Each call builds a new subscriber. The use case receives themeType.getValue() rather than
     * the enum itself.
     */
    public void getGiftCardTheme(long parentCatId, ThemeType themeType) {
        getThemeGiftCard.execute(new GiftCardThemeSubscriber(),
                GetThemeGiftCard.Params.forParams(parentCatId, themeType.getValue()));
    }

    private class GiftCardThemeSubscriber extends DisposableSubscriber<List<ThemeEntity>> {

        @Override
        public void onComplete() {

        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(List<ThemeEntity> themeEntities) {
            // Runs once for each list the use case emits, so a second emission renders a second
            // time. mView from BasePresenter must refer to the view when a list arrives.
            Collection<ThemeModel> themeModels = themeModelDataMapper
                    .transform(themeEntities);
            mView.renderThemeList(themeModels);
        }
    }
}
