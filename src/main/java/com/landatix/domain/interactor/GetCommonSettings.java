/*
 * Loads the shared common settings and wraps them in a CommonSettingsBusiness. The repository's
 * ShareSettingsEntity stream is mapped item by item, so the use case emits once for each settings
 * item the repository emits. Repository errors pass through without being mapped.
 */
package com.landatix.domain.interactor;

import com.landatix.domain.entity.bean.ShareSettingsEntity;
import com.landatix.domain.entity.business.CommonSettingsBusiness;
import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.CommonSettingsRepository;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import javax.inject.Inject;

/**
 * 描述：获取分享设置
 */
public class GetCommonSettings extends UseCase<CommonSettingsBusiness, Void> {

    private CommonSettingsRepository settingsRepository;

    @Inject
    GetCommonSettings(ThreadExecutor threadExecutor,
                      PostExecutionThread postExecutionThread, CommonSettingsRepository repository) {
        super(threadExecutor, postExecutionThread);
        this.settingsRepository = repository;
    }

    /**
     * Params is Void and is never read, so null is the only value a caller can pass.
     */
    @Override protected Flowable<CommonSettingsBusiness> buildUseCaseObservable(Void params) {
        // Each emitted entity gets its own new CommonSettingsBusiness that holds it as the share
        // settings. apply never returns null, which RxJava's map would otherwise turn into an
        // error.
        return this.settingsRepository.getShareCommonSettings().map(new Function<ShareSettingsEntity, CommonSettingsBusiness>() {
            @Override
            public CommonSettingsBusiness apply(@io.reactivex.annotations.NonNull ShareSettingsEntity shareSettingsEntity) throws Exception {
                CommonSettingsBusiness settingsBusiness = new CommonSettingsBusiness();
                settingsBusiness.setShareSettings(shareSettingsEntity);
                return settingsBusiness;
            }
        });
    }
}
