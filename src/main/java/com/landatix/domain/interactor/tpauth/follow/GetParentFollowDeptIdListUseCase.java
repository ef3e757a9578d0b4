/*
 * Builds one list of department ids from two sources. Auth relates come first, ordered by their
 * newest child date, then follow relates ordered by their own date, newest first. Flowable.concat
 * subscribes to the follow stream only after the auth stream completes, so every auth id is placed
 * before any follow id. Duplicates are then removed, keeping the first place each id appears. The
 * list is emitted once, after both repository streams have completed.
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

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class GetParentFollowDeptIdListUseCase extends UseCase<List<Long>, Void> {

    private final ParentAuthRepository parentAuthRepository;
    private final ParentFollowRepository parentFollowRepository;

    @Inject
    GetParentFollowDeptIdListUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, ParentAuthRepository parentAuthRepository, ParentFollowRepository parentFollowRepository) {
        super(threadExecutor, postExecutionThread);
        this.parentAuthRepository = parentAuthRepository;
        this.parentFollowRepository = parentFollowRepository;
    }

    @Override
    protected Flowable<List<Long>> buildUseCaseObservable(Void aVoid) {
        // distinct must run after concat so that an id in both sources keeps its earlier auth
        // position. For example, auth ids [3, 5] and follow ids [5, 8] give [3, 5, 8]. The
        // reversed comparator (o2 before o1) sorts newest first, and sorted buffers each whole
        // stream before emitting anything.
        return Flowable.concat(parentAuthRepository.authRelateList()
                        .flatMap(Flowable::fromIterable)
                        .sorted((o1, o2) -> Long.compare(getMaxDate(o2), getMaxDate(o1)))
                        .map(ParentAuthRelate::getDeptId),
                parentFollowRepository.followList()
                        .flatMap(Flowable::fromIterable)
                        .sorted((o1, o2) -> Long.compare(o2.getDate(), o1.getDate()))
                        .map(ParentFollowRelate::getDeptId))
                .distinct()
                .toList()
                .toFlowable();
    }

    /**
     * Returns the latest child date. For children dated 5 and 9 it returns 9. A relate with null
     * or empty children scores 0, so it sorts behind any relate whose children have positive
     * dates.
     */
    private long getMaxDate(ParentAuthRelate parentAuthRelate) {
        List<ParentAuthRelate.ChildRelate> children = parentAuthRelate.getChildren();
        if (!(children == null || children.isEmpty())) {
            ParentAuthRelate.ChildRelate max = Collections.max(children, (o1, o2) -> Long.compare(o1.getDate(), o2.getDate()));
            return max.getDate();
        }
        return 0;
    }
}
