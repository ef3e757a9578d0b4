/*
 * Creates RecommendDetailPresenter instances for dependency injection. It stores one Provider per
 * constructor argument. On each get(), it asks every provider for a value and passes the six
 * values, in constructor order, to newInstance. create is a static shorthand for the constructor,
 * and newInstance builds a presenter from dependencies that are already resolved. Because the
 * factory sits in the presenter's package, it can reach the presenter's package-private
 * constructor. Whether get() supplies fresh or shared dependencies depends on how each provider is
 * bound.
 */
package com.landatix.musicalstories.ui.recommenddetail;

import com.landatix.domain.interactor.AddRecommendNotes;
import com.landatix.domain.interactor.GetRecommendDetail;
import com.landatix.domain.interactor.GetRecommendDetailResource;
import com.landatix.domain.interactor.GetResourceByFunctionSubFunction;
import com.landatix.musicalstories.mapper.RecommendDetailModelDataMapper;
import com.landatix.musicalstories.mapper.ResConnBusinessModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecommendDetailPresenter_Factory implements Factory<RecommendDetailPresenter> {
  /**
   * Holding Providers rather than values means each dependency is resolved only when get() runs.
   */
  private final Provider<GetRecommendDetail> getRecommendDetailUseCaseProvider;

  private final Provider<AddRecommendNotes> addRecommendNotesUseCaseProvider;

  private final Provider<RecommendDetailModelDataMapper> recommendDetailModelMapperProvider;

  private final Provider<GetRecommendDetailResource> getReCommendDetailResourceUseCaseProvider;

  private final Provider<ResConnBusinessModelMapper> resConnBusinessModelMapperProvider;

  private final Provider<GetResourceByFunctionSubFunction> resourceByFunctionProvider;

  public RecommendDetailPresenter_Factory(
      Provider<GetRecommendDetail> getRecommendDetailUseCaseProvider,
      Provider<AddRecommendNotes> addRecommendNotesUseCaseProvider,
      Provider<RecommendDetailModelDataMapper> recommendDetailModelMapperProvider,
      Provider<GetRecommendDetailResource> getReCommendDetailResourceUseCaseProvider,
      Provider<ResConnBusinessModelMapper> resConnBusinessModelMapperProvider,
      Provider<GetResourceByFunctionSubFunction> resourceByFunctionProvider) {
    this.getRecommendDetailUseCaseProvider = getRecommendDetailUseCaseProvider;
    this.addRecommendNotesUseCaseProvider = addRecommendNotesUseCaseProvider;
    this.recommendDetailModelMapperProvider = recommendDetailModelMapperProvider;
    this.getReCommendDetailResourceUseCaseProvider = getReCommendDetailResourceUseCaseProvider;
    this.resConnBusinessModelMapperProvider = resConnBusinessModelMapperProvider;
    this.resourceByFunctionProvider = resourceByFunctionProvider;
  }

  /**
   * Each call builds a new presenter; the factory keeps no instance between calls.
   */
  @Override
  public RecommendDetailPresenter get() {
    return newInstance(
        getRecommendDetailUseCaseProvider.get(),
        addRecommendNotesUseCaseProvider.get(),
        recommendDetailModelMapperProvider.get(),
        getReCommendDetailResourceUseCaseProvider.get(),
        resConnBusinessModelMapperProvider.get(),
        resourceByFunctionProvider.get());
  }

  /**
   * Does the same as the constructor and takes the providers in the same order.
   */
  public static RecommendDetailPresenter_Factory create(
      Provider<GetRecommendDetail> getRecommendDetailUseCaseProvider,
      Provider<AddRecommendNotes> addRecommendNotesUseCaseProvider,
      Provider<RecommendDetailModelDataMapper> recommendDetailModelMapperProvider,
      Provider<GetRecommendDetailResource> getReCommendDetailResourceUseCaseProvider,
      Provider<ResConnBusinessModelMapper> resConnBusinessModelMapperProvider,
      Provider<GetResourceByFunctionSubFunction> resourceByFunctionProvider) {
    return new RecommendDetailPresenter_Factory(
        getRecommendDetailUseCaseProvider,
        addRecommendNotesUseCaseProvider,
        recommendDetailModelMapperProvider,
        getReCommendDetailResourceUseCaseProvider,
        resConnBusinessModelMapperProvider,
        resourceByFunctionProvider);
  }

  /**
   * Wraps the package-private constructor, so callers can build a presenter from resolved
   * dependencies through this public method instead.
   */
  public static RecommendDetailPresenter newInstance(
      GetRecommendDetail getRecommendDetailUseCase,
      AddRecommendNotes addRecommendNotesUseCase,
      RecommendDetailModelDataMapper recommendDetailModelMapper,
      GetRecommendDetailResource getReCommendDetailResourceUseCase,
      ResConnBusinessModelMapper resConnBusinessModelMapper,
      GetResourceByFunctionSubFunction resourceByFunction) {
    return new RecommendDetailPresenter(
        getRecommendDetailUseCase,
        addRecommendNotesUseCase,
        recommendDetailModelMapper,
        getReCommendDetailResourceUseCase,
        resConnBusinessModelMapper,
        resourceByFunction);
  }
}
