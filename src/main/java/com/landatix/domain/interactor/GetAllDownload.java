/*
 * Lists downloads, pairing each with the state of its module or theme where it has one. The
 * download repository's lists are flattened into single entries. Each entry is looked up by
 * addPermission in the module-state or theme-state repository. The resulting DownloadBusiness
 * objects are gathered back into one list.
 */
package com.landatix.domain.interactor;

import com.landatix.domain.entity.bean.DownloadEntity;
import com.landatix.domain.entity.business.DownloadBusiness;
import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.DownloadRepository;
import com.landatix.domain.repository.state.ModuleStateRepository;
import com.landatix.domain.repository.state.ThemeStateRepository;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

public class GetAllDownload extends UseCase<List<DownloadBusiness>, Void> {

    private final DownloadRepository downloadRepository;
    private final ThemeStateRepository permissionRepository;
    private final ModuleStateRepository moduleStateRepository;

    @Inject
    GetAllDownload(ThreadExecutor threadExecutor,
                          PostExecutionThread postExecutionThread,
                          DownloadRepository downloadRepository,
                   ThemeStateRepository permissionRepository,
                   ModuleStateRepository moduleStateRepository) {
        super(threadExecutor, postExecutionThread);
        this.downloadRepository = downloadRepository;
        this.permissionRepository = permissionRepository;
        this.moduleStateRepository = moduleStateRepository;
    }

    @Override
    protected Flowable<List<DownloadBusiness>> buildUseCaseObservable(Void unused) {

        // toList emits once, after the repository's Flowable completes; if it never completes,
        // nothing is emitted, and an empty source gives an empty list. Because flatMap merges
        // inner streams, the order may differ from the repository's order.
        return downloadRepository.getAllDownload()
                .flatMap(Flowable::fromIterable)
                .flatMap(this::addPermission)
                .toList().toFlowable();
    }

    private Flowable<DownloadBusiness> addPermission(DownloadEntity downloadBean) {

        // A non-zero function id wins over the theme id: functionId 5 with themeId 3 queries
        // module state 5 only. If both are zero the entry is wrapped without any state. Each state
        // item emitted yields its own DownloadBusiness.
        if (downloadBean.getFunctionId() != 0) {
            return moduleStateRepository.moduleState(downloadBean.getFunctionId())
                    .map(moduleStateBean -> new DownloadBusiness(downloadBean, moduleStateBean));
        } else if (downloadBean.getThemeId() != 0) {
            return permissionRepository.themeState(downloadBean.getThemeId())
                    .map(themeStateBean -> new DownloadBusiness(downloadBean, themeStateBean));
        } else {
            return Flowable.just(new DownloadBusiness(downloadBean));
        }
    }
}
