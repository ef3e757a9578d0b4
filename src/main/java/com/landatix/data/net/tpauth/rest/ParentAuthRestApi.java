package com.landatix.data.net.tpauth.rest;

import com.landatix.data.db.bean.ParentAuthEntity;
import com.landatix.domain.entity.bean.tpauth.Student;

import io.reactivex.Flowable;

import java.util.List;

public interface ParentAuthRestApi {

    Flowable<ParentAuthEntity> auth(long id);

    Flowable<List<ParentAuthEntity>> authList();

    /**
     * Cancelling needs the role and keys as well as the id, and the outcome comes back as a
     * Boolean.
     */
    Flowable<Boolean> cancelAuth(long id, int role, String keys);

    /**
     * Finds the students linked to the given number.
     */
    Flowable<List<Student>> studentsByNumber(String number);
}
