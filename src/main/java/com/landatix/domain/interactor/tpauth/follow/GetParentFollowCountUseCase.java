/*
 * Counts the distinct departments the parent is linked to, whether through authorization or
 * through a follow. Department ids from both relation lists are concatenated, duplicates are
 * removed, and the size of what remains is emitted once as a Long.
 */
package com.landatix.domain.interactor.tpauth.follow;

import com.landatix.domain.entity.bean.tpauth.auth.parent.ParentAuthRelate;
import com.landatix.domain.entity.bean.tpauth.follow.ParentFollowRelate;
import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.tpauth.ParentAuthRepository;
import com.landatix.domain.repository.tpauth.ParentFollowRepository;

import io.reactivex.Flowable;

import javax.inject.Inject;

/**
 * 获取关注数量
 *
 */

public class GetParentFollowCountUseCase extends UseCase<Long, Void> {

    private final ParentAuthRepository parentAuthRepository;
    private final ParentFollowRepository parentFollowRepository;

    @Inject
    GetParentFollowCountUseCase(
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            ParentAuthRepository parentAuthRepository,
            ParentFollowRepository parentFollowRepository) {

        super(threadExecutor, postExecutionThread);
        this.parentAuthRepository = parentAuthRepository;
        this.parentFollowRepository = parentFollowRepository;
    }

    @Override
    protected Flowable<Long> buildUseCaseObservable(Void voids) {
        Flowable<Long> authFlowable = parentAuthRepository.authRelateList()
                .flatMap(Flowable::fromIterable)
                .map(ParentAuthRelate::getDeptId);
        Flowable<Long> followIdFlowable = parentFollowRepository.followList()
                .flatMap(Flowable::fromIterable)
                .map(ParentFollowRelate::getDeptId);

        // concat subscribes to the follow stream only after the auth stream completes, and toList
        // emits only after both complete. For example, auth ids 1 and 2 with follow ids 2 and 3
        // give the distinct ids 1, 2, 3 and a count of 3. Two empty lists give 0.
        return Flowable.concat(authFlowable, followIdFlowable)
                .distinct()
                .toList()
                .map(it -> (long) it.size())
                .toFlowable();
    }
}
