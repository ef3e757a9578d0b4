package com.landatix.data.net.tpauth.rest;

import com.landatix.data.db.bean.ParentAuthEntity;
import com.landatix.domain.entity.bean.tpauth.Student;

import io.reactivex.Flowable;

import java.util.List;

public interface ParentAuthRestApi {

    Flowable<ParentAuthEntity> auth(long studentDeptRelatedId);

    Flowable<List<ParentAuthEntity>> authList();

    /**
     * Cancelling needs the reason type and description as well as the id, and the outcome comes back as a
     * Boolean.
     */
    Flowable<Boolean> cancelAuth(long studentDeptRelatedId, int reasonType, String reasonDesc);

    /**
     * Finds the students linked to the given number.
     */
    Flowable<List<Student>> studentsByNumber(String studentNumber);
}
