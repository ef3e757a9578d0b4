/*
 * Builds RecommendDataRepository instances from two providers. get() reads both each time and
 * passes them to newInstance. Since the constructor is package-private, newInstance works only
 * because it sits in the same package, and create() only wraps the providers.
 */
package com.landatix.data.repository.other;

import com.landatix.data.entity.mapper.RecommendDetailDataMapper;
import com.landatix.data.repository.other.datasource.recommend.RecommendStoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecommendDataRepository_Factory implements Factory<RecommendDataRepository> {
  private final Provider<RecommendStoreFactory> factoryProvider;

  private final Provider<RecommendDetailDataMapper> recommendDetailMapperProvider;

  public RecommendDataRepository_Factory(
      Provider<RecommendStoreFactory> factoryProvider,
      Provider<RecommendDetailDataMapper> recommendDetailMapperProvider) {
    this.factoryProvider = factoryProvider;
    this.recommendDetailMapperProvider = recommendDetailMapperProvider;
  }

  @Override
  public RecommendDataRepository get() {
    // The store factory comes first and the mapper second, matching the constructor.
    return newInstance(factoryProvider.get(), recommendDetailMapperProvider.get());
  }

  public static RecommendDataRepository_Factory create(
      Provider<RecommendStoreFactory> factoryProvider,
      Provider<RecommendDetailDataMapper> recommendDetailMapperProvider) {
    return new RecommendDataRepository_Factory(factoryProvider, recommendDetailMapperProvider);
  }

  public static RecommendDataRepository newInstance(
      RecommendStoreFactory factory, RecommendDetailDataMapper recommendDetailMapper) {
    return new RecommendDataRepository(factory, recommendDetailMapper);
  }
}
