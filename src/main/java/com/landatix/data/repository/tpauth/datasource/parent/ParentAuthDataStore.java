/*
 * Contract shared by the cloud and disk parent authorization stores. Every query returns a
 * Flowable, so callers subscribe the same way whichever store the factory returns. Neither
 * implementation supports every method.
 */
package com.landatix.data.repository.tpauth.datasource.parent;

import com.landatix.data.db.bean.ParentAuthEntity;
import com.landatix.domain.entity.bean.tpauth.Student;

import io.reactivex.Flowable;

import java.util.List;

public interface ParentAuthDataStore {

    Flowable<List<Student>> students(String studentNumber);

    Flowable<List<ParentAuthEntity>> authList();

    Flowable<Boolean> auth(long studentDeptRelatedId);

    Flowable<Boolean> cancelAuth(long studentDeptRelatedId, int reasonType, String reasonDesc);

    Flowable<Long> count();

    Flowable<Boolean> checkIsParent();

    Flowable<Boolean> checkIsParent(long deptId);
}
