/*
 * Dagger factory that supplies the Context held by BaseAppModule; it needs no other dependency.
 */
package com.landatix.base.di.modules;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class BaseAppModule_ProvideContextFactory implements Factory<Context> {
  private final BaseAppModule module;

  public BaseAppModule_ProvideContextFactory(BaseAppModule module) {
    this.module = module;
  }

  // Delegates to the static method, so both paths share the same null check.
  @Override
  public Context get() {
    return provideContext(module);
  }

  public static BaseAppModule_ProvideContextFactory create(BaseAppModule module) {
    return new BaseAppModule_ProvideContextFactory(module);
  }

  // The module's provideContext must not return null; otherwise checkNotNull throws a
  // NullPointerException carrying this message.
  public static Context provideContext(BaseAppModule instance) {
    return Preconditions.checkNotNull(instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
