/*
 * Supplies ThreadExecutor by passing the JobExecutor from jobExecutorProvider to
 * ExecutorModule.provideThreadExecutor, which hands back the same object. Each get() repeats the
 * lookup and the module call. Any single shared executor therefore depends on scoping applied
 * outside this factory.
 */
package com.landatix.base.di.modules;

import com.landatix.data.executor.JobExecutor;
import com.landatix.domain.executor.ThreadExecutor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ExecutorModule_ProvideThreadExecutorFactory implements Factory<ThreadExecutor> {
  private final ExecutorModule module;

  private final Provider<JobExecutor> jobExecutorProvider;

  public ExecutorModule_ProvideThreadExecutorFactory(ExecutorModule module, Provider<JobExecutor> jobExecutorProvider) {
    this.module = module;
    this.jobExecutorProvider = jobExecutorProvider;
  }

  @Override
  public ThreadExecutor get() {
    return provideThreadExecutor(module, jobExecutorProvider.get());
  }

  public static ExecutorModule_ProvideThreadExecutorFactory create(ExecutorModule module, Provider<JobExecutor> jobExecutorProvider) {
    return new ExecutorModule_ProvideThreadExecutorFactory(module, jobExecutorProvider);
  }

  public static ThreadExecutor provideThreadExecutor(ExecutorModule instance, JobExecutor jobExecutor) {
    // Since the module returns its input unchanged, a NullPointerException here means
    // jobExecutorProvider returned null.
    return Preconditions.checkNotNull(instance.provideThreadExecutor(jobExecutor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
