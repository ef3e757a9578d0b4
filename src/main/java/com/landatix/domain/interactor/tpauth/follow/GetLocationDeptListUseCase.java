/*
 * Builds the department list for a chosen city and district and tags each department with the
 * parent's follow relation and authorization relation for it. buildUseCaseObservable turns the
 * auth and follow relation lists into maps keyed by department id, then zips them with the
 * location-filtered department list. transformAuthFollow wraps each department in a ParentFollow
 * and sorts the result.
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

/**
 * 获取机构列表
 *
 */

public class GetLocationDeptListUseCase extends UseCase<List<ParentFollow>, GetLocationDeptListUseCase.Params> {

    private final ParentAuthRepository parentAuthRepository;
    private final ParentFollowRepository parentFollowRepository;
    private final DeptRepository deptRepository;

    @Inject
    GetLocationDeptListUseCase(
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            ParentAuthRepository parentAuthRepository,
            ParentFollowRepository parentFollowRepository,
            DeptRepository deptRepository) {

        super(threadExecutor, postExecutionThread);
        this.parentAuthRepository = parentAuthRepository;
        this.parentFollowRepository = parentFollowRepository;
        this.deptRepository = deptRepository;

    }

    @Override
    protected Flowable<List<ParentFollow>> buildUseCaseObservable(Params params) {
        // toMap keeps the last relation when two share a department id, and it emits only after
        // its source completes.
        Flowable<Map<Long, ParentAuthRelate>> authMapFlowable = parentAuthRepository.authRelateList()
                .flatMap(Flowable::fromIterable)
                .toMap(ParentAuthRelate::getDeptId)
                .toFlowable();
        Flowable<Map<Long, ParentFollowRelate>> followMapFlowable = parentFollowRepository.followList()
                .flatMap(Flowable::fromIterable)
                .toMap(ParentFollowRelate::getDeptId)
                .toFlowable();
        // zip waits for one value from each of the three streams, and an error from any of them
        // ends the result. params must be non-null, because its fields are read directly here.
        return Flowable.zip(
                deptRepository.deptList(params.city, params.district),
                authMapFlowable, followMapFlowable, this::transformAuthFollow);
    }

    private List<ParentFollow> transformAuthFollow(List<Dept> depts,
            Map<Long, ParentAuthRelate> authMap, Map<Long, ParentFollowRelate> followMap) {
        List<ParentFollow> parentFollows = new ArrayList<>();
        for (Dept dept : depts) {
            long id = dept.getId();
            // Either lookup returns null when the parent has no relation of that kind for the
            // department, and that null is passed into ParentFollow as is. The long id is boxed to
            // Long for the lookup, matching the map keys.
            ParentFollowRelate parentFollowPartRelate = followMap.get(id);
            ParentAuthRelate parentAuthPartRelate = authMap.get(id);
            parentFollows.add(new ParentFollow(dept, parentFollowPartRelate, parentAuthPartRelate));
        }

        // 按排序号升序，相同时按创建时间倒序
        Collections.sort(parentFollows, (o1, o2) -> {
            // For example, order numbers 2, 1 and 1 with create times 10, 5 and 8 sort to (1,8),
            // (1,5), (2,10).
            int result = o1.getDept().getOrderNum() - o2.getDept().getOrderNum();
            return result == 0 ? Long.compare(o2.getDept().getCreateTime(), o1.getDept().getCreateTime()) : result;
        });

        return parentFollows;
    }

    /**
     * Location filter passed to the department query. It can only be built through forParams,
     * since the constructor is private, and the outer class reads its private fields directly.
     */
    public static class Params {

        private final String city;
        private final String district;

        private Params(String city, String district) {
            this.city = city;
            this.district = district;
        }

        public static Params forParams(String city, String district) {
            return new Params(city, district);
        }
    }
}
