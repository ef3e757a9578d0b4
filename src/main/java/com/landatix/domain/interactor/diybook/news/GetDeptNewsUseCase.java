/*
 * Loads a department and its news together and emits them as one DeptNews. The department list and
 * the news list for the same department id are fetched as two Flowables and combined pairwise by
 * zip. userType is passed only to the news query.
 */
package com.landatix.domain.interactor.diybook.news;

import com.landatix.domain.entity.bean.dept.Dept;
import com.landatix.domain.entity.bean.diybook.news.DeptNews;
import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.dept.DeptRepository;
import com.landatix.domain.repository.diybook.news.NewsRepository;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

public class GetDeptNewsUseCase extends UseCase<DeptNews, GetDeptNewsUseCase.Params> {

    private final NewsRepository newsRepository;

    private final DeptRepository deptRepository;

    @Inject
    GetDeptNewsUseCase(ThreadExecutor threadExecutor,
                       PostExecutionThread postExecutionThread,
                       NewsRepository newsRepository,
                       DeptRepository deptRepository) {
        super(threadExecutor, postExecutionThread);

        this.newsRepository = newsRepository;
        this.deptRepository = deptRepository;
    }

    @Override
    protected Flowable<DeptNews> buildUseCaseObservable(Params params) {

        final long deptId = params.deptId;
        final String userType = params.userType;

        // zip pairs the n-th emission of each source, so output stops once either side completes.
        // An error from either source ends the whole stream.
        return Flowable.zip(deptRepository.deptList(deptId).map(GetDeptNewsUseCase::applyDept),
                newsRepository.newsList(deptId, userType), DeptNews::new);
    }

    private static Dept applyDept(List<Dept> deptList) {
        // Only the first department is kept. An empty list makes get(0) throw, which the map turns
        // into an error on the stream.
        return deptList.get(0);
    }

    public static class Params {

        private final long deptId;
        private final String userType;

        private Params(long deptId, String userType) {
            this.deptId = deptId;
            this.userType = userType;
        }

        public static Params forParams(long deptId, String userType) {
            return new Params(deptId, userType);
        }
    }
}
