/*
 * Dagger factory for GetDeptNewsUseCase, holding four providers: thread executor, post-execution
 * thread, news repository and department repository. create only stores them, and get resolves
 * them on demand. newInstance performs the construction through the package-private constructor,
 * which this same-package class can call.
 */
package com.landatix.domain.interactor.diybook.news;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.dept.DeptRepository;
import com.landatix.domain.repository.diybook.news.NewsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDeptNewsUseCase_Factory implements Factory<GetDeptNewsUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<NewsRepository> newsRepositoryProvider;

  private final Provider<DeptRepository> deptRepositoryProvider;

  public GetDeptNewsUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<NewsRepository> newsRepositoryProvider,
      Provider<DeptRepository> deptRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.newsRepositoryProvider = newsRepositoryProvider;
    this.deptRepositoryProvider = deptRepositoryProvider;
  }

  @Override
  public GetDeptNewsUseCase get() {
    // Each provider is asked once per call, and the use case is built anew each time; nothing is
    // cached between calls.
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        newsRepositoryProvider.get(),
        deptRepositoryProvider.get());
  }

  public static GetDeptNewsUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<NewsRepository> newsRepositoryProvider,
      Provider<DeptRepository> deptRepositoryProvider) {
    // Only stores the providers; no provider is queried until get runs.
    return new GetDeptNewsUseCase_Factory(
        threadExecutorProvider,
        postExecutionThreadProvider,
        newsRepositoryProvider,
        deptRepositoryProvider);
  }

  public static GetDeptNewsUseCase newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      NewsRepository newsRepository,
      DeptRepository deptRepository) {
    // The constructor takes the news repository before the department repository. Because the two
    // types differ, a swapped order would not compile.
    return new GetDeptNewsUseCase(
        threadExecutor, postExecutionThread, newsRepository, deptRepository);
  }
}
