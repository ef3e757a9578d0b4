/*
 * Checks the order and filtering of GetTeacherAuthListUseCase, which joins auth relates with known
 * departments. Four relates are given as (dept, role, date), but only depts 1 to 3 exist. The
 * remaining relates must be sorted by role descending, then by date descending. That gives dept 2
 * (role 2), then dept 3 (role 1, date 200), then dept 1 (role 1, date 100).
 */
package com.landatix.domain.interactor.tpauth.auth.teacher;

import static com.landatix.domain.DomainTestDoubles.SAME_THREAD;
import static com.landatix.domain.DomainTestDoubles.TRAMPOLINE;
import static com.landatix.domain.DomainTestDoubles.on;
import static com.landatix.domain.DomainTestDoubles.repository;
import static com.landatix.domain.DomainTestDoubles.run;
import static org.junit.Assert.assertEquals;

import com.landatix.domain.entity.bean.dept.Dept;
import com.landatix.domain.entity.bean.tpauth.auth.teacher.TeacherAuth;
import com.landatix.domain.entity.bean.tpauth.auth.teacher.TeacherAuthRelate;
import com.landatix.domain.repository.dept.DeptRepository;
import com.landatix.domain.repository.tpauth.TeacherAuthRepository;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.Flowable;

public class GetTeacherAuthListUseCaseTest {

    /**
     * Sets just the fields that the join and the ordering read.
     */
    private static TeacherAuthRelate relate(long deptId, int role, long date) {
        TeacherAuthRelate relate = new TeacherAuthRelate();
        relate.setDeptId(deptId);
        relate.setRole(role);
        relate.setDate(date);
        return relate;
    }

    @Test
    public void higherRoleFirstThenLatestAuthAndRelatesWithoutDeptDropped() {
        List<TeacherAuthRelate> relates = Arrays.asList(
                relate(1, 1, 100), relate(2, 2, 50), relate(3, 1, 200), relate(9, 3, 10));
        TeacherAuthRepository auths = repository(TeacherAuthRepository.class,
                on("authRelateList", args -> Flowable.just(relates)));
        // Dept 9 is not known, so its relate has nothing to show.
        DeptRepository depts = repository(DeptRepository.class,
                on("deptList", args -> Flowable.just(Arrays.asList(new Dept(1), new Dept(2), new Dept(3)))));

        // Params are null; all input comes from the two stubs.
        List<TeacherAuth> result = run(new GetTeacherAuthListUseCase(SAME_THREAD, TRAMPOLINE, auths, depts), null).get(0);

        List<Long> order = new ArrayList<>();
        for (TeacherAuth auth : result) {
            order.add(auth.getDept().getId());
        }
        // Dept 9 has the highest role, 3, yet is absent, so the filtering applies whatever the
        // role.
        assertEquals(Arrays.asList(2L, 3L, 1L), order);
    }
}
