/*
 * Supplies the list of theme states as a reactive stream from ThemeStateRepository, taking no
 * input.
 */
package com.landatix.domain.interactor.state;

import com.landatix.domain.entity.bean.state.ThemeState;
import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.state.ThemeStateRepository;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

public class GetThemeStateListUseCase extends UseCase<List<ThemeState>, Void> {

    private final ThemeStateRepository themeStateRepository;

    /**
     * Unlike the module, cloud and VIP use cases shown here, this constructor is public, so code
     * outside the package can also build the use case directly from the same three dependencies.
     */
    @Inject
    public GetThemeStateListUseCase(ThreadExecutor threadExecutor,
        PostExecutionThread postExecutionThread,
        ThemeStateRepository themeStateRepository) {
        super(threadExecutor, postExecutionThread);
        this.themeStateRepository = themeStateRepository;
    }

    @Override
    protected Flowable<List<ThemeState>> buildUseCaseObservable(Void unused) {
        return this.themeStateRepository.themeStateList();
    }
}
