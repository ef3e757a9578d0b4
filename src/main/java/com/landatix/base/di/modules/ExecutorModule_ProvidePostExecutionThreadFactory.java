/*
 * Supplies PostExecutionThread by taking a UIThread from uiThreadProvider and passing it through
 * ExecutorModule.providePostExecutionThread, which returns that same UIThread. get() calls the
 * module each time. Any reuse of one result for the @Singleton binding therefore has to come from
 * outside this factory.
 */
package com.landatix.base.di.modules;

import com.landatix.base.executor.UIThread;
import com.landatix.domain.executor.PostExecutionThread;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ExecutorModule_ProvidePostExecutionThreadFactory implements Factory<PostExecutionThread> {
  private final ExecutorModule module;

  private final Provider<UIThread> uiThreadProvider;

  public ExecutorModule_ProvidePostExecutionThreadFactory(ExecutorModule module, Provider<UIThread> uiThreadProvider) {
    this.module = module;
    this.uiThreadProvider = uiThreadProvider;
  }

  @Override
  public PostExecutionThread get() {
    return providePostExecutionThread(module, uiThreadProvider.get());
  }

  public static ExecutorModule_ProvidePostExecutionThreadFactory create(ExecutorModule module, Provider<UIThread> uiThreadProvider) {
    return new ExecutorModule_ProvidePostExecutionThreadFactory(module, uiThreadProvider);
  }

  public static PostExecutionThread providePostExecutionThread(ExecutorModule instance, UIThread uiThread) {
    // The module returns its argument, so this check fails only if uiThreadProvider supplied null.
    return Preconditions.checkNotNull(instance.providePostExecutionThread(uiThread), "Cannot return null from a non-@Nullable @Provides method");
  }
}
