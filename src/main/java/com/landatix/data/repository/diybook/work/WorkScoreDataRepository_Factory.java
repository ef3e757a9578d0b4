/*
 * Supplies WorkScoreDataRepository instances for Dagger from one provider of
 * WorkScoreDataStoreFactory. get reads that provider and passes the value to newInstance, which
 * calls the package-private constructor. create wraps a provider in a new factory.
 */
package com.landatix.data.repository.diybook.work;

import com.landatix.data.repository.diybook.work.datasource.score.WorkScoreDataStoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkScoreDataRepository_Factory implements Factory<WorkScoreDataRepository> {
  private final Provider<WorkScoreDataStoreFactory> workScoreDataStoreFactoryProvider;

  public WorkScoreDataRepository_Factory(
      Provider<WorkScoreDataStoreFactory> workScoreDataStoreFactoryProvider) {
    this.workScoreDataStoreFactoryProvider = workScoreDataStoreFactoryProvider;
  }

  @Override
  public WorkScoreDataRepository get() {
    // Nothing is cached here, so each call asks the provider again and builds a new repository.
    return newInstance(workScoreDataStoreFactoryProvider.get());
  }

  public static WorkScoreDataRepository_Factory create(
      Provider<WorkScoreDataStoreFactory> workScoreDataStoreFactoryProvider) {
    return new WorkScoreDataRepository_Factory(workScoreDataStoreFactoryProvider);
  }

  public static WorkScoreDataRepository newInstance(
      WorkScoreDataStoreFactory workScoreDataStoreFactory) {
    return new WorkScoreDataRepository(workScoreDataStoreFactory);
  }
}
