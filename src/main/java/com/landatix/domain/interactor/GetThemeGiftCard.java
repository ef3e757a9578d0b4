/*
 * Use case that fetches a list of theme entities for a gift card id and a theme type. Both values
 * are carried in Params and handed to the theme repository, whose Flowable is returned unchanged.
 */
package com.landatix.domain.interactor;

import com.landatix.domain.entity.bean.ThemeEntity;
import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.theme.ThemeRepository;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

public class GetThemeGiftCard extends UseCase<List<ThemeEntity>, GetThemeGiftCard.Params> {

    private ThemeRepository themeRepository;

    @Inject
    public GetThemeGiftCard(
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            ThemeRepository themeRepository) {
        super(threadExecutor, postExecutionThread);
        this.themeRepository = themeRepository;
    }

    @Override
    protected Flowable<List<ThemeEntity>> buildUseCaseObservable(GetThemeGiftCard.Params params) {
        // Both values go to the repository in the order gift card id, then theme type; neither is
        // checked here.
        return this.themeRepository.themeGiftCard(params.giftCardId, params.themeType);
    }

    public static class Params {

        private long giftCardId;
        private int themeType;

        private Params(long giftCardId, int themeType) {
            this.giftCardId = giftCardId;
            this.themeType = themeType;
        }

        /**
         * The long and int arguments are stored as given; outside this class this is the only way
         * to build Params.
         */
        public static Params forParams(long giftCardId, int themeType) {
            return new Params(giftCardId, themeType);
        }
    }
}
