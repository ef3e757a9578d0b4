/*
 * Supplies the Navigator binding straight from the module's provideNavigator method, with no other
 * dependency.
 */
package com.landatix.musicalstories.di.modules;

import com.landatix.musicalstories.navigation.Navigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideNavigatorFactory implements Factory<Navigator> {
  private final AppModule module;

  public AppModule_ProvideNavigatorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Navigator get() {
    return provideNavigator(module);
  }

  public static AppModule_ProvideNavigatorFactory create(AppModule module) {
    return new AppModule_ProvideNavigatorFactory(module);
  }

  /**
   * Each call asks the module again; a null from the module makes checkNotNull throw
   * NullPointerException instead of returning.
   */
  public static Navigator provideNavigator(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideNavigator(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
