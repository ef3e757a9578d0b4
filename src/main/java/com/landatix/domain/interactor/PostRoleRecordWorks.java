/*
 * Forwards ten values describing a role-record work (name, resource function and URL, thumbnail,
 * duration, theme type, day, and user phone, nickname and avatar) to
 * RoleRecordRepository.createWorks and exposes the returned Flowable of RoleRecordWorksEntity as a
 * use case. Params is a plain holder filled through its constructor or forParams; nothing is
 * validated or converted before the repository call, and the repository is the only state kept.
 */
package com.landatix.domain.interactor;

import com.landatix.domain.entity.bean.RoleRecordWorksEntity;
import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.RoleRecordRepository;

import io.reactivex.Flowable;

import javax.inject.Inject;

public class PostRoleRecordWorks extends UseCase<RoleRecordWorksEntity, PostRoleRecordWorks.Params> {

    private RoleRecordRepository roleRecordRepository;

    @Inject
    public PostRoleRecordWorks(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                               RoleRecordRepository roleRecordRepository) {
        super(threadExecutor, postExecutionThread);
        this.roleRecordRepository = roleRecordRepository;
    }

    @Override
    protected Flowable<RoleRecordWorksEntity> buildUseCaseObservable(Params params) {
        // Argument order must match createWorks exactly: most neighbours here are Strings
        // (thumbnail, duration, day, userPhone, userNickname, avatar), so swapping two of them
        // would still compile and silently send wrong data.
        return this.roleRecordRepository.createWorks(params.name, params.resourceFunction, params.resourceUrl, params.thumbnail, params.duration,
                params.themeType, params.day, params.userPhone, params.userNickname, params.avatar);
    }

    public static class Params {

        private String name;
        private int resourceFunction;
        private String resourceUrl;
        private String thumbnail;
        /**
         * Duration and day are held as strings, not numbers, and are passed on exactly as given.
         */
        private String duration;
        private int themeType;
        private String day;
        private String userPhone;
        private String userNickname;
        private String avatar;

        /**
         * Unlike PostRecord.Params, this constructor is public, so forParams is only a shortcut to
         * it and Params can also be built with new.
         */
        public Params(String name, int resourceFunction, String resourceUrl, String thumbnail, String duration, int themeType, String day, String userPhone,
                      String userNickname, String avatar) {
            this.name = name;
            this.resourceFunction = resourceFunction;
            this.resourceUrl = resourceUrl;
            this.thumbnail = thumbnail;
            this.duration = duration;
            this.themeType = themeType;
            this.day = day;
            this.userPhone = userPhone;
            this.userNickname = userNickname;
            this.avatar = avatar;
        }

        public static Params forParams(String name, int resourceFunction, String resourceUrl, String thumbnail, String duration, int themeType,
                                       String day, String userPhone, String userNickname, String avatar) {
            return new Params(name, resourceFunction, resourceUrl, thumbnail, duration, themeType, day, userPhone, userNickname, avatar);
        }
    }
}
