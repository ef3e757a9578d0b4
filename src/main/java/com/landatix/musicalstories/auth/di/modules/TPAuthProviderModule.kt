/*
 * Empty Dagger module used only as the argument to TPAuthAppComponent.plus. It adds no bindings.
 */
package com.landatix.musicalstories.auth.di.modules

import dagger.Module

@Module
class TPAuthProviderModule {

}
