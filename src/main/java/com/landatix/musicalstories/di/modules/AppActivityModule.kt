/*
 * Empty Dagger module that declares no bindings of its own.
 */
package com.landatix.musicalstories.di.modules

import dagger.Module

@Module
class AppActivityModule
