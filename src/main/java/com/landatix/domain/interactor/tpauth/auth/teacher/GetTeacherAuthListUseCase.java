/*
 * Builds the teacher's list of authorized institutions by loading the teacher's authorization
 * relations, fetching the departments they point to by id, and joining the two.
 * buildUseCaseObservable hands each emitted relation list to teacherAuthListObservable. That
 * method runs two streams: one turns the fetched departments into a map keyed by id, and the other
 * sorts the relations with comparator. Flowable.zip pairs the two results, and
 * transformTeacherAuth builds one TeacherAuth for each relation whose department was found.
 */
package com.landatix.domain.interactor.tpauth.auth.teacher;

import com.landatix.domain.entity.bean.dept.Dept;
import com.landatix.domain.entity.bean.tpauth.auth.teacher.TeacherAuth;
import com.landatix.domain.entity.bean.tpauth.auth.teacher.TeacherAuthRelate;
import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.dept.DeptRepository;
import com.landatix.domain.repository.tpauth.TeacherAuthRepository;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 获取老师认证机构列表
 *
 */

public class GetTeacherAuthListUseCase extends UseCase<List<TeacherAuth>, Void> {

    private final TeacherAuthRepository teacherAuthRepository;
    private final DeptRepository deptRepository;

    @Inject
    GetTeacherAuthListUseCase(
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            TeacherAuthRepository teacherAuthRepository,
            DeptRepository deptRepository) {

        super(threadExecutor, postExecutionThread);
        this.teacherAuthRepository = teacherAuthRepository;
        this.deptRepository = deptRepository;
    }

    @Override
    protected Flowable<List<TeacherAuth>> buildUseCaseObservable(Void voids) {
        // Each list emitted by the relation repository triggers its own fetch, sort and join. If
        // the repository emits more than one list, flatMap may merge the resulting lists out of
        // order.
        return teacherAuthRepository.authRelateList()
                .flatMap(this::teacherAuthListObservable);
    }

    private Flowable<List<TeacherAuth>> teacherAuthListObservable(List<TeacherAuthRelate> teacherAuthRelates) {
        // Ids are collected in the original, unsorted order; sorting only affects the relation
        // stream below.
        Long[] deptIds = getDeptId(teacherAuthRelates);
        //机构id为key的Map
        Flowable<Map<Long, Dept>> deptMapFlowable = deptRepository.deptList(deptIds)
                .flatMap(Flowable::fromIterable)
                .toMap(Dept::getId)
                .toFlowable();
        //先根据role按照业务规则排序，再根据授权时间倒序排列
        Flowable<List<TeacherAuthRelate>> sortTeacherAuthRelateFlowable = Flowable.fromIterable(teacherAuthRelates)
                .toSortedList(this::comparator)
                .toFlowable();
        // zip emits once both single-value streams have emitted. Because toMap and toSortedList
        // wait for their source to complete, nothing arrives until deptList completes, and an
        // error on either side ends the result with that error.
        return Flowable.zip(sortTeacherAuthRelateFlowable, deptMapFlowable, this::transformTeacherAuth);
    }

    /**
     * 按规则权重 role＞时间
     */
    private int comparator(TeacherAuthRelate o1, TeacherAuthRelate o2) {
        // A higher role sorts first, and on an equal role the later date sorts first. For example,
        // (role 1, date 5), (role 2, date 3) and (role 2, date 9) sort to (2,9), (2,3), (1,5).
        if (o2.getRole() - o1.getRole() == 0) {
            return Long.compare(o2.getDate(), o1.getDate());
        } else {
            return o2.getRole() - o1.getRole();
        }
    }

    private Long[] getDeptId(List<TeacherAuthRelate> teacherAuthRelates) {
        // There is one slot per relation, so duplicate department ids stay duplicated in the
        // request.
        Long[] deptIds = new Long[teacherAuthRelates.size()];
        for (int i = 0; i < teacherAuthRelates.size(); i++) {
            deptIds[i] = teacherAuthRelates.get(i).getDeptId();
        }
        return deptIds;
    }

    private List<TeacherAuth> transformTeacherAuth(List<TeacherAuthRelate> teacherAuthRelates, Map<Long, Dept> deptMap) {
        List<TeacherAuth> teacherAuthList = new ArrayList<>();
        for (TeacherAuthRelate teacherAuthRelate : teacherAuthRelates) {
            Dept dept = deptMap.get(teacherAuthRelate.getDeptId());
            // Relations whose department id is absent from the map are dropped, so the result can
            // be shorter than the input. When two fetched departments share an id, toMap keeps the
            // last one.
            if (dept != null) {
                teacherAuthList.add(new TeacherAuth(dept, teacherAuthRelate));
            }
        }
        return teacherAuthList;
    }

}
