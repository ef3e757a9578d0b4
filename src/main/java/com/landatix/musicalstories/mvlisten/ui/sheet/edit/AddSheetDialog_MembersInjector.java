/*
 * Fills the four injectable fields of an AddSheetDialog from Dagger providers. Each Provider is
 * captured once at construction. injectMembers asks each provider for a value with get() and
 * passes it to the matching static inject method, which assigns it straight into the dialog's
 * field. The static inject methods are public and set one field each, so a single dependency can
 * be assigned without going through the providers.
 */
package com.landatix.musicalstories.mvlisten.ui.sheet.edit;

import com.landatix.domain.interactor.music.AddCustomSheetMusicUseCase;
import com.landatix.domain.interactor.music.AddOrUpdateCustomSheetUseCase;
import com.landatix.domain.interactor.music.GetCustomSheetListUseCase;
import com.landatix.musicalstories.mvlisten.mapper.CustomSheetModelMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddSheetDialog_MembersInjector
    implements MembersInjector<AddSheetDialog> {
  private final Provider<AddOrUpdateCustomSheetUseCase> addCustomSheetUseCaseProvider;

  private final Provider<GetCustomSheetListUseCase> customSheetListUseCaseProvider;

  private final Provider<AddCustomSheetMusicUseCase> customSheetMusicUseCaseProvider;

  private final Provider<CustomSheetModelMapper> customSheetModelMapperProvider;

  public AddSheetDialog_MembersInjector(
      Provider<AddOrUpdateCustomSheetUseCase> addCustomSheetUseCaseProvider,
      Provider<GetCustomSheetListUseCase> customSheetListUseCaseProvider,
      Provider<AddCustomSheetMusicUseCase> customSheetMusicUseCaseProvider,
      Provider<CustomSheetModelMapper> customSheetModelMapperProvider) {
    this.addCustomSheetUseCaseProvider = addCustomSheetUseCaseProvider;
    this.customSheetListUseCaseProvider = customSheetListUseCaseProvider;
    this.customSheetMusicUseCaseProvider = customSheetMusicUseCaseProvider;
    this.customSheetModelMapperProvider = customSheetModelMapperProvider;
  }

  /**
   * Does the same as the constructor. Providers are not checked here, so a null provider only
   * fails when injectMembers calls get() on it.
   */
  public static MembersInjector<AddSheetDialog> create(
      Provider<AddOrUpdateCustomSheetUseCase> addCustomSheetUseCaseProvider,
      Provider<GetCustomSheetListUseCase> customSheetListUseCaseProvider,
      Provider<AddCustomSheetMusicUseCase> customSheetMusicUseCaseProvider,
      Provider<CustomSheetModelMapper> customSheetModelMapperProvider) {
    return new AddSheetDialog_MembersInjector(
        addCustomSheetUseCaseProvider,
        customSheetListUseCaseProvider,
        customSheetMusicUseCaseProvider,
        customSheetModelMapperProvider);
  }

  /**
   * Nothing is cached between calls. Each get() yields whatever the provider's binding supplies,
   * so injecting two dialogs may or may not share objects.
   */
  @Override
  public void injectMembers(AddSheetDialog instance) {
    // Fields are filled in a fixed order: the add/update use case, the list use case, the
    // sheet-music use case, then the mapper.
    injectAddCustomSheetUseCase(instance, addCustomSheetUseCaseProvider.get());
    injectCustomSheetListUseCase(instance, customSheetListUseCaseProvider.get());
    injectCustomSheetMusicUseCase(instance, customSheetMusicUseCaseProvider.get());
    injectCustomSheetModelMapper(instance, customSheetModelMapperProvider.get());
  }

  /**
   * Writes the dialog's field directly, so that field has to be at least package-visible. A
   * private field would not compile from this class.
   */
  public static void injectAddCustomSheetUseCase(AddSheetDialog instance,
      AddOrUpdateCustomSheetUseCase addCustomSheetUseCase) {
    instance.addCustomSheetUseCase = addCustomSheetUseCase;
  }

  public static void injectCustomSheetListUseCase(AddSheetDialog instance,
      GetCustomSheetListUseCase customSheetListUseCase) {
    instance.customSheetListUseCase = customSheetListUseCase;
  }

  public static void injectCustomSheetMusicUseCase(AddSheetDialog instance,
      AddCustomSheetMusicUseCase customSheetMusicUseCase) {
    instance.customSheetMusicUseCase = customSheetMusicUseCase;
  }

  public static void injectCustomSheetModelMapper(AddSheetDialog instance,
      CustomSheetModelMapper customSheetModelMapper) {
    instance.customSheetModelMapper = customSheetModelMapper;
  }
}
