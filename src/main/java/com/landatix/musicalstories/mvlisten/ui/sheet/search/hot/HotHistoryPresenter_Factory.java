/*
 * Creates HotHistoryPresenter objects for injection, drawing a GetHotSearchUseCase from its
 * provider on each get(). newInstance builds one from a use case already in hand, and sits in the
 * same package, so it can reach the package-private constructor.
 */
package com.landatix.musicalstories.mvlisten.ui.sheet.search.hot;

import com.landatix.domain.interactor.GetHotSearchUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HotHistoryPresenter_Factory implements Factory<HotHistoryPresenter> {
  private final Provider<GetHotSearchUseCase> hotSearchUseCaseProvider;

  public HotHistoryPresenter_Factory(Provider<GetHotSearchUseCase> hotSearchUseCaseProvider) {
    this.hotSearchUseCaseProvider = hotSearchUseCaseProvider;
  }

  @Override
  public HotHistoryPresenter get() {
    return newInstance(hotSearchUseCaseProvider.get());
  }

  public static HotHistoryPresenter_Factory create(
      Provider<GetHotSearchUseCase> hotSearchUseCaseProvider) {
    return new HotHistoryPresenter_Factory(hotSearchUseCaseProvider);
  }

  public static HotHistoryPresenter newInstance(GetHotSearchUseCase hotSearchUseCase) {
    return new HotHistoryPresenter(hotSearchUseCase);
  }
}
