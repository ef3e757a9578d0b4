package com.landatix.data.repository.tpauth.datasource.parent;

import com.landatix.data.db.bean.ParentAuthEntity;
import com.landatix.domain.entity.bean.tpauth.Student;

import io.reactivex.Flowable;

import java.util.List;

/**
 * Source of parent authorisation data. The factory picks a cloud or disk implementation, and each
 * supports only part of it.
 */
public interface ParentAuthDataStore {

    Flowable<List<Student>> students(String number);

    Flowable<List<ParentAuthEntity>> authList();

    Flowable<Boolean> auth(long studentId);

    Flowable<Boolean> cancelAuth(long studentId, int authType, String commandCode);

    Flowable<Long> count();

    Flowable<Boolean> checkIsParent();

    Flowable<Boolean> checkIsParent(long studentId);
}
