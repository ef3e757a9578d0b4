package com.landatix.musicalstories.di.modules

import dagger.Module

/**
 * No bindings are declared, so this module contributes nothing to the graph.
 */
@Module
class AppProviderModule
