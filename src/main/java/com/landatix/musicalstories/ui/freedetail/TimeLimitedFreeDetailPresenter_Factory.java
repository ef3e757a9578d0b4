/*
 * Dagger factory that builds TimeLimitedFreeDetailPresenter from three providers, one per
 * constructor argument. create only wraps the providers without resolving them. get resolves all
 * three on every call and constructs a new presenter, so each call yields a distinct instance.
 * newInstance skips the providers and takes the dependencies directly.
 */
package com.landatix.musicalstories.ui.freedetail;

import com.landatix.domain.interactor.AddLike;
import com.landatix.domain.interactor.module.GetModuleResListUseCase;
import com.landatix.musicalstories.mapper.ResConnBusinessModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * @see com.landatix.musicalstories.ui.freedetail.TimeLimitedFreeDetailPresenter
 */
public final class TimeLimitedFreeDetailPresenter_Factory implements Factory<TimeLimitedFreeDetailPresenter> {
  /**
   * Supplies the GetModuleResListUseCase, which is passed first to the presenter's constructor.
   */
  private final Provider<GetModuleResListUseCase> getResourceByFunctionUseCaseProvider;

  private final Provider<ResConnBusinessModelMapper> resConnBusinessModelMapperProvider;

  private final Provider<AddLike> addLikeUseCaseProvider;

  public TimeLimitedFreeDetailPresenter_Factory(
      Provider<GetModuleResListUseCase> getResourceByFunctionUseCaseProvider,
      Provider<ResConnBusinessModelMapper> resConnBusinessModelMapperProvider,
      Provider<AddLike> addLikeUseCaseProvider) {
    this.getResourceByFunctionUseCaseProvider = getResourceByFunctionUseCaseProvider;
    this.resConnBusinessModelMapperProvider = resConnBusinessModelMapperProvider;
    this.addLikeUseCaseProvider = addLikeUseCaseProvider;
  }

  /**
   * Providers are queried in constructor order each time, so whether a dependency is shared or
   * fresh is decided by its provider, not here.
   */
  @Override
  public TimeLimitedFreeDetailPresenter get() {
    return new TimeLimitedFreeDetailPresenter(
        getResourceByFunctionUseCaseProvider.get(),
        resConnBusinessModelMapperProvider.get(),
        addLikeUseCaseProvider.get());
  }

  /**
   * Stores the providers only; nothing is resolved until get is called.
   */
  public static TimeLimitedFreeDetailPresenter_Factory create(
      Provider<GetModuleResListUseCase> getResourceByFunctionUseCaseProvider,
      Provider<ResConnBusinessModelMapper> resConnBusinessModelMapperProvider,
      Provider<AddLike> addLikeUseCaseProvider) {
    return new TimeLimitedFreeDetailPresenter_Factory(
        getResourceByFunctionUseCaseProvider,
        resConnBusinessModelMapperProvider,
        addLikeUseCaseProvider);
  }

  /** Proxies {@link com.landatix.musicalstories.ui.freedetail.TimeLimitedFreeDetailPresenter#TimeLimitedFreeDetailPresenter(GetModuleResListUseCase, ResConnBusinessModelMapper, AddLike)} */
  public static TimeLimitedFreeDetailPresenter newInstance(
      GetModuleResListUseCase moduleResListUseCase,
      ResConnBusinessModelMapper resConnBusinessModelMapper,
      AddLike addLikeUseCase) {
    // Builds the presenter from dependencies already at hand, with no providers involved.
    return new TimeLimitedFreeDetailPresenter(moduleResListUseCase, resConnBusinessModelMapper, addLikeUseCase);
  }
}
