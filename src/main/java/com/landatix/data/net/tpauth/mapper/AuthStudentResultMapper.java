/*
 * Converts the records of a student-number lookup into Student domain objects, each tagged with
 * the number the caller supplies. The list transform passes every record to the single-record
 * transform, which builds the department relations through transformDeptRelates and
 * transformDeptRelate. Null entries are dropped at both levels instead of producing empty objects.
 * The class has no fields, so its one app-scoped instance can be shared.
 */
package com.landatix.data.net.tpauth.mapper;

import com.landatix.data.net.tpauth.result.StudentNumberRelatedResult;
import com.landatix.domain.entity.bean.tpauth.Student;
import com.fenmenix.inject.scope.AppScope;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@AppScope
public class AuthStudentResultMapper {

    @Inject
    public AuthStudentResultMapper() {
    }

    /**
     * Always returns a new list, which is empty when the collection is null or empty. For example,
     * three records of which one is null yield two students.
     */
    public List<Student> transform(final String number, final List<StudentNumberRelatedResult.StudentNumberRelatedRecordResult> collection) {
        final List<Student> students = new ArrayList<>();

        if (collection != null && !collection.isEmpty()) {
            for (final StudentNumberRelatedResult.StudentNumberRelatedRecordResult result : collection) {
                final Student student = transform(number, result);

                if (student != null) {
                    students.add(student);
                }
            }
        }

        return students;
    }

    /**
     * A null record gives null, and the list overload relies on that to skip it.
     */
    public Student transform(final String number, final StudentNumberRelatedResult.StudentNumberRelatedRecordResult result) {
        if (result == null) {
            return null;
        }

        final Student student = new Student();

        student.setUserName(result.getUserName());
        student.setNumber(number);
        // This can set the relations to null, not an empty list, when the record has none.
        student.setDeptRelates(transformDeptRelates(result.getRelateResults()));

        return student;
    }

    /**
     * Unlike the top-level list, this returns null for null or empty input. A non-empty input
     * whose elements are all null yields an empty list.
     */
    private List<Student.DeptRelate> transformDeptRelates(final List<StudentNumberRelatedResult.RelateResult> collection) {
        if (collection != null && !collection.isEmpty()) {
            final List<Student.DeptRelate> deptRelates = new ArrayList<>();

            for (final StudentNumberRelatedResult.RelateResult result : collection) {
                final Student.DeptRelate deptRelate = transformDeptRelate(result);

                if (deptRelate != null) {
                    deptRelates.add(deptRelate);
                }
            }

            return deptRelates;
        }

        return null;
    }

    private Student.DeptRelate transformDeptRelate(final StudentNumberRelatedResult.RelateResult result) {
        if (result == null) {
            return null;
        }

        final Student.DeptRelate deptRelate = new Student.DeptRelate();

        deptRelate.setId(result.getRelatedId());
        deptRelate.setDeptId(result.getDepartmentId());
        deptRelate.setDeptName(result.getDepartmentNam());
        deptRelate.setLogo(result.getDepartmentLogo());

        return deptRelate;
    }
}
