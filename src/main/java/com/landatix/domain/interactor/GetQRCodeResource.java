/*
 * Use case that fetches one QR-code ResourceEntity stream. Callers pack a theme id, a page and a
 * QR-code type into Params via forParams(). The use case forwards them unchanged to
 * ResourceRepository.qrCodeResource().
 */
package com.landatix.domain.interactor;

import com.landatix.domain.entity.bean.ResourceEntity;
import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.ResourceRepository;

import io.reactivex.Flowable;

import javax.inject.Inject;

public class GetQRCodeResource extends UseCase<ResourceEntity, GetQRCodeResource.Params> {

    private ResourceRepository resourceRepository;

    @Inject
    public GetQRCodeResource(ThreadExecutor threadExecutor,
                             PostExecutionThread postExecutionThread,
                             ResourceRepository resourceRepository) {
        super(threadExecutor, postExecutionThread);
        this.resourceRepository = resourceRepository;
    }

    /**
     * params must be non-null. Its three values are passed in the order themeId, page, qrCodeType
     * with no validation, so the accepted ranges are whatever the repository accepts.
     */
    @Override
    protected Flowable<ResourceEntity> buildUseCaseObservable(Params params) {

        return resourceRepository.qrCodeResource(params.themeId, params.page, params.qrCodeType);
    }


    /**
     * Built only through forParams(), since the constructor is private and no setters exist.
     */
    public static final class Params {

        private long themeId;

        private int page;

        private int qrCodeType;

        private Params(long themeId, int page, int qrCodeType) {
            this.themeId = themeId;
            this.page = page;
            this.qrCodeType = qrCodeType;


        }

        public static Params forParams(long themeId, int page, int qrCodeType) {
            return new Params(themeId, page, qrCodeType);
        }
    }
}
