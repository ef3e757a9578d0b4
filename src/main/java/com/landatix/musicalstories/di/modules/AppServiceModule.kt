package com.landatix.musicalstories.di.modules

import dagger.Module

/**
 * An empty module; including it leaves the component graph unchanged.
 */
@Module
class AppServiceModule
