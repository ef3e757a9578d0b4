/*
 * Builds an Auth that holds the current user's teacher and parent department lists. Each
 * repository's relation list is expanded by looking up its department ids in DeptRepository,
 * sorted, and joined with the matching Dept objects. zip then pairs the finished teacher list with
 * the finished parent list into one Auth. Any relation whose department the lookup does not return
 * is dropped.
 */
package com.landatix.domain.interactor.tpauth.auth;

import com.landatix.domain.entity.bean.dept.Dept;
import com.landatix.domain.entity.bean.tpauth.auth.Auth;
import com.landatix.domain.entity.bean.tpauth.auth.parent.ParentAuth;
import com.landatix.domain.entity.bean.tpauth.auth.parent.ParentAuthRelate;
import com.landatix.domain.entity.bean.tpauth.auth.teacher.TeacherAuth;
import com.landatix.domain.entity.bean.tpauth.auth.teacher.TeacherAuthRelate;
import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.dept.DeptRepository;
import com.landatix.domain.repository.tpauth.ParentAuthRepository;
import com.landatix.domain.repository.tpauth.TeacherAuthRepository;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class GetAuthUseCase extends UseCase<Auth, Void> {

    private final TeacherAuthRepository teacherAuthRepository;
    private final ParentAuthRepository parentAuthRepository;
    private final DeptRepository deptRepository;

    @Inject
    GetAuthUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                   TeacherAuthRepository teacherAuthRepository,
                   ParentAuthRepository parentAuthRepository, DeptRepository deptRepository) {
        super(threadExecutor, postExecutionThread);
        this.teacherAuthRepository = teacherAuthRepository;
        this.parentAuthRepository = parentAuthRepository;
        this.deptRepository = deptRepository;
    }

    @Override
    protected Flowable<Auth> buildUseCaseObservable(Void unused) {
        // flatMap runs a department lookup for each emitted relation list. zip combines the n-th
        // teacher result with the n-th parent result, so an Auth appears only after both sides
        // have produced a list, and an error on either side fails it.
        return Flowable.zip(
                teacherAuthRepository.authRelateList().flatMap((Function<List<TeacherAuthRelate>,
                        Flowable<List<TeacherAuth>>>) this::buildTeacherAuthObservable),
                parentAuthRepository.authRelateList().flatMap((Function<List<ParentAuthRelate>,
                        Flowable<List<ParentAuth>>>) this::buildParentAuthObservable),
                Auth::new);
    }

    private Flowable<List<TeacherAuth>> buildTeacherAuthObservable(List<TeacherAuthRelate> teacherAuthRelates) {
        // Copies each relation's department id in list order; repeated ids stay in the array.
        Long[] deptIds = new Long[teacherAuthRelates.size()];
        for (int i = 0; i < teacherAuthRelates.size(); i++) {
            deptIds[i] = teacherAuthRelates.get(i).getDeptId();
        }

        // toMap keys each Dept by getId, so if two returned Depts share an id, the later one
        // replaces the earlier. The map is emitted only once the lookup completes.
        Flowable<Map<Long, Dept>> deptMapFlowable = deptRepository.deptList(deptIds)
                .flatMap(Flowable::fromIterable)
                .toMap(Dept::getId)
                .toFlowable();
        // Both inputs emit a single value, the sorted list and the finished map, so this zip emits
        // one TeacherAuth list.
        return Flowable.zip(
                Flowable.fromIterable(teacherAuthRelates)
                        .toSortedList(this::comparator)
                        .toFlowable(),
                deptMapFlowable,
                this::transformTeacherAuth);
    }

    /**
     * Sorts by role descending, then by date descending when roles are equal. Roles 2 and 1 give 1
     * - 2 = -1, so role 2 sorts first. Two role-1 relations with dates 100 and 200 give
     * Long.compare(200, 100) = 1, so date 200 sorts first.
     */
    private int comparator(TeacherAuthRelate s1, TeacherAuthRelate s2) {
        if ((s2.getRole() - s1.getRole()) == 0) {
            return Long.compare(s2.getDate(), s1.getDate());
        }
        return s2.getRole() - s1.getRole();
    }

    /**
     * Walks the relations in sorted order, so the output keeps that order. A relation whose
     * department id is missing from the map is skipped rather than failing.
     */
    private List<TeacherAuth> transformTeacherAuth(List<TeacherAuthRelate> relates, Map<Long, Dept> map) {
        List<TeacherAuth> teacherAuths = new ArrayList<>();
        for (TeacherAuthRelate relate : relates) {
            Dept dept = map.get(relate.getDeptId());
            if (dept != null) {
                teacherAuths.add(new TeacherAuth(dept, relate));
            }
        }
        return teacherAuths;
    }

    /**
     * Follows the same steps as the teacher branch. The only difference is the sort: relations are
     * ordered by their newest child date, newest first.
     */
    private Flowable<List<ParentAuth>> buildParentAuthObservable(List<ParentAuthRelate> parentAuthRelates) {
        Long[] deptIds = new Long[parentAuthRelates.size()];
        for (int i = 0; i < parentAuthRelates.size(); i++) {
            deptIds[i] = parentAuthRelates.get(i).getDeptId();
        }

        Flowable<Map<Long, Dept>> deptMapFlowable = deptRepository.deptList(deptIds)
                .flatMap(Flowable::fromIterable)
                .toMap(Dept::getId)
                .toFlowable();
        return Flowable.zip(
                Flowable.fromIterable(parentAuthRelates)
                        .toSortedList((relate1, relate2) -> Long.compare(getMaxDate(relate2), getMaxDate(relate1)))
                        .toFlowable(),
                deptMapFlowable,
                this::transformParentAuth);
    }

    /**
     * Returns the latest child date, or 0 when the children are null or empty. A relation with
     * children dated 5 and 9 yields 9. A childless relation sorts after any relation whose newest
     * child date is positive.
     */
    private long getMaxDate(ParentAuthRelate relate) {
        List<ParentAuthRelate.ChildRelate> childRelates = relate.getChildren();
        if (childRelates == null || childRelates.isEmpty()) {
            return 0;
        }
        // The comparator is ascending by date, so max picks the latest child. The emptiness check
        // above is required because Collections.max throws NoSuchElementException on an empty
        // collection.
        ParentAuthRelate.ChildRelate childRelate = Collections.max(childRelates, (o1, o2) -> Long.compare(o1.getDate(), o2.getDate()));
        return childRelate.getDate();
    }

    /**
     * Like transformTeacherAuth, it keeps the sorted order and silently drops relations with no
     * matching Dept.
     */
    private List<ParentAuth> transformParentAuth(List<ParentAuthRelate> relates, Map<Long, Dept> deptMap) {
        List<ParentAuth> parentAuths = new ArrayList<>();
        for (ParentAuthRelate relate : relates) {
            Dept dept = deptMap.get(relate.getDeptId());
            if (dept != null) {
                parentAuths.add(new ParentAuth(dept, relate));
            }
        }
        return parentAuths;
    }
}
