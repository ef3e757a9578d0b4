/*
 * Loads the parent's authorization relations, looks up each one's department and returns them as
 * ParentAuth items ordered by most recent child date. For each list from authRelateList,
 * parentAuthListObservable collects the department ids, fetches those departments into an
 * id-to-Dept map, sorts the relations with getMaxDate, and zips the two results into one list
 * through transformParentAuth.
 */
package com.landatix.domain.interactor.tpauth.auth.parent;

import com.landatix.domain.entity.bean.dept.Dept;
import com.landatix.domain.entity.bean.tpauth.auth.parent.ParentAuth;
import com.landatix.domain.entity.bean.tpauth.auth.parent.ParentAuthRelate;
import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.dept.DeptRepository;
import com.landatix.domain.repository.tpauth.ParentAuthRepository;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class GetParentAuthListUseCase extends UseCase<List<ParentAuth>, Void> {

    private final ParentAuthRepository parentAuthRepository;
    private final DeptRepository deptRepository;

    @Inject
    GetParentAuthListUseCase(ThreadExecutor threadExecutor,
                             PostExecutionThread postExecutionThread,
                             ParentAuthRepository parentAuthRepository,
                             DeptRepository deptRepository) {
        super(threadExecutor, postExecutionThread);
        this.parentAuthRepository = parentAuthRepository;
        this.deptRepository = deptRepository;
    }

    @Override
    protected Flowable<List<ParentAuth>> buildUseCaseObservable(Void aVoid) {
        // flatMap starts a separate department lookup for each emitted relation list; if the
        // repository emits several lists, their results may arrive in any order.
        return parentAuthRepository.authRelateList()
                .flatMap(this::parentAuthListObservable);
    }

    private Flowable<List<ParentAuth>> parentAuthListObservable(List<ParentAuthRelate> authRelateList) {

        Long[] deptId = getDeptId(authRelateList);

        // toMap emits only after deptList completes, and a later Dept with an id already present
        // replaces the earlier one. Both zipped sources emit exactly one item, so zip yields one
        // list per relation list.
        Flowable<Map<Long, Dept>> deptFlowable = deptRepository.deptList(deptId)
                .flatMap(Flowable::fromIterable)
                .toMap(Dept::getId)
                .toFlowable();

        // Relations sorted by their latest child date, newest first
        return Flowable.zip(Flowable.fromIterable(authRelateList)
                        .toSortedList((relate, relate1) -> Long.compare(getMaxDate(relate1), getMaxDate(relate)))
                        .toFlowable(),
                deptFlowable,
                (list, deptMap) -> transformParentAuth(list, deptMap));
    }

    /**
     * Keeps the list's order and any duplicate ids; an empty list gives an empty array.
     */
    private Long[] getDeptId(List<ParentAuthRelate> authRelateList) {
        Long[] deptIds = new Long[authRelateList.size()];
        for (int i = 0; i < authRelateList.size(); i++) {
            deptIds[i] = authRelateList.get(i).getDeptId();
        }
        return deptIds;
    }

    /**
     * Relations without children count as 0 and sort after dated ones: A with child dates 5 and 9
     * gives 9, B with none gives 0, C with 7 gives 7, so the order is A, C, B. The guard matters
     * because Collections.max throws on an empty list.
     */
    private long getMaxDate(ParentAuthRelate relate) {
        List<ParentAuthRelate.ChildRelate> children = relate.getChildren();
        if (children == null || children.isEmpty()) {
            return 0;
        }
        ParentAuthRelate.ChildRelate max = Collections.max(children, (childRelate, childRelate1) -> Long.compare(childRelate.getDate(), childRelate1.getDate()));
        return max.getDate();
    }

    /**
     * Relations whose department was not returned are dropped, so the result can be shorter than
     * the input.
     */
    private List<ParentAuth> transformParentAuth(List<ParentAuthRelate> authRelates, Map<Long, Dept> deptMap) {

        List<ParentAuth> result = new ArrayList<>();
        for (ParentAuthRelate relate : authRelates) {
            Dept dept = deptMap.get(relate.getDeptId());
            if (dept != null) {
                result.add(new ParentAuth(dept, relate));
            }
        }

        return result;
    }
}
