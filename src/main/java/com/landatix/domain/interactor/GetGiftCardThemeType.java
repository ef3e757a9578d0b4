/*
 * Fetches the gift-card theme types for one gift card and a package-id string as a use case.
 * Callers build a Params with forParams, and buildUseCaseObservable forwards both values to the
 * gift-card repository and returns its Flowable of lists unchanged.
 */
package com.landatix.domain.interactor;

import com.landatix.domain.entity.bean.GiftCardThemeTypeEntity;
import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.GiftCardRepository;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

/**
 * 描述：获取礼品卡主题类型
 */
public class GetGiftCardThemeType extends UseCase<List<GiftCardThemeTypeEntity>, GetGiftCardThemeType.Params> {

    private GiftCardRepository giftCardRepository;

    @Inject
    public GetGiftCardThemeType(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                GiftCardRepository giftCardRepository) {
        super(threadExecutor, postExecutionThread);
        this.giftCardRepository = giftCardRepository;
    }

    @Override
    protected Flowable<List<GiftCardThemeTypeEntity>> buildUseCaseObservable(Params params) {
        // packageIds is passed as one string, without parsing or a null check, so its format is
        // whatever the repository expects. A null Params throws NullPointerException here.
        return this.giftCardRepository.getGiftCardThemeType(params.giftCardId, params.packageIds);
    }

    public static class Params {

        private long giftCardId;
        private String packageIds;

        /**
         * Reachable only through forParams. A null or empty packageIds is stored as is and reaches
         * the repository unchanged.
         */
        private Params(long giftCardId, String packageIds) {
            this.giftCardId = giftCardId;
            this.packageIds = packageIds;
        }

        public static Params forParams(long giftCardId, String packageIds) {
            return new Params(giftCardId, packageIds);
        }
    }
}
