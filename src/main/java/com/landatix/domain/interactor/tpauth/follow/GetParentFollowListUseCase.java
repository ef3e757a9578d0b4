/*
 * Builds ParentFollow entries that pair each auth or follow relate with its Dept. Both repository
 * lists are flattened, sorted newest first, concatenated and collected into one List<Object>.
 * applyDept splits that list by runtime type and drops follow relates whose department is already
 * present. It then requests all collected department ids in a single deptRepository call.
 * transform wraps the auth relates first and then the remaining follow relates. The result is
 * emitted once, and only after all three repository streams complete.
 */
package com.landatix.domain.interactor.tpauth.follow;

import com.landatix.domain.entity.bean.dept.Dept;
import com.landatix.domain.entity.bean.tpauth.auth.parent.ParentAuthRelate;
import com.landatix.domain.entity.bean.tpauth.follow.ParentFollow;
import com.landatix.domain.entity.bean.tpauth.follow.ParentFollowRelate;
import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.dept.DeptRepository;
import com.landatix.domain.repository.tpauth.ParentAuthRepository;
import com.landatix.domain.repository.tpauth.ParentFollowRepository;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class GetParentFollowListUseCase extends UseCase<List<ParentFollow>, Void> {

    private final ParentAuthRepository parentAuthRepository;
    private final ParentFollowRepository parentFollowRepository;
    private final DeptRepository deptRepository;

    @Inject
    GetParentFollowListUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, ParentAuthRepository parentAuthRepository, ParentFollowRepository parentFollowRepository, DeptRepository deptRepository) {
        super(threadExecutor, postExecutionThread);
        this.parentAuthRepository = parentAuthRepository;
        this.parentFollowRepository = parentFollowRepository;
        this.deptRepository = deptRepository;
    }

    @Override
    protected Flowable<List<ParentFollow>> buildUseCaseObservable(Void aVoid) {
        // concat emits every auth relate before any follow relate. applyDept splits them by type,
        // so the final order comes from transform, not from arrival order. Each side is still
        // sorted newest first before concatenating.
        return Flowable.concat(parentAuthRepository.authRelateList()
                        .flatMap(Flowable::fromIterable)
                        .sorted((o1, o2) -> Long.compare(getMaxDate(o2), getMaxDate(o1))),
                parentFollowRepository.followList()
                        .flatMap(Flowable::fromIterable)
                        .sorted((o1, o2) -> Long.compare(o2.getDate(), o1.getDate())))
                .toList()
                .toFlowable()
                .flatMap(this::applyDept);
    }

    /**
     * Uses the latest child date as the relate's sort key. For example, children dated 5 and 9
     * give 9. Null or empty children give 0, which places that relate after any with dated
     * children.
     */
    private long getMaxDate(ParentAuthRelate parentAuthRelate) {
        List<ParentAuthRelate.ChildRelate> children = parentAuthRelate.getChildren();
        if (!(children == null || children.isEmpty())) {
            ParentAuthRelate.ChildRelate max = Collections.max(children, (o1, o2) -> Long.compare(o1.getDate(), o2.getDate()));
            return max.getDate();
        }
        return 0;
    }

    /**
     * Receives Object elements because concat of the two relate streams has only Object in common,
     * so instanceof decides the branch. Elements of any other type are skipped silently.
     */
    private Flowable<List<ParentFollow>> applyDept(List<Object> any) {
        List<Long> deptIds = new ArrayList<>();
        List<ParentAuthRelate> parentAuthRelateList = new ArrayList<>();
        List<ParentFollowRelate> parentFollowRelateList = new ArrayList<>();
        //region 过滤出单位id
        for (Object o : any) {
            // Auth relates are always kept and their ids are added unchecked, so two auth relates
            // for one department both survive and that id is listed twice.
            if (o instanceof ParentAuthRelate) {
                ParentAuthRelate parentAuthRelate = (ParentAuthRelate) o;
                long deptId = parentAuthRelate.getDeptId();
                deptIds.add(deptId);
                parentAuthRelateList.add(parentAuthRelate);
            } else if (o instanceof ParentFollowRelate) {
                ParentFollowRelate parentFollowRelate = (ParentFollowRelate) o;
                long deptId = parentFollowRelate.getDeptId();
                // The check sees only ids added earlier, and all auth relates come earlier. So
                // auth dept 7 plus follow depts 7 and 9 gives deptIds [7, 9], while the follow
                // list keeps only the entry for 9.
                if (!deptIds.contains(deptId)) {
                    deptIds.add(deptId);
                    parentFollowRelateList.add(parentFollowRelate);
                }
            }
        }
        //endregion

        return deptRepository.deptList(deptIds.toArray(new Long[0]))
                .flatMap(Flowable::fromIterable)
                .toMap(Dept::getId)
                .map(map -> transform(map, parentAuthRelateList, parentFollowRelateList))
                .toFlowable();
    }

    /**
     * Preserves list order, auth entries first and then follow entries, each group still in its
     * newest-first order. toMap keys departments by id, and a later Dept with the same id replaces
     * an earlier one. An id with no matching Dept gives map.get null, so that entry's department
     * is null.
     */
    private List<ParentFollow> transform(Map<Long, Dept> map, List<ParentAuthRelate> authRelates, List<ParentFollowRelate> followRelates) {
        List<ParentFollow> convertList = new ArrayList<>();
        for (ParentAuthRelate authRelate : authRelates) {
            long deptId = authRelate.getDeptId();
            // Exactly one relate slot is filled: the follow slot is null for auth entries, and the
            // auth slot is null for follow entries.
            convertList.add(new ParentFollow(map.get(deptId), null, authRelate));
        }
        for (ParentFollowRelate followRelate : followRelates) {
            long deptId = followRelate.getDeptId();
            convertList.add(new ParentFollow(map.get(deptId), followRelate, null));
        }
        return convertList;
    }
}
