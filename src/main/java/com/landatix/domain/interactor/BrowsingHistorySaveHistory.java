/*
 * Saves one browsing-history record through the repository and emits the saved
 * BrowsingHistoryEntity. Callers pack the twelve record fields into Params with forParams, because
 * the Params constructor is private. buildUseCaseObservable then unpacks them into a single
 * repository call.
 */
package com.landatix.domain.interactor;

import com.landatix.domain.entity.bean.BrowsingHistoryEntity;
import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.BrowsingHistoryRepository;

import io.reactivex.Flowable;

import javax.inject.Inject;

public class BrowsingHistorySaveHistory extends UseCase<BrowsingHistoryEntity, BrowsingHistorySaveHistory.Params> {

    private BrowsingHistoryRepository repository;


    @Inject
    public BrowsingHistorySaveHistory(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                      BrowsingHistoryRepository repository) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Flowable<BrowsingHistoryEntity> buildUseCaseObservable(Params params) {
        // Fields are passed by position, in the same order forParams takes them. Several
        // neighbours share a type (themeId and contentId; themeType, resourceType and
        // resourceFunction; functionId and resConnId), so a misordered argument still compiles and
        // stores the wrong value. params must not be null.
        return this.repository.saveBrowsingHistory(params.historyType, params.themeId, params.contentId, params.thumbnail, params.name,
                params.themeType, params.resourceType, params.resourceFunction, params.demoUrl, params.isFree, params.functionId, params.resConnId);
    }

    /**
     * The fields are private and have no setters, so only the enclosing use case reads them and a
     * Params cannot change after creation.
     */
    public static class Params {

        private int historyType;// 浏览历史类型
        private long themeId;// 主题ID
        private long contentId;// 内容ID
        private String thumbnail;// 主题或内容封面
        private String name;// 主题或内容名称
        private int themeType;// 主题类型
        private int resourceType;// 内容类型
        private int resourceFunction;// 内容功能
        private String demoUrl;// 示例路径
        private boolean isFree;// 是否为免费
        private long functionId;//模块id
        private long resConnId;//资源连接id


        private Params(int historyType, long themeId, long contentId, String thumbnail, String name,
                       int themeType, int resourceType, int resourceFunction, String demoUrl, boolean isFree, long functionId, long resConnId) {
            this.historyType = historyType;
            this.themeId = themeId;
            this.contentId = contentId;
            this.thumbnail = thumbnail;
            this.name = name;
            this.themeType = themeType;
            this.resourceType = resourceType;
            this.resourceFunction = resourceFunction;
            this.demoUrl = demoUrl;
            this.isFree = isFree;
            this.functionId = functionId;
            this.resConnId = resConnId;
        }

        /**
         * Every argument is stored as given, with no checks. Null strings and zero ids pass
         * straight through to the repository.
         */
        public static Params forParams(int historyType, long themeId, long contentId, String thumbnail, String name,
                                       int themeType, int resourceType, int resourceFunction, String demoUrl, boolean isFree, long functionId, long resConnId) {
            return new Params(historyType, themeId, contentId, thumbnail, name, themeType, resourceType, resourceFunction, demoUrl, isFree, functionId, resConnId);
        }
    }
}
